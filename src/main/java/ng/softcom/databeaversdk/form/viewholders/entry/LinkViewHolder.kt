/*
 * Binds a single-line form element for web addresses to an edit field and keeps the element's
 * answer in step with the typed text. Each bind first removes the watcher left by the previous
 * bind and only then calls setText. This way, restoring the stored answer does not write back into
 * the element, and a reused view does not keep updating the element it showed before. Gaining
 * focus clears the element's error and colours the divider, label and icon with the theme's
 * primary colour. Losing focus returns them to the unselected colours. At the end of bind,
 * hasError chooses red or unselected styling and sets or clears the error title.
 */
package ng.softcom.databeaversdk.form.viewholders.entry

import ng.softcom.databeaversdk.utils.extensions.getColorAttr
import android.content.res.ColorStateList
import android.text.InputType
import android.view.View
import android.view.inputmethod.EditorInfo

import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat

import ng.softcom.databeaversdk.R
import ng.softcom.databeaversdk.base.BaseViewHolder
import ng.softcom.databeaversdk.databinding.LayoutEntryElementTextBinding
import ng.softcom.databeaversdk.models.dispatch.DataBeaverElement
import ng.softcom.databeaversdk.utils.views.DataBeaverTextWatcher

class LinkViewHolder(val binding: LayoutEntryElementTextBinding, val isPreview: Boolean) :
        BaseViewHolder<DataBeaverElement>(binding) {
    /**
     * The watcher added by the latest bind, kept so the next bind can remove it; otherwise
     * watchers would pile up on a recycled view, each writing into its own element.
     */
    private var textWatcher: DataBeaverTextWatcher? = null

    override fun bind(value: DataBeaverElement) {
        val element = value
        if (element.isHiddenFlag) {
            binding.root.visibility = View.GONE
        } else {
            binding.root.visibility = View.VISIBLE
        }

        binding.text = element.label
        // In preview mode the binding disables the input.
        binding.isEnabled = !isPreview
        binding.isVisible = element.isMandatory
        binding.input.apply {

            hint = element.hint

            val answer = element.answer
            textWatcher?.let { removeTextChangedListener(it) }
            // A null answer shows an empty field.
            setText(if (answer != null) answer as String else "")
            inputType = InputType.TYPE_TEXT_VARIATION_WEB_EDIT_TEXT
            imeOptions = EditorInfo.IME_ACTION_DONE

            // The listener is replaced on every bind and captures the current element, so focus
            // changes only clear the error of the element bound last.
            onFocusChangeListener = object : View.OnFocusChangeListener {
                override fun onFocusChange(view: View?, bool: Boolean) {
                    if (bool) {
                        // title holds the error message in this layout, so focusing hides the
                        // message while the element's error is cleared too, which keeps a rebind
                        // from showing it again.
                        binding.title = ""
                        element.hasError = false
                        element.validationErrorMessage = ""
                        binding.divider.setBackgroundColor(
                                        binding.root.context.getColorAttr(R.attr.colorPrimary)
                        )
                        binding.label.setTextColor(
                                        binding.root.context.getColorAttr(R.attr.colorPrimary)
                        )
                        ImageViewCompat.setImageTintList(
                                binding.leadingIcon,
                                ColorStateList.valueOf(
                                                binding.root.context.getColorAttr(R.attr.colorPrimary)
                                )
                        )
                    } else {
                        binding.divider.setBackgroundColor(
                                ContextCompat.getColor(
                                        this@apply.context,
                                        R.color.unselected_line_color
                                )
                        )
                        binding.label.setTextColor(
                                ContextCompat.getColor(
                                        this@apply.context,
                                        R.color.unselected_text_color
                                )
                        )
                        ImageViewCompat.setImageTintList(
                                binding.leadingIcon,
                                ColorStateList.valueOf(
                                        ContextCompat.getColor(
                                                this@apply.context,
                                                R.color.unselected_icon_tint
                                        )
                                )
                        )
                    }
                }
            }
            addTextChangedListener(object : DataBeaverTextWatcher() {
                override fun onTextChanged(stringValue: String) {
                    // A cleared field sets the answer back to null rather than an empty string,
                    // the same state as before any input.
                    if (stringValue.isEmpty()) {
                        element.answer = null
                    } else {
                        element.answer = stringValue
                    }
                }
            }.also { textWatcher = it })
        }

        // Applied once per bind; after this, only the focus listener changes the colours.
        if (element.hasError) {
            binding.divider.setBackgroundColor(
                    ContextCompat.getColor(
                            binding.input.context,
                            R.color.red
                    )
            )
            binding.label.setTextColor(
                    ContextCompat.getColor(
                            binding.input.context,
                            R.color.red
                    )
            )
            ImageViewCompat.setImageTintList(
                    binding.leadingIcon,
                    ColorStateList.valueOf(
                            ContextCompat.getColor(
                                    binding.input.context,
                                    R.color.red
                            )
                    )
            )
            binding.title = element.validationErrorMessage
        } else {
            // These are the same unselected colours the focus-lost branch uses.
            binding.divider.setBackgroundColor(ContextCompat.getColor(binding.input.context, R.color.unselected_line_color))
            binding.label.setTextColor(ContextCompat.getColor(binding.input.context, R.color.unselected_text_color))
            ImageViewCompat.setImageTintList(binding.leadingIcon, ColorStateList.valueOf(ContextCompat.getColor(binding.input.context, R.color.unselected_icon_tint)))
            binding.title = ""
        }
    }
}
