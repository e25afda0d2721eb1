/*
 * Binds a form element to a tappable agreement card that shows its label and is styled selected or
 * unselected from the element's selected flag. A tap changes the element itself: it clears any
 * validation error, flips selected, copies the new value into answer, and passes the holder's
 * adapter position to notifyItemChange. The card's colours and icon change only when bind runs
 * again. Error styling is applied last, from hasError and validationErrorMessage.
 */
package ng.softcom.databeaversdk.form.viewholders.entry

import ng.softcom.databeaversdk.utils.extensions.onClick
import ng.softcom.databeaversdk.utils.extensions.getColorAttr
import android.view.View
import androidx.core.content.ContextCompat
import ng.softcom.databeaversdk.R
import ng.softcom.databeaversdk.base.BaseViewHolder
import ng.softcom.databeaversdk.databinding.LayoutEntryElementAgreementBinding
import ng.softcom.databeaversdk.models.dispatch.DataBeaverElement

internal class AgreementViewHolder(
    private val binding: LayoutEntryElementAgreementBinding,
    private val isPreview: Boolean,
    private val notifyItemChange: (Int) -> Unit,
) : BaseViewHolder<Any>(binding) {
    override fun bind(value: Any) {
        // The cast throws if the adapter hands this holder anything other than a
        // DataBeaverElement.
        with(value as DataBeaverElement) {
            binding.root.apply {
                // Both branches set visibility because a recycled holder may still carry the
                // previous element's value.
                when (isHiddenFlag) {
                    true -> visibility = View.GONE
                    else -> visibility = View.VISIBLE
                }
            }
            binding.descriptionText = label
            binding.isEnabled = !isPreview
            // isChecked is taken from isMandatory, not from selected.
            binding.isChecked = isMandatory

            if (selected) {
                binding.entryElement.setCardBackgroundColor(binding.root.context.getColorAttr(R.attr.colorPrimary))
                binding.iconTwo.setImageResource(R.drawable.ic_check)
                binding.titleView.setTextColor(
                    ContextCompat.getColor(
                        binding.root.context,
                        android.R.color.white
                    )
                )
            } else {
                // Every style set in the selected branch is reset here, and resource 0 clears the
                // icon, so a reused holder shows no stale check mark.
                binding.entryElement.setCardBackgroundColor(binding.root.context.getColorAttr(R.attr.UnselectedColor))
                binding.titleView.setTextColor(
                    ContextCompat.getColor(
                        binding.root.context,
                        R.color.unselected_text_color
                    )
                )
                binding.iconTwo.setImageResource(0)
            }

            binding.entryElement.onClick {
                binding.descriptionView.setTextColor(
                    ContextCompat.getColor(
                        binding.root.context,
                        R.color.unselected_text_color
                    )
                )
                binding.titleText = null
                hasError = false
                validationErrorMessage = null
                // Example: an unselected card that has an error ends, once tapped, with selected
                // and answer both true, hasError false and no message.
                selected = !selected
                answer = selected

                notifyItemChange(adapterPosition)
            }

            if (hasError) {
                binding.descriptionView.setTextColor(
                    ContextCompat.getColor(
                        binding.root.context,
                        R.color.red
                    )
                )
                binding.titleText = validationErrorMessage
            } else {
                binding.descriptionView.setTextColor(
                    ContextCompat.getColor(
                        binding.root.context,
                        R.color.unselected_text_color
                    )
                )
                binding.titleText = null
            }
        }
    }


}
