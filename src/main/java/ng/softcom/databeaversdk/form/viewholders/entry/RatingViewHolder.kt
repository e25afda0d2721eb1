/*
 * Binds a DataBeaverElement to a rating row: the label and mandatory marker, plus a grid of the
 * element's options with one column per option. Choosing a rating stores it as the element's
 * answer, clears the element's error and resets the label colour and message. At bind time, an
 * element with an error shows its validation message and a red label.
 */
package ng.softcom.databeaversdk.form.viewholders.entry

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import ng.softcom.databeaversdk.R
import ng.softcom.databeaversdk.base.BaseViewHolder
import ng.softcom.databeaversdk.databinding.LayoutEntryElementRatingBinding
import ng.softcom.databeaversdk.form.adapters.elements.CustomRatingAdapter
import ng.softcom.databeaversdk.models.dispatch.DataBeaverElement
import ng.softcom.databeaversdk.utils.itemdecorators.RecyclerInsetsDecoration

class RatingViewHolder
    (val binding: LayoutEntryElementRatingBinding, private val isPreview: Boolean) :
    BaseViewHolder<Any>(binding) {

    override fun bind(value: Any) {
        value as DataBeaverElement
        if (value.isHiddenFlag) { binding.root.visibility = View.GONE } else { binding.root.visibility = View.VISIBLE }
        binding.primaryText = value.label
        binding.isVisible = value.isMandatory

        with(binding.ratingList) {
            // A new adapter is made on each bind, so its callback always writes into the element
            // bound now.
            adapter = CustomRatingAdapter(
                context,
                value.options,
                isPreview
            ) { feedback: Int ->
                value.answer = if (feedback == 0) null else feedback
                value.hasError = false
                value.validationErrorMessage = null

                binding.secondaryText = ""

                binding.primaryLabel.setTextColor(
                    ContextCompat.getColor(context, R.color.unselected_text_color)
                )
            }
            layoutManager =
                GridLayoutManager(context, value.options.size).apply {
                    orientation = LinearLayoutManager.VERTICAL
                }

            // A recycled RecyclerView keeps its decorations, so the inset is added only once;
            // otherwise the insets would stack up on every bind.
            if (itemDecorationCount == 0) {
                addItemDecoration(
                    RecyclerInsetsDecoration(
                        0,
                        2
                    )
                )
            }

            // Error display is decided only at bind time; choosing a rating clears it right away
            // through the callback above.
            if (value.hasError) {
                binding.secondaryText = value.validationErrorMessage
                binding.primaryLabel.setTextColor(ContextCompat.getColor(context, R.color.red))
            } else {
                binding.secondaryText = ""
                binding.primaryLabel.setTextColor(
                    ContextCompat.getColor(context, R.color.unselected_text_color)
                )
            }


        }
    }
}
