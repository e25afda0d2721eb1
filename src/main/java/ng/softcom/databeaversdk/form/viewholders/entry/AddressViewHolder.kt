/*
 * Binds one address element of a form to three text fields: house number, street and nearest
 * landmark. Each bind detaches the previous watchers, fills the fields from the element's answer,
 * then attaches watchers that copy each edited part into a local address whose observer writes it
 * back to value.answer. Focusing a field clears the element's error and repaints its views in the
 * neutral colours, then tints that field's label, icon and divider with the primary colour.
 * updateValidationColors paints everything red and shows the message while hasError is set.
 */
package ng.softcom.databeaversdk.form.viewholders.entry

import ng.softcom.databeaversdk.utils.extensions.getColorAttr
import android.content.res.ColorStateList
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import androidx.core.widget.addTextChangedListener
import com.google.gson.Gson
import kotlin.properties.Delegates
import ng.softcom.databeaversdk.R
import ng.softcom.databeaversdk.base.BaseViewHolder
import ng.softcom.databeaversdk.databinding.LayoutEntryElementAddressBinding
import ng.softcom.databeaversdk.models.dispatch.DataBeaverAddress
import ng.softcom.databeaversdk.models.dispatch.DataBeaverElement

class AddressViewHolder(
    private val binding: LayoutEntryElementAddressBinding,
    private val isPreview: Boolean
) : BaseViewHolder<DataBeaverElement>(binding) {
    /**
     * Used only to turn a stored answer into a DataBeaverAddress by serialising it and parsing it
     * back.
     */
    private val gson = Gson()
    /**
     * The three watchers are kept between binds so that the next bind can detach them before it
     * refills the fields.
     */
    private var houseWatcher: TextWatcher? = null
    private var streetWatcher: TextWatcher? = null
    private var landmarkWatcher: TextWatcher? = null
    override fun bind(value: DataBeaverElement) {
        // The answer is cleared when every part of the address is empty
        var fullAddress: DataBeaverAddress by Delegates.observable(DataBeaverAddress()) {
                // The observer runs on every later assignment but not for the initial empty value,
                // so an element with no answer keeps null until typing starts. For example, house
                // "12" with the other two parts empty stores an address, and clearing that "12"
                // stores null again.
                prop, old, new ->
            value.answer = if (new.houseNumber.isEmpty() &&
                    new.streetAddress.isEmpty() &&
                    new.nearestLandMark.isEmpty())null else new
        }
        // Both branches set visibility because the holder may be reused for an element whose flag
        // differs.
        if(value.isHiddenFlag) binding.root.visibility = View.GONE else binding.root.visibility = View.VISIBLE
        binding.labelText = value.label
        binding.isEditable = !isPreview
        binding.isVisible = value.isMandatory
        // Paints red or neutral from the element's current error state before any field has focus.
        updateValidationColors(value)

        // Detaching comes first because the old watchers write into the previously bound element's
        // answer. Without it, the setText calls below would fire them, and watchers would pile up
        // on each bind.
        houseWatcher?.let { binding.houseAddress.removeTextChangedListener(it) }
        streetWatcher?.let { binding.streetAddress.removeTextChangedListener(it) }
        landmarkWatcher?.let { binding.nearestLandmark.removeTextChangedListener(it) }

        if (value.answer != null){
            // The round trip turns the answer into a DataBeaverAddress, whatever object type holds
            // it. The assignment's observer then writes that converted address, or null, back to
            // value.answer.
            fullAddress = gson.fromJson(gson.toJson(value.answer), DataBeaverAddress::class.java)
            binding.houseAddress.setText(fullAddress.houseNumber)
            binding.streetAddress.setText(fullAddress.streetAddress)
            binding.nearestLandmark.setText(fullAddress.nearestLandMark)
        }else{
            // Empties text left over from an earlier element; the answer stays null because
            // fullAddress is not assigned.
            binding.houseAddress.setText("")
            binding.streetAddress.setText("")
            binding.nearestLandmark.setText("")
        }

        // The error is cleared when the field loses focus as well as when it gains it, but colours
        // are repainted only on gaining focus.
        binding.streetAddress.setOnFocusChangeListener { _, hasFocus ->
            clearError(value)
            if (hasFocus){
                updateValidationColors(value)
                // The primary colour has to be applied after updateValidationColors, which has
                // just reset these views to the neutral colours.
                binding.titleView.setTextColor(binding.root.context.getColorAttr(R.attr.colorPrimary))
                ImageViewCompat.setImageTintList(binding.iconThree, ColorStateList.valueOf(binding.root.context.getColorAttr(R.attr.colorPrimary)))
                binding.dividerTwo.setBackgroundColor(binding.root.context.getColorAttr(R.attr.colorPrimary))
            }
        }
        // The watcher is attached after setText so that filling the fields does not rewrite the
        // answer; copy keeps the other two parts.
        streetWatcher = binding.streetAddress.addTextChangedListener(
            afterTextChanged = {
                fullAddress = fullAddress.copy(streetAddress = it.toString())
            }
        )

        binding.nearestLandmark.setOnFocusChangeListener { _, hasFocus ->
            clearError(value)
            if (hasFocus){
                updateValidationColors(value)
                binding.subtitleView.setTextColor(binding.root.context.getColorAttr(R.attr.colorPrimary))
                ImageViewCompat.setImageTintList(binding.iconFour, ColorStateList.valueOf(binding.root.context.getColorAttr(R.attr.colorPrimary)))
                binding.dividerThree.setBackgroundColor(binding.root.context.getColorAttr(R.attr.colorPrimary))
            }
        }
        landmarkWatcher = binding.nearestLandmark.addTextChangedListener(
            afterTextChanged = {
                fullAddress = fullAddress.copy(nearestLandMark = it.toString())
            }
        )


        binding.houseAddress.setOnFocusChangeListener { _, hasFocus ->
            clearError(value)
            if (hasFocus){
                updateValidationColors(value)
                binding.hintView.setTextColor(binding.root.context.getColorAttr(R.attr.colorPrimary))
                ImageViewCompat.setImageTintList(binding.iconOne, ColorStateList.valueOf(binding.root.context.getColorAttr(R.attr.colorPrimary)))
                binding.dividerOne.setBackgroundColor(binding.root.context.getColorAttr(R.attr.colorPrimary))
            }
        }
        houseWatcher = binding.houseAddress.addTextChangedListener(
            afterTextChanged = {
                fullAddress = fullAddress.copy(houseNumber = it.toString())
            }
        )
    }

    private fun updateValidationColors(value: DataBeaverElement) {
        // On error, the label, dividers and icons turn red and valueText shows
        // validationErrorMessage. Otherwise they return to the unselected colours and the message
        // is cleared.
        if (value.hasError) {
            binding.valueText = value.validationErrorMessage
            binding.labelView.setTextColor(ContextCompat.getColor(binding.root.context, R.color.red))
            binding.hintView.setTextColor(ContextCompat.getColor(binding.root.context, R.color.red))
            binding.titleView.setTextColor(ContextCompat.getColor(binding.root.context, R.color.red))
            binding.subtitleView.setTextColor(ContextCompat.getColor(binding.root.context, R.color.red))
            binding.dividerOne.setBackgroundColor(ContextCompat.getColor(binding.root.context, R.color.red))
            binding.dividerTwo.setBackgroundColor(ContextCompat.getColor(binding.root.context, R.color.red))
            binding.dividerThree.setBackgroundColor(ContextCompat.getColor(binding.root.context, R.color.red))
            ImageViewCompat.setImageTintList(binding.iconOne, ColorStateList.valueOf(ContextCompat.getColor(binding.root.context, R.color.red)))
            ImageViewCompat.setImageTintList(binding.iconThree, ColorStateList.valueOf(ContextCompat.getColor(binding.root.context, R.color.red)))
            ImageViewCompat.setImageTintList(binding.iconFour, ColorStateList.valueOf(ContextCompat.getColor(binding.root.context, R.color.red)))
        }else{
            binding.valueText = null
            binding.dividerOne.setBackgroundColor(ContextCompat.getColor(binding.root.context, R.color.unselected_line_color))
            binding.dividerTwo.setBackgroundColor(ContextCompat.getColor(binding.root.context, R.color.unselected_line_color))
            binding.dividerThree.setBackgroundColor(ContextCompat.getColor(binding.root.context, R.color.unselected_line_color))
            binding.labelView.setTextColor(ContextCompat.getColor(binding.root.context, R.color.unselected_text_color))
            binding.hintView.setTextColor(ContextCompat.getColor(binding.root.context, R.color.unselected_text_color))
            binding.titleView.setTextColor(ContextCompat.getColor(binding.root.context, R.color.unselected_text_color))
            binding.subtitleView.setTextColor(ContextCompat.getColor(binding.root.context, R.color.unselected_text_color))
            ImageViewCompat.setImageTintList(binding.iconOne, ColorStateList.valueOf(ContextCompat.getColor(binding.root.context, R.color.unselected_icon_tint)))
            ImageViewCompat.setImageTintList(binding.iconThree, ColorStateList.valueOf(ContextCompat.getColor(binding.root.context, R.color.unselected_icon_tint)))
            ImageViewCompat.setImageTintList(binding.iconFour, ColorStateList.valueOf(ContextCompat.getColor(binding.root.context, R.color.unselected_icon_tint)))
        }
    }

    /**
     * Only resets the element's error flag and message without repainting. Callers repaint through
     * updateValidationColors, so a field that loses focus keeps its previous colours.
     */
    private fun AddressViewHolder.clearError(value: DataBeaverElement) {
        value.hasError = false
        value.validationErrorMessage = null
    }

}
