/*
 * Binds a single-choice element to a button row that opens an option sheet, and writes the sheet's
 * result back into the element. bind derives the answer from the selected options. It then fills
 * the title, the button label, the mandatory icon and the error state, and points the button at
 * showOptionsSheet. When the sheet's done action fires, the answer is rebuilt from the selected
 * labels and the row's position is passed to notifyItemChange.
 */
package ng.softcom.databeaversdk.form.viewholders.entry

import ng.softcom.databeaversdk.utils.extensions.onClick
import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import ng.softcom.databeaversdk.R
import ng.softcom.databeaversdk.base.BaseViewHolder
import ng.softcom.databeaversdk.databinding.LayoutEntryElementDateBinding
import ng.softcom.databeaversdk.form.activities.FormRenderingActivity
import ng.softcom.databeaversdk.form.sheets.EntryOptionSheetFragment
import ng.softcom.databeaversdk.models.dispatch.DataBeaverElement

class SingleChoiceSheetViewHolder(
    private val binding: LayoutEntryElementDateBinding,
    private val isPreview: Boolean,
    private val formRuleCallback: (DataBeaverElement) -> Unit,
    private val notifyItemChange: (Int) -> Unit,
) : BaseViewHolder<Any>(binding) {

    /**
     * Captured once at construction, so that a later bind with no error can undo a red title left
     * by an earlier error on this reused holder.
     */
    private val defaultTitleColors = binding.titleView.textColors

    companion object {
        @JvmStatic
        fun showOptionsSheet(
            holder: SingleChoiceSheetViewHolder,
            context: Context,
            element: DataBeaverElement
        ) {
            // On done, the selected labels are joined with ", ", so Yes and No give "Yes, No".
            // With nothing selected the empty string becomes a null answer.
            val optionSheet = EntryOptionSheetFragment(
                options = element.options,
                titleLabel = element.label,
                isPreview = holder.isPreview,
                0,
                formRuleCallback = {
                    holder.formRuleCallback(element)
                },
                doneClickCallback = {
                    val selectedOptions = element.options.filter { it.isSelected }.map { it.label }
                    element.answer = selectedOptions.joinToString().ifEmpty { null }
                    holder.notifyItemChange(holder.adapterPosition)
                }
            )
            // Requires the context to be a FormRenderingActivity, because the sheet is shown
            // through that activity's fragment manager. Any other context fails the cast.
            with(context as FormRenderingActivity) {
                optionSheet.show(this.supportFragmentManager, "Entry Option Sheet")
            }
        }
    }

    override fun bind(value: Any) {
        val parsedElement = value as DataBeaverElement
        // Every bind replaces the answer with the first selected option's label, or with null when
        // no option is selected.
        parsedElement.answer =
            parsedElement.options.find { it.isSelected == true }?.label
        with(binding) {
            root.visibility = if (parsedElement.isHiddenFlag) View.GONE else View.VISIBLE
            this.titleText = parsedElement.label
            this.isButtonEnabled = !isPreview
            this.isIconVisible = parsedElement.isMandatory
            this.actionButton.text =
                parsedElement.options.filter { it.isSelected }
                    .let { if (it.isNotEmpty()) it.joinToString() else null }
                    ?: actionButton.resources.getString(R.string.select_an_option)

            // The listener is set again on each bind, so a click opens the sheet for the element
            // bound now.
            this.actionButton.onClick {
                showOptionsSheet(
                    this@SingleChoiceSheetViewHolder,
                    this.actionButton.context,
                    parsedElement
                )
            }
            //Error
            if (parsedElement.hasError == true) {
                this.valueText = parsedElement.validationErrorMessage
                this.titleView.setTextColor(ContextCompat.getColor(root.context, R.color.red))
            } else {
                this.valueText = null
                this.titleView.setTextColor(defaultTitleColors)
            }
        }
    }
}
