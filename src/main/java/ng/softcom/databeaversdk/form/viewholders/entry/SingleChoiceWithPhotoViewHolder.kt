/*
 * Shows a single-choice form element whose options carry images. The row is hidden or shown from
 * the element's hidden flag, gets its label and mandatory icon, and lists its options in a
 * horizontal scroller. A pick from the option adapter goes straight into element.answer, and the
 * element is passed to formRuleCallback. Validation errors show as a red label with the message as
 * hint, and gaining focus clears the element's error state.
 */
package ng.softcom.databeaversdk.form.viewholders.entry

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import me.everything.android.ui.overscroll.OverScrollDecoratorHelper
import ng.softcom.databeaversdk.R
import ng.softcom.databeaversdk.base.BaseViewHolder
import ng.softcom.databeaversdk.databinding.LayoutEntryElementChoiceBinding
import ng.softcom.databeaversdk.form.adapters.elements.SingleSelectWithImageAdapter
import ng.softcom.databeaversdk.models.dispatch.DataBeaverElement
import ng.softcom.databeaversdk.utils.itemdecorators.RecyclerInsetsDecoration

class SingleChoiceWithPhotoViewHolder(
    private val binding: LayoutEntryElementChoiceBinding,
    private val isPreview: Boolean,
    private val formRuleCallback: (DataBeaverElement) -> Unit
) : BaseViewHolder<Any>(binding) {

    override fun bind(value: Any) {
        val element = value as DataBeaverElement
        if (element.isHiddenFlag) {
            binding.root.visibility = View.GONE
        } else {
            binding.root.visibility = View.VISIBLE
        }
        binding.labelText = element.label
        binding.isIconVisible = element.isMandatory
        // A new adapter is built on every bind. The first lambda forwards this element to
        // formRuleCallback, and the second stores whatever value it receives in element.answer.
        val optionAdapter =
            SingleSelectWithImageAdapter(binding.root.context, isPreview, element.options,
                { formRuleCallback(element) },
                { element.answer = it })

        val innerPadding = RecyclerInsetsDecoration(0, 20, 20, 20)
        binding.optionList.run {
            adapter = optionAdapter
            layoutManager = LinearLayoutManager(context).also { it.orientation = RecyclerView.HORIZONTAL }
            OverScrollDecoratorHelper.setUpOverScroll(this, OverScrollDecoratorHelper.ORIENTATION_HORIZONTAL)
            // Views are recycled and bind runs again on reuse, so the padding decoration is added
            // only once. Without this check each rebind would stack another inset and widen the
            // gaps.
            if (itemDecorationCount == 0) addItemDecoration(innerPadding)
        }
        // Only gaining focus acts: it clears the element's error fields and resets the label
        // colour. Losing focus leaves everything unchanged.
        binding.root.setOnFocusChangeListener { _, b ->
            if (b) {
                binding.hintText = ""
                element.hasError = false
                element.validationErrorMessage = null
                binding.labelView.setTextColor(ContextCompat.getColor(binding.root.context, R.color.unselected_text_color))
            }
        }
        // Error display is worked out again on each bind, so a recycled row never keeps another
        // element's red label or message.
        if (element.hasError) {
            binding.hintText = element.validationErrorMessage
            binding.labelView.setTextColor(ContextCompat.getColor(binding.root.context, R.color.red))
        } else {
            binding.hintText = ""
            binding.labelView.setTextColor(ContextCompat.getColor(binding.root.context, R.color.unselected_text_color))
        }
    }
}
