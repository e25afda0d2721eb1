/*
 * Binds a DataBeaverElement to a numeric text-entry row. It shows or hides the row, fills in the
 * label, hint and mandatory marker, restores the saved answer, and writes each edit back into the
 * element's answer. The row's colours follow focus and error state. Focus clears the element's
 * error and paints the divider, label and icon in the theme's primary colour. Losing focus
 * restores the unselected colours. At bind time the row turns red and shows the validation message
 * when the element has an error. The watcher from each bind is kept so the next bind on a recycled
 * view can detach it before any text is set.
 */
package ng.softcom.databeaversdk.form.viewholders.entry

import ng.softcom.databeaversdk.utils.extensions.getColorAttr
import android.content.res.ColorStateList
import android.text.InputFilter
import android.text.InputType
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import ng.softcom.databeaversdk.R
import ng.softcom.databeaversdk.base.BaseViewHolder
import ng.softcom.databeaversdk.databinding.LayoutEntryElementTextBinding
import ng.softcom.databeaversdk.models.dispatch.DataBeaverElement
import ng.softcom.databeaversdk.utils.views.DataBeaverTextWatcher

class NumericTextViewHolder(
    val binding: LayoutEntryElementTextBinding,
    private val isPreview: Boolean
) : BaseViewHolder<Any>(binding) {
    /**
     * Holds the watcher added by the most recent bind, or null before the first bind; the next
     * bind needs it to detach that watcher.
     */
    private var textWatcher: DataBeaverTextWatcher? = null

    override fun bind(value: Any) {
        // Throws ClassCastException for anything that is not a DataBeaverElement; after this line,
        // value is smart-cast for the rest of bind.
        value as DataBeaverElement
        if (value.isHiddenFlag) { binding.root.visibility = View.GONE } else { binding.root.visibility = View.VISIBLE }
        binding.text = value.label
        binding.isEnabled = !isPreview
        binding.isVisible = value.isMandatory
        with(binding.input) {
            hint = value.hint
            // A maxLength of zero or less sets no filter. For example, a maxLength of 4 stops
            // input at four characters.
            this.filters = if (value.maxLength > 0) arrayOf(InputFilter.LengthFilter(value.maxLength)) else arrayOf()
            // This must run before setText, otherwise the old watcher would copy this element's
            // answer into the element bound earlier to this recycled view.
            textWatcher?.let { removeTextChangedListener(it) }
            // The answer may not be a String, so it is shown through toString; for example, an
            // answer of 42 shows "42", and null shows an empty field.
            setText(value.answer?.toString() ?: "")
            inputType = InputType.TYPE_CLASS_NUMBER
            // Assigning the listener replaces the one from the previous bind, so focus changes
            // only ever update the element bound now.
            onFocusChangeListener = object : View.OnFocusChangeListener {
                override fun onFocusChange(view: View?, hasFocus: Boolean) {
                    if (hasFocus) {
                        binding.title = ""
                        // The error is cleared on the element itself, so if the row is bound again
                        // after scrolling it no longer shows red.
                        value.hasError = false
                        value.validationErrorMessage = ""

                        // Highlight the field with the theme's primary colour
                        binding.divider.setBackgroundColor(binding.root.context.getColorAttr(R.attr.colorPrimary))
                        binding.label.setTextColor(binding.root.context.getColorAttr(R.attr.colorPrimary))
                        ImageViewCompat.setImageTintList(
                            binding.leadingIcon,
                            ColorStateList.valueOf(binding.root.context.getColorAttr(R.attr.colorPrimary))
                        )
                    } else {
                        binding.divider.setBackgroundColor(
                            ContextCompat.getColor(
                                context,
                                R.color.unselected_line_color
                            )
                        )
                        binding.label.setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.unselected_text_color
                            )
                        )
                        ImageViewCompat.setImageTintList(
                            binding.leadingIcon,
                            ColorStateList.valueOf(ContextCompat.getColor(context, R.color.unselected_icon_tint))
                        )
                    }
                }

            }
            // Empty text stores null instead of "", so a cleared field counts as unanswered;
            // digits are stored as a String, not as a number.
            addTextChangedListener(object : DataBeaverTextWatcher() {
                override fun onTextChanged(stringValue: String) {
                    if (stringValue.isEmpty()) {
                        value.answer = null
                    } else {
                        value.answer = stringValue
                    }
                }

            }.also { textWatcher = it })
            // Error colours are applied only here; a later focus change repaints the row with the
            // focus or unselected colours.
            if (value.hasError) {
                binding.divider.setBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        R.color.red
                    )
                )
                binding.label.setTextColor(ContextCompat.getColor(context, R.color.red))
                ImageViewCompat.setImageTintList(
                    binding.leadingIcon,
                    ColorStateList.valueOf(ContextCompat.getColor(context, R.color.red))
                )
                binding.title = value.validationErrorMessage
            } else {
                binding.divider.setBackgroundColor(ContextCompat.getColor(context, R.color.unselected_line_color))
                binding.label.setTextColor(ContextCompat.getColor(context, R.color.unselected_text_color))
                ImageViewCompat.setImageTintList(binding.leadingIcon, ColorStateList.valueOf(ContextCompat.getColor(context, R.color.unselected_icon_tint)))
                binding.title = ""
            }
        }

    }

}
