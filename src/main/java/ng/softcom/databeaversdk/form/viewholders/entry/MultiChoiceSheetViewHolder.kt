/*
 * Binds a form element with selectable options to one list row, showing its title, a mandatory
 * marker, the selected option labels and any validation error. Tapping the button opens an option
 * sheet from the host activity. The sheet's first callback runs the form rules. Its second stores
 * the joined selection as the answer and asks the adapter to redraw this row, which calls bind
 * again.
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

class MultiChoiceSheetViewHolder(
    private val binding: LayoutEntryElementDateBinding,
    private val isPreview: Boolean,
    private val formRuleCallback: (DataBeaverElement) -> Unit,
    private val notifyItemChange: (Int) -> Unit
) : BaseViewHolder<DataBeaverElement>(binding) {

    /**
     * Captured before any error recoloring, so the original title colors can be restored later.
     */
    private val defaultTitleColors = binding.titleView.textColors

    override fun bind(value: DataBeaverElement) {
        // Here the answer is a list of labels, e.g. ["A"] when only option A is selected; the
        // sheet callback later stores a joined string instead.
        value.answer = value.options.filter { it.isSelected }.map { it.label }
        with(binding) {
            if (value.isHiddenFlag) root.visibility = View.GONE else root.visibility = View.VISIBLE
            setTitleText(value.label)
            setIsButtonEnabled(isPreview.not())
            setIsIconVisible(value.isMandatory)
            // With A and B selected the button reads "A, B"; with nothing selected it shows the
            // placeholder string.
            actionButton.text = value.options.filter { it.isSelected }.let {
                if (it.isNotEmpty()) it.joinToString() else null
            } ?: actionButton.resources.getString(R.string.select_an_option)
        }
        binding.actionButton.onClick {
            showOptionsSheet(binding.actionButton.context, value)
        }

        // Both branches set the value text and title color, because a recycled row would otherwise
        // keep the previous element's error state.
        if (value.hasError) {
            with(binding) {
                setValueText(value.validationErrorMessage)
                titleView.setTextColor(ContextCompat.getColor(root.context, R.color.red))
            }
        } else {
            with(binding) {
                setValueText(null)
                titleView.setTextColor(defaultTitleColors)
            }
        }
    }

    private fun showOptionsSheet(context: Context, value: DataBeaverElement) {
        EntryOptionSheetFragment(
            value.options,
            value.label,
            isPreview,
            1,
            {
                formRuleCallback(value)
            },
            {
                // An empty joined selection is stored as no answer
                value.answer =
                    value.options.filter { it.isSelected }.map { it.label }.joinToString()
                        .ifEmpty { null }
                // Reads the row's current adapter position when the callback fires, not the
                // position it had at bind time.
                notifyItemChange(adapterPosition)
            }
        ).show(
            (context as FormRenderingActivity).supportFragmentManager,
            "Entry Option Sheet"
        )
    }
}
