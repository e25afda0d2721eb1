/*
 * Binds a form element whose answer is a list of captured map points, showing the point count, a
 * Start or View button and a Clear button. Start first clears any validation error on the element,
 * then hands the element and the holder's adapter position to the FileSelector. Clear replaces the
 * answer with an empty list and updates the count and the button in place, with no callback. Error
 * colours and the caption text come last, from hasError and validationErrorMessage.
 */
package ng.softcom.databeaversdk.form.viewholders.entry

import ng.softcom.databeaversdk.utils.extensions.applyTintColor
import ng.softcom.databeaversdk.utils.extensions.onClick
import android.view.View
import androidx.core.content.ContextCompat
import ng.softcom.databeaversdk.R
import ng.softcom.databeaversdk.base.BaseViewHolder
import ng.softcom.databeaversdk.databinding.LayoutEntryElementMappointsBinding
import ng.softcom.databeaversdk.form.listeners.FileSelector
import ng.softcom.databeaversdk.models.dispatch.DataBeaverElement

internal class AreaMapViewHolder(
    private val binding: LayoutEntryElementMappointsBinding,
    private val isPreview: Boolean,
    private val selector: FileSelector,
) : BaseViewHolder<Any>(binding) {
    override fun bind(value: Any) {
        with(value as DataBeaverElement) {
            binding.root.apply {
                when (isHiddenFlag) {
                    true -> visibility = View.GONE
                    else -> visibility = View.VISIBLE
                }
            }
            binding.isEditable = !isPreview
            binding.isVisible = isMandatory

            with(binding.titleLabel) {
                // A null answer counts as zero points, and a non-null answer must be a List or the
                // cast throws. The count is both the plural selector and the format argument, so
                // three points pick the plural form with 3 in it.
                val listSize = if(answer != null) (answer as List<*>).size else 0
                text = resources.getQuantityString(R.plurals.captured_points, listSize, listSize)
            }

            // Only a null answer gives Start, so once Clear leaves an empty list the button reads
            // View.
            binding.startCapture.text = if(answer != null)  "View" else  "Start"

            binding.startCapture.onClick {
                if (hasError) {
                    binding.label = ""
                    hasError = false
                    validationErrorMessage = null
                    binding.captionLabel.setTextColor(
                        ContextCompat.getColor(
                            binding.root.context,
                            R.color.unselected_text_color
                        )
                    )
                }
                selector.onFileSelected(this, adapterPosition)
            }

            with(binding.clear) {
                // The button is enabled only when at least one point is stored.
                isEnabled = answer != null && (answer as List<*>).size > 0
                onClick {
                    // With a null answer the click does nothing. Otherwise the title is recomputed
                    // from the local list, which is empty in either branch, so it shows the zero
                    // form.
                    answer?.let {
                        val list = (it as List<*>).toMutableList()
                        if (list.isNotEmpty()) {
                            list.clear()
                            answer = emptyList<Any>()
                        }
                        this.isEnabled = false
                        with(binding.titleLabel) {
                            text = resources.getQuantityString(R.plurals.captured_points, list.size, list.size)
                        }
                    }
                }
            }


            if (hasError) {
                binding.captionLabel.setTextColor(
                    ContextCompat.getColor(
                        binding.root.context,
                        R.color.red
                    )
                )

                binding.firstImageView.applyTintColor(
                    binding.root.context,
                    R.color.red
                )

                binding.label = validationErrorMessage
            } else {
                binding.captionLabel.setTextColor(
                    ContextCompat.getColor(
                        binding.root.context,
                        R.color.unselected_text_color
                    )
                )

                binding.firstImageView.applyTintColor(
                    binding.root.context,
                    R.color.unselected_text_color
                )

                binding.label = ""
            }
        }
    }

}
