/*
 * Binds a numeric element whose entry follows model.format, which serves as both the hint and the
 * MaskedFormatter pattern. It uses two watchers. The answer watcher is attached on every bind and
 * copies the text into model.answer. The mask watcher is attached only when the field gains focus.
 * Both are detached at the start of bind, before setText, so loading a recycled row neither writes
 * into the previous element's model nor runs the old mask. Gaining focus also clears the error
 * state and applies the primary color, while losing focus restores neutral colors.
 */
package ng.softcom.databeaversdk.form.viewholders.entry

import ng.softcom.databeaversdk.utils.extensions.getColorAttr
import android.content.res.ColorStateList
import android.text.InputType
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import com.vicmikhailau.maskededittext.MaskedFormatter
import com.vicmikhailau.maskededittext.MaskedWatcher
import ng.softcom.databeaversdk.R
import ng.softcom.databeaversdk.base.BaseViewHolder
import ng.softcom.databeaversdk.databinding.LayoutEntryElementTextBinding
import ng.softcom.databeaversdk.models.dispatch.DataBeaverElement
import ng.softcom.databeaversdk.utils.views.DataBeaverTextWatcher

class FormattedNumericTextViewHolder(val binding: LayoutEntryElementTextBinding, val isPreview:Boolean) : BaseViewHolder<Any>(binding) {
    /**
     * Watcher from the latest bind that writes into model.answer; removed at the start of the next
     * bind.
     */
    private var answerWatcher: DataBeaverTextWatcher? = null
    /**
     * Mask watcher added on focus gain; tracked so that it is never attached twice.
     */
    private var maskWatcher: MaskedWatcher? = null

    override fun bind(item: Any) {
        val model = item as DataBeaverElement
        binding.root.visibility = if (model.isHiddenFlag) View.GONE else View.VISIBLE
        binding.leadingIcon.setImageResource(R.drawable.ic_phone)
        binding.text = model.label
        binding.isVisible = model.isMandatory
        binding.isEnabled = !isPreview
        binding.run {
            answerWatcher?.let { input.removeTextChangedListener(it) }
            maskWatcher?.let { input.removeTextChangedListener(it) }
            // Cleared after removal, so the mask only returns once this bind's field gains focus.
            maskWatcher = null
            // The cast throws if a non-null answer is not a String.
            input.setText(if (model.answer!=null) model.answer as String else "")
            input.hint = model.format
            input.inputType = InputType.TYPE_CLASS_NUMBER
            // Built once per bind from model.format and captured by the focus listener below. A
            // changed format therefore takes effect only after a rebind.
            val formatter = MaskedFormatter(model.format)
            // The field text is stored as it stands, and empty text becomes null so a cleared
            // field counts as unanswered.
            input.addTextChangedListener(object : DataBeaverTextWatcher() {
                override fun onTextChanged(stringValue: String) {
                    if (stringValue.isEmpty())
                        model.answer = null
                    else
                        model.answer = stringValue
                }
            }.also { answerWatcher = it })
            input.onFocusChangeListener = object : View.OnFocusChangeListener{
                override fun onFocusChange(p0: View?, p1: Boolean) {
                    if(p1){
                        // Removing the existing mask watcher before adding a new one keeps
                        // repeated focus gains to a single mask watcher.
                        maskWatcher?.let { input.removeTextChangedListener(it) }
                        maskWatcher = MaskedWatcher(formatter, input).also { input.addTextChangedListener(it) }
                        // Clearing the error in the model means a rebind stays neutral until
                        // validation sets hasError again.
                        model.hasError = false
                        model.validationErrorMessage = null
                        binding.title = null
                        binding.divider.setBackgroundColor(binding.root.context.getColorAttr(R.attr.colorPrimary))
                        binding.label.setTextColor(binding.root.context.getColorAttr(R.attr.colorPrimary))
                        ImageViewCompat.setImageTintList(binding.leadingIcon, ColorStateList.valueOf(binding.root.context.getColorAttr(R.attr.colorPrimary)))
                    } else {
                        // Losing focus only recolors the row. The mask watcher stays attached
                        // until the next focus gain or bind.
                        binding.divider.setBackgroundColor(ContextCompat.getColor(input.context, R.color.unselected_line_color))
                        binding.label.setTextColor(ContextCompat.getColor(input.context, R.color.unselected_text_color))
                        ImageViewCompat.setImageTintList(binding.leadingIcon, ColorStateList.valueOf(ContextCompat.getColor(input.context, R.color.unselected_icon_tint)))
                    }
                }
            }
            // Applied last, so a failed validation shows red with its message when the row is
            // bound.
            if (model.hasError) {
                binding.divider.setBackgroundColor(ContextCompat.getColor(input.context, R.color.red))
                binding.label.setTextColor(ContextCompat.getColor(input.context, R.color.red))
                ImageViewCompat.setImageTintList(binding.leadingIcon, ColorStateList.valueOf(ContextCompat.getColor(input.context, R.color.red)))
                binding.title = model.validationErrorMessage
            } else {
                binding.divider.setBackgroundColor(ContextCompat.getColor(input.context, R.color.unselected_line_color))
                binding.label.setTextColor(ContextCompat.getColor(input.context, R.color.unselected_text_color))
                ImageViewCompat.setImageTintList(binding.leadingIcon, ColorStateList.valueOf(ContextCompat.getColor(input.context, R.color.unselected_icon_tint)))
                binding.title = null
            }
        }
    }

}
