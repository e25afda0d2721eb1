/*
 * Shows a list of options as image cards and records one chosen option at a time. A tap on a card
 * flips that option's isSelected flag and clears the option recorded before it. It then asks the
 * adapter to redraw the affected rows, reports the label through itemClicked if the option ended
 * up selected, and runs formRuleCallback. The chosen option is held in two adapter fields, set
 * from the first option already marked selected. The inner view holder reads and writes those
 * fields.
 */
package ng.softcom.databeaversdk.form.adapters.elements

import ng.softcom.databeaversdk.utils.extensions.onClick
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.TransitionManager
import com.google.android.material.card.MaterialCardView
import ng.softcom.databeaversdk.R
import ng.softcom.databeaversdk.base.BaseViewHolder
import ng.softcom.databeaversdk.databinding.LayoutOptionWithImageBinding
import ng.softcom.databeaversdk.form.listeners.ImageLoader
import ng.softcom.databeaversdk.models.dispatch.DataBeaverOption
import ng.softcom.databeaversdk.utils.image.GlideImageLoader

class SingleSelectWithImageAdapter(
    context: Context,
    private val isPreview: Boolean,
    private val options: List<DataBeaverOption>,
    private val formRuleCallback: () -> Unit,
    private val itemClicked: (String) -> Unit = {}
) : RecyclerView.Adapter<BaseViewHolder<DataBeaverOption>>() {

    private val inflater = LayoutInflater.from(context)
    private val imageLoader: ImageLoader = GlideImageLoader(context)
    // Both fields start at the first option whose isSelected is true, or -1 when none is; -1 in
    // both means no choice is recorded yet.
    private var selectedOptionIndex: Int = options.indexOfFirst { it.isSelected }
    // Held apart from selectedOptionIndex because the click handler compares it with the holder's
    // adapterPosition, not with the list index.
    private var selectedAdapterPosition: Int = options.indexOfFirst { it.isSelected }

    override fun onBindViewHolder(holder: BaseViewHolder<DataBeaverOption>, position: Int) {
        holder.bind(options[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<DataBeaverOption> {
        val binding = LayoutOptionWithImageBinding.inflate(inflater, parent, false)
        return OptionWithImageViewHolder(binding)
    }

    override fun getItemCount(): Int = options.size

    inner class OptionWithImageViewHolder(private val binding: LayoutOptionWithImageBinding) :
        BaseViewHolder<DataBeaverOption>(binding) {

        override fun bind(value: DataBeaverOption) {
            // Animates the card's change when a rebind flips its checked state; the cast expects
            // the row layout's root to be a MaterialCardView.
            TransitionManager.beginDelayedTransition(binding.root as MaterialCardView, null)

            binding.isChecked = value.isSelected
            binding.isSelected = true
            binding.label = value.label

            imageLoader.loadImage(binding.optionImage, value.url, R.drawable.ic_broken_image)

            // In preview mode the card is shown disabled.
            binding.root.isEnabled = !isPreview
            binding.root.onClick {
                // The flag flips before the bookkeeping, so a second tap on the recorded card
                // turns it off and a tap on another card turns that one on.
                value.isSelected = !value.isSelected
                val currentOptionIndex = options.indexOf(value)
                val currentAdapterPosition = adapterPosition

                //Update the selectedOptionIndex for the first time single selection is triggered
                if (selectedOptionIndex == -1 && selectedAdapterPosition == -1) {
                    selectedOptionIndex = currentOptionIndex
                    selectedAdapterPosition = currentAdapterPosition
                } else if (selectedOptionIndex == currentOptionIndex && selectedAdapterPosition == currentAdapterPosition) {
                    // Only deselect if the same item is clicked
                    selectedOptionIndex = -1
                    selectedAdapterPosition = -1
                } else {
                    // Select a new item, deselect the previously selected one
                    options[selectedOptionIndex].isSelected = false
                    notifyItemChanged(selectedAdapterPosition)

                    selectedOptionIndex = currentOptionIndex
                    selectedAdapterPosition = currentAdapterPosition
                }

                //Notify change in UI
                notifyItemChanged(adapterPosition)

                // The label is reported only when the tap selects; form rules run whether it
                // selected or deselected.
                if (value.isSelected) itemClicked.invoke(value.label)

                formRuleCallback()
            }
        }
    }
}
