/*
 * Binds a form element whose answer is a date string and shows it on a button, or shows a prompt
 * when there is no answer. Tapping the button clears the element's validation error and opens a
 * Material date picker through showDatePicker. The picker preselects the stored date when it
 * parses, writes the chosen date back into answer and passes the adapter position to
 * notifyItemChange. The button text follows the new answer only on the next bind. Error styling is
 * applied last, from hasError.
 */
package ng.softcom.databeaversdk.form.viewholders.entry

import ng.softcom.databeaversdk.utils.extensions.applyTintColor
import ng.softcom.databeaversdk.utils.extensions.onClick
import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import com.google.android.material.datepicker.MaterialDatePicker
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import ng.softcom.databeaversdk.R
import ng.softcom.databeaversdk.base.BaseViewHolder
import ng.softcom.databeaversdk.databinding.LayoutEntryElementDateBinding
import ng.softcom.databeaversdk.form.activities.FormRenderingActivity
import ng.softcom.databeaversdk.models.dispatch.DataBeaverElement

internal class DateViewHolder(
    private val binding: LayoutEntryElementDateBinding,
    private val isPreview: Boolean,
    private val notifyItemChange: (Int) -> Unit,
) : BaseViewHolder<Any>(binding) {
    override fun bind(value: Any) {
        with(value as DataBeaverElement) {
            binding.root.apply {
                when (isHiddenFlag) {
                    true -> visibility = View.GONE
                    else -> visibility = View.VISIBLE
                }
            }
            binding.titleText = label
            binding.isButtonEnabled = !isPreview
            binding.isIconVisible = isMandatory

            with(binding.actionButton) {
                // A non-null answer must be a String or the cast throws.
                text = if(answer != null) answer as String else resources.getString(R.string.select_date)
                onClick {
                    if (hasError) {
                        binding.valueText = ""
                        hasError = false
                        validationErrorMessage = null
                        binding.titleView.setTextColor(
                            ContextCompat.getColor(
                                binding.root.context,
                                R.color.unselected_text_color
                            )
                        )
                    }

                    showDatePicker(this@DateViewHolder, binding.root.context, value)
                }
            }

            if (hasError) {
                    binding.titleView.setTextColor(
                        ContextCompat.getColor(
                            binding.root.context,
                            R.color.red
                        )
                    )

                binding.iconView.applyTintColor(
                    binding.root.context,
                    R.color.red
                )

                binding.valueText = validationErrorMessage
            } else {
                // Setting the tint list to null undoes a red tint that a recycled holder may carry
                // from an element in error.
                binding.valueText = ""
                binding.titleView.setTextColor(
                    ContextCompat.getColor(
                        binding.root.context,
                        R.color.unselected_text_color
                    )
                )
                ImageViewCompat.setImageTintList(binding.iconView, null)
            }
        }
    }

    /**
     * Because the function sits in the companion, it takes the holder explicitly to reach the
     * holder's private notifyItemChange and adapterPosition.
     */
    companion object {
        /**
         * Displays a Material date picker for the element.
         */
        fun showDatePicker(holder: DateViewHolder, context: Context, element: DataBeaverElement) {
            val builder = MaterialDatePicker.Builder.datePicker()
            val sdf = SimpleDateFormat("dd MMMM, yyyy", Locale.getDefault());
            // The picker's selection is milliseconds at UTC midnight, so formatting and parsing in
            // UTC keeps the stored day from shifting with the device's time zone. One formatter
            // works in both directions, so the stored text is a two-digit day, the full month name
            // in the default locale, a comma and a four-digit year.
            sdf.timeZone = TimeZone.getTimeZone("UTC")
            builder.setInputMode(MaterialDatePicker.INPUT_MODE_CALENDAR)
            element.answer?.let {
                // A stored string that parse cannot read leaves the picker without a preselection.
                try {
                    // The answer must be a String here, and any other type throws a
                    // ClassCastException, which this catch does not handle.
                    builder.setSelection(sdf.parse(it as String)?.time)
                } catch (e: ParseException) {
                }
            }
            builder.setTitleText(context.resources.getString(R.string.picker_title, "Date"))
            // The picker is shown through the view's context cast to FormRenderingActivity, and
            // any other context throws before the picker appears.
            builder.build().apply {
                addOnPositiveButtonClickListener {
                    element.answer = sdf.format(Date(it))
                    holder.notifyItemChange(holder.adapterPosition)
                }
            }.show((context as FormRenderingActivity).supportFragmentManager, "Date Picker")
        }
    }


}
