/*
 * Binds a DataBeaverElement to a single-line text-entry row. It shows or hides the row, fills in
 * the label, hint and mandatory marker, applies the element's length limit, and restores the saved
 * answer. Each edit goes back into the element as a String, or as null when the field is empty.
 * Focus clears the element's error and the title and paints the row in the theme's primary colour,
 * and losing focus restores the unselected colours. At bind time the row turns red with the
 * validation message when the element has an error. The stored watcher lets a rebind on a recycled
 * view detach the previous one first.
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

class ShortTextViewHolder(
    val binding: LayoutEntryElementTextBinding,
    private val isPreview: Boolean
) : BaseViewHolder<Any>(binding) {
    /**
     * Holds the watcher added by the most recent bind, or null before the first bind.
     */
    private var textWatcher: DataBeaverTextWatcher? = null

    override fun bind(value: Any) {
        // Throws ClassCastException for anything other than a DataBeaverElement; after this line,
        // value is smart-cast for the rest of bind.
        value as DataBeaverElement
        if (value.isHiddenFlag) { binding.root.visibility = View.GONE } else { binding.root.visibility = View.VISIBLE }
        binding.text = value.label
        binding.isEnabled = !isPreview
        binding.isVisible = value.isMandatory
        with(binding.input) {
            hint = value.hint
            // A maxLength of zero or less sets no filter. For example, a maxLength of 10 stops
            // input at ten characters.
            this.filters = if (value.maxLength > 0) arrayOf(InputFilter.LengthFilter(value.maxLength)) else arrayOf()
            // This must come before setText; otherwise the previous watcher would copy this
            // element's text into the element bound earlier.
            textWatcher?.let { removeTextChangedListener(it) }
            // The answer is cast to String?, so a non-String answer throws ClassCastException;
            // null shows an empty field.
            setText(value.answer as String? ?: "")
            inputType = InputType.TYPE_CLASS_TEXT
            // Assigning the listener replaces the previous bind's listener, so focus changes only
            // ever update the element bound now.
            onFocusChangeListener = object : View.OnFocusChangeListener {
                override fun onFocusChange(view: View?, hasFocus: Boolean) {
                    if (hasFocus) {
                        binding.title = ""
                        // Focusing clears both the element's error and the shown title, so the
                        // message disappears as soon as the user starts editing.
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
            addTextChangedListener(object : DataBeaverTextWatcher() {
                override fun onTextChanged(stringValue: String) {
                    // An empty field stores null instead of "", so a cleared field reads as
                    // unanswered.
                    if (stringValue.isEmpty()) {
                        value.answer = null
                    } else {
                        value.answer = stringValue
                    }
                }

            }.also { textWatcher = it })
            // These red colours are applied only at bind time; a later focus change repaints the
            // row with the focus or unselected colours.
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
