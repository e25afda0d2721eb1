/*
 * Binds a multi-choice element whose options are shown by an image-capable adapter in a horizontal
 * list. The adapter reports the selection through selectedItems, and each report replaces the
 * element's answer. The holder keeps no selection of its own and never reads the saved answer
 * itself. When the row gains focus, the element's error and the label color are cleared. The
 * closing step redraws the hint and label color from the element's error flags.
 */
package ng.softcom.databeaversdk.form.viewholders.entry

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import ng.softcom.databeaversdk.R
import ng.softcom.databeaversdk.base.BaseViewHolder
import ng.softcom.databeaversdk.databinding.LayoutEntryElementChoiceBinding
import ng.softcom.databeaversdk.form.adapters.elements.MultiSelectWithImageAdapter
import ng.softcom.databeaversdk.models.dispatch.DataBeaverElement
import ng.softcom.databeaversdk.utils.itemdecorators.RecyclerInsetsDecoration

class MultiChoiceWithPhotoViewHolder(
    private val binding: LayoutEntryElementChoiceBinding,
    val isPreview: Boolean,
    private val formRuleCallback: (DataBeaverElement) -> Unit
) : BaseViewHolder<Any>(binding) {

    override fun bind(item: Any) {
        val element = item as DataBeaverElement

        if (element.isHiddenFlag) {
            binding.root.visibility = View.GONE
        } else {
            binding.root.visibility = View.VISIBLE
        }

        binding.labelText = element.label

        binding.isIconVisible = element.isMandatory

        // Each report from the adapter overwrites element.answer with the value it passes, and
        // form rules run for this bound element.
        val elementAdapter = MultiSelectWithImageAdapter(
            binding.root.context,
            isPreview,
            options = element.options,
            formRuleCallback = { formRuleCallback.invoke(element) },
            selectedItems = {
                element.answer = it
            }
        )

        val recyclerDecorations = RecyclerInsetsDecoration(0, 20, 20, 20)

        with(binding.optionList) {
            adapter = elementAdapter
            // Horizontal orientation lays the options out in a single scrolling row.
            layoutManager = LinearLayoutManager(context).apply {
                orientation = RecyclerView.HORIZONTAL
            }

            // Added only on the first bind; a reused holder keeps its decoration, so adding it
            // again would double the spacing.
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

        // Runs on every bind so the row matches validation state set outside this holder.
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

            binding.labelView.setTextColor(
                ContextCompat.getColor(
                    binding.root.context,
                    R.color.unselected_text_color
                )
            )
        }
    }
}
