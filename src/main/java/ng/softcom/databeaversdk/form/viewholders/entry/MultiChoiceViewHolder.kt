/*
 * Binds a multi-choice form element to its row. It restores any saved answer into a working list
 * and builds an option adapter whose add and remove callbacks edit that list. It also keeps a
 * free-text field in step with one answer that matches no option label. Each edit assigns the list
 * back as the element's answer, so after that both refer to the same object. Focus listeners clear
 * validation state and recolor the field. The last step redraws the error hint and label color
 * from the element's current flags.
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
import ng.softcom.databeaversdk.form.adapters.elements.MultiSelectAdapter
import ng.softcom.databeaversdk.models.dispatch.DataBeaverElement
import ng.softcom.databeaversdk.utils.itemdecorators.RecyclerInsetsDecoration
import ng.softcom.databeaversdk.utils.views.DataBeaverTextWatcher

class MultiChoiceViewHolder(
    private val binding: LayoutEntryElementChoiceBinding,
    val isPreview: Boolean,
    private val formRuleCallback: (DataBeaverElement) -> Unit,
    private val callback: (Int) -> Unit = {}
) : BaseViewHolder<Any>(binding) {
    // Kept so the next bind can detach this watcher from the reused input field; otherwise a
    // watcher from an earlier element would go on editing that element's answer.
    private var textWatcher: DataBeaverTextWatcher? = null

    // The chosen option labels plus any typed value, rebuilt on every bind.
    private var selectedValues: MutableList<String> = arrayListOf()

    override fun bind(item: Any) {
        val element = item as DataBeaverElement

        // get previously saved answer, if any; with none, nothing is picked
        selectedValues = arrayListOf()
        (element.answer as List<String>?)?.let {
            selectedValues = it.toMutableList()

            // apply form rules to the restored answer
            formRuleCallback.invoke(element)
        }

        if (element.isHiddenFlag) {
            binding.root.visibility = View.GONE
        } else {
            binding.root.visibility = View.VISIBLE
        }

        binding.labelText = element.label

        binding.isIconVisible = element.isMandatory

        // A null _other counts as false.
        binding.isContentVisible = element._other ?: false

        binding.isInputEnabled = !isPreview

        // Add and remove both edit the working list, store it as the answer and report this row's
        // adapter position to the callback.
        val elementAdapter = MultiSelectAdapter(
            binding.root.context,
            isPreview,
            options = element.options,
            formRuleCallback = { formRuleCallback.invoke(element) },
            addAnswer = {
                selectedValues.add(it)

                element.answer = selectedValues
                callback.invoke(adapterPosition)
            },
            removeAnswer = {
                selectedValues.remove(it)

                element.answer = selectedValues
                callback.invoke(adapterPosition)
            }
        )

        val recyclerDecorations = RecyclerInsetsDecoration(0, 10, 0, 10)

        with(binding.optionList) {
            adapter = elementAdapter
            layoutManager = LinearLayoutManager(this.context)

            // The holder is reused across binds, so the decoration is added only once; adding it
            // on each bind would stack the insets.
            if (itemDecorationCount == 0) {
                addItemDecoration(recyclerDecorations)
            }
        }

        // reset error hint and field label color on focus
        binding.root.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding.hintText = ""

                element.hasError = false
                element.validationErrorMessage = null

                binding.labelView.setTextColor(
                    ContextCompat.getColor(
                        binding.root.context,
                        R.color.unselected_text_color
                    )
                )
            }
        }

        // reset input field color on focus and unfocus
        // the input field holds the value that is not among the options
        with(binding.inputField) {
            // Detaching the old watcher before setText keeps it from being fed the cleared and
            // restored text.
            textWatcher?.let { removeTextChangedListener(it) }
            setText("")
            val sValue = element.answer as List<*>?

            if (sValue != null) {
                // labels of the predefined options
                val optionLabels = element.options.map {
                    it.label
                }

                // Answers that match no option label count as typed values. For example, options
                // Red and Blue with the answer [Red, Teal] leave [Teal], so the field shows Teal;
                // only the first such value is shown.
                val otherOption = sValue - optionLabels

                if (otherOption.isNotEmpty()) {
                    setText(otherOption.first() as String)
                }
            }

            addTextChangedListener(object : DataBeaverTextWatcher() {
                override fun onValueChanged(text: String) {
                    val optionLabels = element.options.map { it.label }
                    // The first selected value that matches no option label is treated as the
                    // typed value.
                    val otherValues = selectedValues.filterNot { option -> optionLabels.contains(option) }
                    // With no typed value yet, the text is appended.
                    if (otherValues.isEmpty()) {
                        selectedValues.add(text)
                        element.answer = selectedValues
                        return
                    }

                    val otherValueToUpdate = otherValues.first()
                    val index = selectedValues.indexOf(otherValueToUpdate)

                    // Replacing at the same index keeps its position. For example, [Red, Teal]
                    // with the text Tea becomes [Red, Tea]; empty text then removes that entry,
                    // leaving [Red].
                    selectedValues.removeAt(index)
                    selectedValues.add(index, text)

                    if (TextUtils.isEmpty(text)) {
                        selectedValues.removeAt(index)
                    }

                    element.answer = selectedValues
                }
            }.also { textWatcher = it })

            // Gaining focus tints the divider, value text and arrow with the theme's primary
            // color, and losing focus restores the unselected colors.
            setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    binding.dividerView.setBackgroundColor(
                        binding.root.context.getColorAttr(R.attr.colorPrimary)
                    )
                    binding.valueView.setTextColor(
                        binding.root.context.getColorAttr(R.attr.colorPrimary)
                    )

                    ImageViewCompat.setImageTintList(
                        binding.arrowView,
                        ColorStateList.valueOf(binding.root.context.getColorAttr(R.attr.colorPrimary))
                    )
                } else {
                    binding.dividerView.setBackgroundColor(
                        ContextCompat.getColor(
                            context,
                            R.color.unselected_line_color
                        )
                    )

                    binding.valueView.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.unselected_text_color
                        )
                    )

                    ImageViewCompat.setImageTintList(
                        binding.arrowView,
                        ColorStateList.valueOf(ContextCompat.getColor(context, R.color.unselected_icon_tint))
                    )
                }
            }
        }

        // Redrawn on every bind from the element's flags, so an error set by validation shows once
        // the row is rebound, and an error cleared on focus stays cleared.
        if (element.hasError) {
            binding.hintText = element.validationErrorMessage

            binding.labelView.setTextColor(
                ContextCompat.getColor(
                    binding.root.context,
                    R.color.red
                )
            )
        } else {
            binding.hintText = ""
            binding.labelView.setTextColor(ContextCompat.getColor(binding.root.context, R.color.unselected_text_color))
        }
    }
}
