/*
 * Binds a DataBeaverElement to an email text row and keeps the field text and model.answer in
 * sync. bind sets visibility, icon, label, mandatory marker and enabled state first. It then
 * detaches the watcher from the previous bind, loads the stored answer, and attaches a new watcher
 * that captures the current model. A focus listener clears the model's error and tints the row
 * with the theme primary color when the field gains focus, and restores neutral colors when it
 * loses focus. The last block paints the row red with the validation message whenever
 * model.hasError is set.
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

class EmailTextViewHolder(val binding: LayoutEntryElementTextBinding, val isPreview:Boolean) :
    BaseViewHolder<Any?>(binding) {
    /**
     * Holds the watcher added by the latest bind so the next bind can detach it. Without it, a
     * recycled row would stack watchers that each write into an earlier element's model.
     */
    private var textWatcher: DataBeaverTextWatcher? = null

    override fun bind(item: Any?) {

        // A null item or any type other than DataBeaverElement makes this cast throw.
        val model: DataBeaverElement = item as DataBeaverElement

        binding.root.visibility = if (model.isHiddenFlag) View.GONE else View.VISIBLE
        binding.leadingIcon.setImageResource(R.drawable.ic_mail)
        binding.text = model.label
        binding.isEnabled = !isPreview
        binding.isVisible = model.isMandatory
        binding.run {
            input.hint = model.hint
            // This must run before setText below. Otherwise setText would fire the old watcher and
            // overwrite the previous element's answer with this element's text.
            textWatcher?.let { input.removeTextChangedListener(it) }
            // A null answer shows as an empty field. A non-null answer that is not a String makes
            // the cast throw.
            input.setText(if (model.answer!=null) model.answer as String else "" )
            // The bitwise or combines the text class with the email-address variation.
            input.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
                input.onFocusChangeListener = object : View.OnFocusChangeListener{
                    override fun onFocusChange(p0: View?, p1: Boolean) {
                        // p1 is the new focus state. Gaining focus clears the error in the model
                        // itself, so a later rebind stays neutral until validation sets hasError
                        // again.
                        if(p1){
                            model.hasError = false
                            model.validationErrorMessage = null
                            binding.title = ""
                            binding.divider.setBackgroundColor(binding.root.context.getColorAttr(R.attr.colorPrimary))
                            binding.label.setTextColor(binding.root.context.getColorAttr(R.attr.colorPrimary))
                            ImageViewCompat.setImageTintList(binding.leadingIcon, ColorStateList.valueOf(binding.root.context.getColorAttr(R.attr.colorPrimary)))
                        } else {
                            // Losing focus always returns to neutral colors and does not bring
                            // back an error look.
                            binding.divider.setBackgroundColor(ContextCompat.getColor(input.context, R.color.unselected_line_color))
                            binding.label.setTextColor(ContextCompat.getColor(input.context, R.color.unselected_text_color))
                            ImageViewCompat.setImageTintList(binding.leadingIcon, ColorStateList.valueOf(ContextCompat.getColor(input.context, R.color.unselected_icon_tint)))
                        }
                    }
                }
                val watcher = object : DataBeaverTextWatcher() {
                    override fun onTextChanged(stringValue: String) {
                        if (stringValue.isEmpty())
                            model.answer = null
                        else
                            model.answer = stringValue
                    }
                }
                // Kept so the next bind can remove exactly this instance.
                textWatcher = watcher
                input.addTextChangedListener(watcher)

            // The error state is drawn after the listeners are set, so the row opens red with the
            // message until the field gains focus.
            if (model.hasError) {
                binding.divider.setBackgroundColor(ContextCompat.getColor(input.context, R.color.red))
                binding.label.setTextColor(ContextCompat.getColor(input.context, R.color.red))
                ImageViewCompat.setImageTintList(binding.leadingIcon, ColorStateList.valueOf(ContextCompat.getColor(input.context, R.color.red)))
                binding.title = model.validationErrorMessage
            } else {
                binding.divider.setBackgroundColor(ContextCompat.getColor(input.context, R.color.unselected_line_color))
                binding.label.setTextColor(ContextCompat.getColor(input.context, R.color.unselected_text_color))
                ImageViewCompat.setImageTintList(binding.leadingIcon, ColorStateList.valueOf(ContextCompat.getColor(input.context, R.color.unselected_icon_tint)))
                binding.title = ""
            }
        }
    }
}
