/*
 * Binds a DataBeaverElement to a phone-number entry row. It sets the phone icon, label, hint and
 * mandatory marker, and restores the saved answer. Each edit is copied back into the element as a
 * String, or as null when the field is empty. Focus clears the element's error and paints the row
 * in the theme's primary colour, and losing focus restores the unselected colours. At bind time
 * the row turns red with the validation message when the element has an error. The watcher is kept
 * between binds so it can be removed before new text is set.
 */
package ng.softcom.databeaversdk.form.viewholders.entry

import ng.softcom.databeaversdk.utils.extensions.getColorAttr
import android.content.res.ColorStateList
import android.text.InputType
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import ng.softcom.databeaversdk.R
import ng.softcom.databeaversdk.base.BaseViewHolder
import ng.softcom.databeaversdk.databinding.LayoutEntryElementTextBinding
import ng.softcom.databeaversdk.models.dispatch.DataBeaverElement
import ng.softcom.databeaversdk.utils.views.DataBeaverTextWatcher

class PhoneTextViewHolder(
    val binding: LayoutEntryElementTextBinding,
    private val isPreview: Boolean
) : BaseViewHolder<Any>(binding) {
    /**
     * Holds the watcher from the latest bind, so the next bind can detach it before calling
     * setText on the recycled view.
     */
    private var textWatcher: DataBeaverTextWatcher? = null

    override fun bind(value: Any) {
        value as DataBeaverElement
        if (value.isHiddenFlag) { binding.root.visibility = View.GONE } else { binding.root.visibility = View.VISIBLE }
        // Of the three text rows here, only this one sets its own leading icon.
        binding.leadingIcon.setImageResource(R.drawable.ic_phone)
        binding.text = value.label
        binding.isEnabled = !isPreview
        binding.isVisible = value.isMandatory
        with(binding.input) {
            hint = value.hint
            // Removing the old watcher first keeps the text set below from being written into the
            // element that was bound before.
            textWatcher?.let { removeTextChangedListener(it) }
            // The answer is cast to String?, so a non-String answer throws ClassCastException; a
            // null answer shows an empty field.
            setText(value.answer as String? ?: "")
            inputType = InputType.TYPE_CLASS_PHONE
            onFocusChangeListener = object : View.OnFocusChangeListener {
                override fun onFocusChange(view: View?, hasFocus: Boolean) {
                    if (hasFocus) {
                        // The element's error is cleared, but binding.title is left alone, so the
                        // message stays visible until the next bind clears it.
                        value.hasError = false
                        value.validationErrorMessage = null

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
                    // Clearing the field sets the answer to null, so an empty field reads as
                    // unanswered rather than as an empty number.
                    if (stringValue.isEmpty()) {
                        value.answer = null
                    } else {
                        value.answer = stringValue
                    }
                }

            }.also { textWatcher = it })
            // The error state is read only once, at bind time; later focus changes override these
            // red colours.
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
