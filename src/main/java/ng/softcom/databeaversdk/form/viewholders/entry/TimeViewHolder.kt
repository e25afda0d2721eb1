/*
 * Shows a time form element as a button labelled with the stored answer, or with a prompt when the
 * answer is null. Tapping the button first clears any validation error, then opens a 24-hour time
 * picker preset to the current time. The picked time is saved to element.answer as zero-padded
 * text, and notifyItemChange is called with this holder's adapter position so the row is bound
 * again and shows the new value. In error state the title and icon turn red and the message shows
 * in valueText.
 */
package ng.softcom.databeaversdk.form.viewholders.entry

import ng.softcom.databeaversdk.utils.extensions.onClick
import android.app.TimePickerDialog
import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import java.util.Calendar
import ng.softcom.databeaversdk.R
import ng.softcom.databeaversdk.base.BaseViewHolder
import ng.softcom.databeaversdk.databinding.LayoutEntryElementDateBinding
import ng.softcom.databeaversdk.models.dispatch.DataBeaverElement

class TimeViewHolder(
    private val binding: LayoutEntryElementDateBinding,
    private val isPreview: Boolean,
    private val notifyItemChange: (Int) -> Unit
) : BaseViewHolder<Any>(binding) {

    companion object {
        private fun showTimePicker(host: TimeViewHolder, context: Context, element: DataBeaverElement) {
            val hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
            val minute = Calendar.getInstance().get(Calendar.MINUTE)
            // The final true requests 24-hour mode. For example, picking hour 9 and minute 5
            // stores "09:05", and picking 14:30 stores "14:30".
            val mTimePicker = TimePickerDialog(
                context,
                { _, selectedHour, selectedMinute ->
                    element.answer = "${selectedHour.toString().padStart(2, '0')}:${selectedMinute.toString().padStart(2, '0')}"
                    // Rebinding this row is what makes bind() put the new answer on the button
                    // text.
                    host.notifyItemChange(host.adapterPosition)
                },
                hour,
                minute,
                true
            )
            mTimePicker.setTitle(context.resources.getString(R.string.picker_title, "Time"));
            mTimePicker.show();
        }
    }

    override fun bind(value: Any) {
        val element = value as DataBeaverElement
        if (element.isHiddenFlag) {
            binding.root.visibility = View.GONE
        } else {
            binding.root.visibility = View.VISIBLE
        }
        binding.titleText = element.label
        // In preview the button enabled flag is false.
        binding.isButtonEnabled = !isPreview
        binding.isIconVisible = element.isMandatory
        binding.actionButton.run {
            // A non-null answer must be a String, as the picker writes it, or the cast throws.
            text = if (element.answer != null) element.answer as String
            else resources.getString(R.string.select_time)
            this.onClick {
                // The error is cleared before the picker opens, so the message goes away even if
                // the picker is then cancelled.
                if (element.hasError) {
                    binding.valueText = ""
                    element.hasError = false
                    element.validationErrorMessage = null
                    binding.titleView.setTextColor(ContextCompat.getColor(binding.root.context, R.color.unselected_text_color))
                }
                showTimePicker(this@TimeViewHolder, binding.root.context, element)
            }
        }
        // Both branches set the colours every time, so a recycled row never keeps another
        // element's red tint.
        if (element.hasError) {
            binding.titleView.setTextColor(ContextCompat.getColor(binding.root.context, R.color.red))
            binding.iconView.setColorFilter(ContextCompat.getColor(binding.root.context, R.color.red))
            binding.valueText = element.validationErrorMessage
        } else {
            binding.titleView.setTextColor(ContextCompat.getColor(binding.root.context, R.color.unselected_text_color))
            binding.iconView.clearColorFilter()
            binding.valueText = ""
        }
    }
}
