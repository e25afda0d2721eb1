/*
 * Binds a single-choice element that offers a list of options plus a free-text input for an answer
 * outside that list. bind first works out the answer. It then builds a SingleSelectAdapter whose
 * pick callback stores the chosen label and empties the input. A text watcher on the input
 * deselects the chosen option and stores the typed text, so the two answer sources replace each
 * other. Focus listeners recolor the input and clear the element's error state.
 */
package ng.softcom.databeaversdk.form.viewholders.entry

import ng.softcom.databeaversdk.utils.extensions.getColorAttr
import android.content.res.ColorStateList
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import ng.softcom.databeaversdk.R
import ng.softcom.databeaversdk.base.BaseViewHolder
import ng.softcom.databeaversdk.databinding.LayoutEntryElementChoiceBinding
import ng.softcom.databeaversdk.form.adapters.elements.SingleSelectAdapter
import ng.softcom.databeaversdk.models.dispatch.DataBeaverElement
import ng.softcom.databeaversdk.utils.itemdecorators.RecyclerInsetsDecoration
import ng.softcom.databeaversdk.utils.views.DataBeaverTextWatcher

class SingleChoiceViewHolder(
    private val binding: LayoutEntryElementChoiceBinding,
    private val isPreview: Boolean,
    private val formRuleCallback: (DataBeaverElement) -> Unit,
    private val callback: (Int) -> Unit = {},
) : BaseViewHolder<Any>(binding) {
    private var textWatcher: DataBeaverTextWatcher? = null


    override fun bind(value: Any) {
        // If an option is selected, its label becomes the answer. Otherwise an existing answer is
        // kept only when it matches no option label. With options A and B and nothing selected, an
        // answer of "A" becomes null and "Zebra" stays.
        val parsedElement = value as DataBeaverElement
        //Assign value! Response is usually the selected label: determine option by it

        parsedElement.answer =
            if (value.options.find { it.isSelected == true }?.label != null)
                parsedElement.options.find { it.isSelected == true }?.label
            else parsedElement.answer?.takeUnless { answer -> parsedElement.options.any { it.label == answer } }
        with(binding) {
            root.visibility = if (parsedElement.isHiddenFlag) View.GONE else View.VISIBLE
            this.labelText = parsedElement.label
            this.isIconVisible = parsedElement.isMandatory
            // A null _other counts as false and hides the input.
            this.isContentVisible = parsedElement._other ?: false
            this.isInputEnabled = !isPreview

            // A new adapter is built on each bind over the element's own options. A pick runs the
            // form rules, then passes this row's position to callback. Clearing the input before
            // storing the label matters: the watcher ignores empty text, so the chosen label is
            // not overwritten.
            val singleSelectAdapter =
                SingleSelectAdapter(binding.root.context,
                    isPreview,
                    parsedElement.options,
                    formRuleCallback = {
                        formRuleCallback(parsedElement)
                        callback(adapterPosition)
                    },
                    callback = {
                        if (!TextUtils.isEmpty(binding.inputField.text)) binding.inputField.setText("")
                        parsedElement.answer = it
                    })
            optionList.apply {
                adapter = singleSelectAdapter
                layoutManager = LinearLayoutManager(context)
                // Bind repeats on the same list, so the inset decoration is added only once;
                // otherwise the insets would stack.
                if (this.itemDecorationCount == 0)
                    addItemDecoration(RecyclerInsetsDecoration(0, 10, 0, 10))

            }
            inputField.apply {
                // The previous watcher is removed before the setText below. Otherwise that setText
                // would fire the old watcher and change the answer.
                textWatcher?.let { removeTextChangedListener(it) }
                //Customizable input field
                if (parsedElement.answer != null &&
                    !(parsedElement.options.map { it.label }.contains(parsedElement.answer))
                ) {
                    // The input shows the answer only when it is a custom value; a label taken
                    // from the options leaves the input empty.
                    setText(parsedElement.answer?.toString())
                } else setText("")
                // Non-empty text deselects the selected option, refreshes that option's row, and
                // stores the text as the answer. Empty text leaves the answer unchanged. The
                // watcher is kept so the next bind can remove it.
                addTextChangedListener(object : DataBeaverTextWatcher() {
                    override fun onTextChanged(stringValue: String) {

                        if (singleSelectAdapter.options.any { it.isSelected }
                            && !stringValue.isNullOrEmpty()) {
                            parsedElement.answer = null
                            singleSelectAdapter.options.indexOfFirst { it.isSelected }
                                .let { index ->
                                    singleSelectAdapter.options[index].isSelected = false
                                    singleSelectAdapter.notifyItemChanged(index)
                                }
                        }

                        if (stringValue.isNullOrEmpty().not()) {
                            parsedElement.answer = stringValue
                        }
                    }
                }.also { textWatcher = it })

                //Set Basic interaction listeners
                root.setOnFocusChangeListener { _, hasFocus ->
                    if (hasFocus) {
                        // Focus on the row clears the shown hint and the element's error flag and
                        // message, so the next bind draws no error.
                        hintText = ""
                        parsedElement.hasError = false
                        parsedElement.validationErrorMessage = null
                        labelView.setTextColor(
                            ContextCompat.getColor(
                                root.context,
                                R.color.unselected_text_color
                            )
                        )
                    }

                }
                // While the input has focus, the divider, value text and arrow take the theme's
                // colorPrimary; on focus loss they return to the unselected colors.
                this.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
                    if (hasFocus) {
                        dividerView.setBackgroundColor(
                            root.context.getColorAttr(R.attr.colorPrimary)
                        )
                        valueView.setTextColor(
                            root.context.getColorAttr(R.attr.colorPrimary)
                        )
                        ImageViewCompat.setImageTintList(
                            arrowView,
                            ColorStateList.valueOf(root.context.getColorAttr(R.attr.colorPrimary))
                        )
                    } else {
                        dividerView.setBackgroundColor(
                            ContextCompat.getColor(
                                context,
                                R.color.unselected_line_color
                            )
                        )
                        valueView.setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.unselected_text_color
                            )
                        )
                        ImageViewCompat.setImageTintList(
                            arrowView,
                            ColorStateList.valueOf(
                                ContextCompat.getColor(
                                    context,
                                    R.color.unselected_icon_tint
                                )
                            )
                        )
                    }
                }
            }

            //Error
            if (parsedElement.hasError == true) {
                // The validation message is shown in the hint slot, with the label in red.
                this.hintText = parsedElement.validationErrorMessage
                labelView.setTextColor(
                    ContextCompat.getColor(
                        root.context,
                        R.color.red
                    )
                )
            } else {
                this.hintText = ""
                labelView.setTextColor(ContextCompat.getColor(root.context, R.color.unselected_text_color))
            }

        }

    }
}
