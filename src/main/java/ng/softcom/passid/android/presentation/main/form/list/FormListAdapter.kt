/*
 * Shows Form items as cards in a RecyclerView and passes taps to a callback that the caller
 * supplies. ListAdapter holds the current list and diffs each submitted list with
 * FormDiffCallback. onCreateViewHolder inflates form_item into a binding. onBindViewHolder fills
 * in the name, the status badge, the grouped enrolment count and a colour palette picked from the
 * row position. Holders are recycled, so each status branch and each palette branch sets both a
 * background and a text colour, and no colours carry over from a previous row.
 */
package ng.softcom.passid.android.presentation.main.form.list

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import ng.softcom.passid.android.R
import ng.softcom.passid.android.core.enums.FormStatus
import ng.softcom.passid.android.core.models.Form
import ng.softcom.passid.android.databinding.FormItemBinding

class FormListAdapter(
    private val onClickListener: (form: Form) -> Unit
) : ListAdapter<Form, FormListAdapter.ViewHolder>(
    FormDiffCallback()
) {
    inner class ViewHolder(
        val binding: FormItemBinding
    ) : RecyclerView.ViewHolder(binding.root)

    /**
     * DiffUtil asks areItemsTheSame first to match rows across lists, then asks areContentsTheSame
     * for matched rows to decide whether to rebind.
     */
    class FormDiffCallback : DiffUtil.ItemCallback<Form>() {
        /**
         * Uses Form equality, so a matched row is rebound whenever == reports a difference.
         */
        override fun areContentsTheSame(oldItem: Form, newItem: Form): Boolean {
            return oldItem == newItem
        }

        /**
         * Identity is only the formId, so a form whose fields changed is treated as an update of
         * the same row rather than a removal plus an insertion.
         */
        override fun areItemsTheSame(oldItem: Form, newItem: Form): Boolean {
            return oldItem.formId == newItem.formId
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val form = getItem(position)

        holder.binding.apply {
            // The item's Context is the receiver here, so ContextCompat.getColor(this, ...)
            // resolves colours against the view's context. Below, the enrolment count is formatted
            // with %,d, so 1234567 becomes 1,234,567 in an English locale.
            with(root.context) {
                // Name
                textFormName.text = form.name

                // Status
                when (form.status) {
                    // An ongoing form gets a white badge with primary-coloured text, the reverse
                    // of the DONE colours.
                    FormStatus.ONGOING -> {
                        badgeFormStatus.setBackgroundColor(ContextCompat.getColor(this, android.R.color.white))
                        textFormStatus.setTextColor(ContextCompat.getColor(this, R.color.color_primary))
                        textFormStatus.setText(R.string.label_ongoing)
                    }
                    FormStatus.DONE -> {
                        badgeFormStatus.setBackgroundColor(ContextCompat.getColor(this, R.color.color_primary))
                        textFormStatus.setTextColor(ContextCompat.getColor(this, android.R.color.white))
                        textFormStatus.setText(R.string.label_done)
                    }
                }

                // Total enrolled
                textTotalEnrolled.text = "%,d".format(form.totalEnrolments)

                // Card colours cycle through five palettes by position
                when (position % 5) {
                    // The palette comes from the adapter position, not the form: position 7 gives
                    // 7 % 5 = 2, the good palette. After filtering, the same form can change
                    // colour.
                    0 -> {
                        layoutCard.setBackgroundColor(ContextCompat.getColor(this, R.color.color_primary_light))
                        textTotalEnrolled.setTextColor(ContextCompat.getColor(this, R.color.color_primary))
                    }
                    1 -> {
                        layoutCard.setBackgroundColor(ContextCompat.getColor(this, R.color.color_neutral_light))
                        textTotalEnrolled.setTextColor(ContextCompat.getColor(this, R.color.color_neutral_dark))
                    }
                    2 -> {
                        layoutCard.setBackgroundColor(ContextCompat.getColor(this, R.color.color_good_light))
                        textTotalEnrolled.setTextColor(ContextCompat.getColor(this, R.color.color_good_dark))
                    }
                    3 -> {
                        layoutCard.setBackgroundColor(ContextCompat.getColor(this, R.color.color_warning_light))
                        textTotalEnrolled.setTextColor(ContextCompat.getColor(this, R.color.color_warning_dark))
                    }
                    4 -> {
                        layoutCard.setBackgroundColor(ContextCompat.getColor(this, R.color.color_danger_light))
                        textTotalEnrolled.setTextColor(ContextCompat.getColor(this, R.color.color_danger_dark))
                    }
                }
            }
        }

        // The listener is set again on every bind and captures this bind's form, so a recycled
        // holder reports the form it shows now.
        holder.binding.root.setOnClickListener {
            onClickListener(form)
        }
    }

    /**
     * attachToRoot is false because RecyclerView attaches item views itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            binding = FormItemBinding.bind(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.form_item, parent, false)
            )
        )
    }
}
