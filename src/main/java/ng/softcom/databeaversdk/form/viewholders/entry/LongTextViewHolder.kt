/*
 * Binds a multi-line form element to an edit field, limits its length when the element gives a
 * positive maxLength, and keeps the element's answer in step with the typed text. As with the
 * other entry holders, the previous bind's watcher is removed before setText. This stops restoring
 * the answer from writing back into the element and stops a recycled view from updating the
 * element it showed before. The new watcher is then saved for the next bind. Focus clears the
 * error and switches the divider, title label and icon to the theme's primary colour, and losing
 * focus returns them to the unselected colours. The error message is shown in description, which
 * hasError fills or empties at the end of bind.
 */
package ng.softcom.databeaversdk.form.viewholders.entry

import ng.softcom.databeaversdk.utils.extensions.getColorAttr
import android.content.res.ColorStateList
import android.text.InputFilter
import android.view.View

import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat

import ng.softcom.databeaversdk.R
import ng.softcom.databeaversdk.base.BaseViewHolder
import ng.softcom.databeaversdk.databinding.LayoutEntryElementMultilineTextBinding
import ng.softcom.databeaversdk.models.dispatch.DataBeaverElement
import ng.softcom.databeaversdk.utils.views.DataBeaverTextWatcher

class LongTextViewHolder(val binding: LayoutEntryElementMultilineTextBinding, val isPreview :Boolean) :
        BaseViewHolder<DataBeaverElement>(binding) {
    /**
     * Watcher from the most recent bind, kept only so the following bind can detach it before
     * adding its own.
     */
    private var textWatcher: DataBeaverTextWatcher? = null

    override fun bind(value: DataBeaverElement) {
        val element = value
        if (element.isHiddenFlag) {
            binding.root.visibility = View.GONE
        } else {
            binding.root.visibility = View.VISIBLE
        }

        binding.title = element.label
        // In preview mode the binding marks the field as not editable.
        binding.editable = !isPreview
        binding.visible = element.isMandatory

        with(binding.inputField) {

            hint = element.hint

            // A maxLength of 0 or less sets no filter. The filter is set before
            // setText, so a stored answer longer than maxLength is shown cut to that length.
            filters = if (element.maxLength > 0) arrayOf(InputFilter.LengthFilter(element.maxLength)) else arrayOf()

            val answer = element.answer
            // Must come before setText: with the old watcher still attached, the restored text
            // would be written into the previously bound element.
            textWatcher?.let { removeTextChangedListener(it) }
            // A null answer shows an empty field.
            setText(if (answer != null) answer as String else "")

            // Rebuilt on each bind so it captures the current element; an older element is never
            // cleared by this view.
            onFocusChangeListener = object : View.OnFocusChangeListener {
                override fun onFocusChange(view: View?, bool: Boolean) {
                    if (bool) {
                        element.hasError = false
                        // Cleared to null here, so a rebind after focusing finds no message and
                        // hasError false.
                        element.validationErrorMessage = null
                        // Hides the error text that the hasError branch below puts into
                        // description.
                        binding.description = ""
                        binding.divider.setBackgroundColor(
                                        binding.root.context.getColorAttr(R.attr.colorPrimary)
                        )
                        binding.titleLabel.setTextColor(
                                        binding.root.context.getColorAttr(R.attr.colorPrimary)
                        )
                        ImageViewCompat.setImageTintList(
                                binding.firstImageView,
                                ColorStateList.valueOf(
                                                binding.root.context.getColorAttr(R.attr.colorPrimary)
                                )
                        )
                    } else {
                        binding.divider.setBackgroundColor(
                                ContextCompat.getColor(
                                        this@with.context,
                                        R.color.unselected_line_color
                                )
                        )
                        binding.titleLabel.setTextColor(
                                ContextCompat.getColor(
                                        this@with.context,
                                        R.color.unselected_text_color
                                )
                        )
                        ImageViewCompat.setImageTintList(
                                binding.firstImageView,
                                ColorStateList.valueOf(
                                        ContextCompat.getColor(
                                                this@with.context,
                                                R.color.unselected_icon_tint
                                        )
                                )
                        )
                    }
                }
            }
            addTextChangedListener(object : DataBeaverTextWatcher() {
                override fun onTextChanged(stringValue: String) {
                    // An emptied field stores null, the same as an element that was never
                    // answered.
                    if (stringValue.isEmpty()) {
                        element.answer = null
                    } else {
                        element.answer = stringValue
                    }
                }
            }.also { textWatcher = it })
        }

        // Reflects the error state only at bind time; after this, the focus listener takes over
        // the colours.
        if (element.hasError) {
            binding.divider.setBackgroundColor(
                    ContextCompat.getColor(
                            binding.inputField.context,
                            R.color.red
                    )
            )
            binding.titleLabel.setTextColor(
                    ContextCompat.getColor(
                            binding.inputField.context,
                            R.color.red
                    )
            )
            ImageViewCompat.setImageTintList(
                    binding.firstImageView,
                    ColorStateList.valueOf(
                            ContextCompat.getColor(
                                    binding.inputField.context,
                                    R.color.red
                            )
                    )
            )
            // The validation message is shown in description and may be null, for example after
            // the focus listener cleared it.
            binding.description = element.validationErrorMessage
        } else {
            // These match the focus-lost colours, so an element without errors looks the same
            // whether or not it was focused before.
            binding.divider.setBackgroundColor(ContextCompat.getColor(binding.inputField.context, R.color.unselected_line_color))
            binding.titleLabel.setTextColor(ContextCompat.getColor(binding.inputField.context, R.color.unselected_text_color))
            ImageViewCompat.setImageTintList(binding.firstImageView, ColorStateList.valueOf(ContextCompat.getColor(binding.inputField.context, R.color.unselected_icon_tint)))
            binding.description = ""
        }
    }
}
