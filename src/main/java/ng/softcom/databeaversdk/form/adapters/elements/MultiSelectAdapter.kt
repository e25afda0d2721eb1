/*
 * Shows DataBeaverOption entries as toggleable cards for a multi-select question. Selection state
 * is kept on the option objects themselves, in isSelected, and not in the adapter. A tap flips
 * that flag, rebinds the row so its styling follows, runs formRuleCallback, and then calls
 * addAnswer or removeAnswer with the option's label. Because options is a fixed list passed in at
 * construction, the caller sees the mutated isSelected values on the same objects.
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

class MultiSelectAdapter(
    context: Context,
    private val isPreview: Boolean,
    private val options: List<DataBeaverOption>,
    private val formRuleCallback: () -> Unit,
    private val addAnswer: (String) -> Unit = { _ -> },
    private val removeAnswer: (String) -> Unit = { _ -> },
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val inflater = LayoutInflater.from(context)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as BaseViewHolder<Any>).bind(options[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = LayoutOptionBinding.inflate(inflater, parent, false)
        return OptionItemViewHolder(binding)
    }

    override fun getItemCount(): Int = options.size

    inner class OptionItemViewHolder(
        private val binding: LayoutOptionBinding,
    ) : BaseViewHolder<Any>(binding) {
        override fun bind(value: Any) {
            value as DataBeaverOption

            binding.label = value.label
            // In preview mode the card is shown but disabled, so it cannot be toggled.
            binding.isEnabled = !isPreview
            // The binding's checked flag is always cleared. The selected look comes only from the
            // isSelected branch below.
            binding.isChecked = false
            // Enable transition animations
            TransitionManager.beginDelayedTransition(binding.root as MaterialCardView, null)

            // Selected options get a visible check icon and white text on colorPrimary. Unselected
            // ones get black text on UnselectedColor. The icon is INVISIBLE rather than GONE, so
            // the card keeps the same layout in both states.
            if (value.isSelected) {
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
                binding.labelView.setTextColor(
                    ContextCompat.getColor(
                        binding.root.context,
                        android.R.color.black
                    )
                )
                binding.optionCard.setCardBackgroundColor(
                    binding.root.context.getColorAttr(R.attr.UnselectedColor)
                )
            }

            binding.optionCard.onClick {
                // The option object is mutated in place, so the new state survives rebinding and
                // is visible to anyone holding the same list.
                value.isSelected = !value.isSelected
                // This triggers onBindViewHolder again for this row, which reapplies the colours
                // and icon from the flipped isSelected.
                notifyItemChanged(adapterPosition)
                // Form rules run after the flag flips but before the answer is added or removed. A
                // rule reading the option sees the new state, but a rule reading the answers sees
                // the old state.
                formRuleCallback()

                if (value.isSelected) {
                    addAnswer(value.label)
                } else {
                    removeAnswer(value.label)
                }
            }
        }
    }
}
