/*
 * Lists the options of a single-choice question as cards and keeps at most one of them marked
 * selected. The selection lives in each option's isSelected flag. The adapter also tracks the
 * chosen option's list index and adapter position, so a new tap can clear the old choice. Each tap
 * redraws the affected rows and passes the label to callback when an option becomes selected. It
 * then always runs formRuleCallback.
 */
package ng.softcom.databeaversdk.form.adapters.elements

import ng.softcom.databeaversdk.utils.extensions.getColorAttr
import android.content.Context
import ng.softcom.databeaversdk.utils.extensions.onClick
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.TransitionManager
import com.google.android.material.card.MaterialCardView
import ng.softcom.databeaversdk.R
import ng.softcom.databeaversdk.base.BaseViewHolder
import ng.softcom.databeaversdk.databinding.LayoutOptionBinding
import ng.softcom.databeaversdk.models.dispatch.DataBeaverOption

class SingleSelectAdapter(
    context: Context,
    private val isPreview: Boolean,
    val options: List<DataBeaverOption>,
    private val formRuleCallback: () -> Unit,
    private val callback: (String) -> Unit = {},
) : RecyclerView.Adapter<BaseViewHolder<DataBeaverOption>>() {

    private val inflater = LayoutInflater.from(context)
    // Both trackers start at the first option already flagged, or at -1 when none is; if several
    // options arrive flagged, only the first is tracked.
    private var selectedIndex = options.indexOfFirst { it.isSelected }
    var selectedPosition = options.indexOfFirst { it.isSelected }


    override fun onBindViewHolder(holder: BaseViewHolder<DataBeaverOption>, position: Int) {
        holder.bind(options[position])
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): BaseViewHolder<DataBeaverOption> {
        val binding = LayoutOptionBinding.inflate(inflater, parent, false)
        return OptionItemViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return options.size
    }

    inner class OptionItemViewHolder(private val binding: LayoutOptionBinding) :
        BaseViewHolder<DataBeaverOption>(binding) {
        override fun bind(value: DataBeaverOption) {
            val option = value
            binding.label = option.label
            binding.isEnabled = !isPreview
            binding.isChecked = true

            // Animates the icon and colour changes made below on the card root; the cast requires
            // the layout's root view to be a MaterialCardView.
            TransitionManager.beginDelayedTransition(binding.root as MaterialCardView, null)

            if (option.isSelected) {
                binding.checkedIcon.visibility = View.VISIBLE
                binding.labelView.setTextColor(
                    ContextCompat.getColor(
                        binding.root.context,
                        android.R.color.white
                    )
                )
                binding.optionCard.setCardBackgroundColor(
                        binding.root.context.getColorAttr(R.attr.colorPrimary)
                )
            } else {
                binding.checkedIcon.visibility = View.INVISIBLE
                binding.labelView.setTextColor(ContextCompat.getColor(binding.root.context,
                    android.R.color.black))
                binding.optionCard.setCardBackgroundColor(
                        binding.root.context.getColorAttr(R.attr.UnselectedColor)
                )
            }

            // The DataBeaverOption objects in options are changed in place, so anything else
            // holding this list sees the new flags.
            binding.optionCard.onClick {
                option.isSelected = !option.isSelected
                val index = options.indexOf(option)
                val position = adapterPosition

                // Only one option may stay selected: clear the previous one when another is picked
                if (selectedIndex == -1 && selectedPosition == -1) {
                    selectedIndex = index
                    selectedPosition = position
                } else {
                    // Tapping the tracked option again unselects it and leaves nothing chosen.
                    if (selectedIndex == index && selectedPosition == position) {
                        selectedIndex = -1
                        selectedPosition = -1
                    } else {
                        // Example: option 0 is selected and option 2 is tapped. Option 2 turns on,
                        // option 0 is cleared and redrawn here, and both trackers move to 2.
                        options[selectedIndex].isSelected = false
                        notifyItemChanged(selectedPosition)

                        selectedIndex = index
                        selectedPosition = position
                    }
                }

                // Redraws the tapped row so its colours follow the flag that was just flipped.
                notifyItemChanged(adapterPosition)


                if (option.isSelected) callback(option.label)


                // Runs on every tap, including one that unselects an option.
                formRuleCallback()
            }
        }
    }
}
