/*
 * Binds a form element as plain text, with no click handling here: the label goes into the
 * binding's textValue, and the row is gone when isHiddenFlag is set and visible otherwise.
 */
package ng.softcom.databeaversdk.form.viewholders.entry

import android.view.View
import ng.softcom.databeaversdk.base.BaseViewHolder
import ng.softcom.databeaversdk.databinding.LayoutEntryElementDefaultTextBinding
import ng.softcom.databeaversdk.models.dispatch.DataBeaverElement

internal class DefaultTextViewHolder(
    private val binding: LayoutEntryElementDefaultTextBinding,
) : BaseViewHolder<Any>(binding) {
    override fun bind(value: Any) {
        with(value as DataBeaverElement) {
            binding.textValue = label
            binding.root.apply {
                when (isHiddenFlag) {
                    // Visible is set explicitly so that a reused holder does not stay hidden.
                    true -> visibility = View.GONE
                    else -> visibility = View.VISIBLE
                }
            }
        }
    }

}
