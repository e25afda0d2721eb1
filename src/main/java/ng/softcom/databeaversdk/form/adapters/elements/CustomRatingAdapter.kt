/*
 * Shows a row of rating stars, one per option; tapping a star selects it and every star before it,
 * then reports how many are selected. Each view holder draws its star from the option's isSelected
 * flag. The click handler therefore rewrites those flags on the shared options list and asks
 * RecyclerView to rebind. selectedPosition remembers the last tapped index so the range lit before
 * can be redrawn too. Taps are ignored in preview mode.
 */
package ng.softcom.databeaversdk.form.adapters.elements

import ng.softcom.databeaversdk.utils.extensions.onClick
import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import androidx.recyclerview.widget.RecyclerView
import ng.softcom.databeaversdk.R
import ng.softcom.databeaversdk.base.BaseViewHolder
import ng.softcom.databeaversdk.databinding.LayoutRatingItemBinding
import ng.softcom.databeaversdk.models.dispatch.DataBeaverOption
import ng.softcom.databeaversdk.utils.extensions.getColorAttr

class CustomRatingAdapter(context: Context,val options:List<DataBeaverOption>,val isPreview:Boolean, val clickCallback:(Int) -> Unit) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * -1 means no star has been tapped since this adapter was created; it is not set from the
     * options' initial isSelected flags.
     */
    var selectedPosition = -1
    private val inflater:LayoutInflater = LayoutInflater.from(context)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder as BaseViewHolder<DataBeaverOption>).bind(options[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = LayoutRatingItemBinding.inflate(inflater,parent,false)
        return RateViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return options.size
    }

    inner class RateViewHolder(val binding:LayoutRatingItemBinding):BaseViewHolder<DataBeaverOption>(binding) {
        override fun bind(value: DataBeaverOption) {
            binding.text = value.label

            if(value.isSelected){
                binding.icon.setImageDrawable(ContextCompat.getDrawable(binding.root.context,R.drawable.ic_star_selected))
                ImageViewCompat.setImageTintList(binding.icon, ColorStateList.valueOf(binding.root.context.getColorAttr(R.attr.colorPrimary)))
            }else {
                binding.icon.setImageDrawable(ContextCompat.getDrawable(binding.root.context,R.drawable.ic_star_unselected))
            }
            binding.root.onClick {
                if (!isPreview) {
                    // Read at tap time rather than at bind, so it reflects the holder's current
                    // place in the list.
                    val position = adapterPosition
                    options.forEach {
                        it.isSelected = false
                    }
                    this@CustomRatingAdapter.notifyDataSetChanged()
                    // Select every star up to and including the tapped one
                    options.forEachIndexed  { index, option ->
                        if(index<=position)
                            option.isSelected = true
                    }
                    // Redraws the stars lit by the previous tap; e.g. tapping index 4 and then
                    // index 1 rebinds rows 0 to 4, so stars 2 to 4 turn off.
                    if(selectedPosition!=-1)
                        notifyItemRangeChanged(0, selectedPosition + 1)

                    notifyItemRangeChanged(0, position + 1)
                    selectedPosition = position
                    // After the loop this count equals position + 1, e.g. 3 when the third star is
                    // tapped.
                    clickCallback(options.filter { it.isSelected }.size)
                }
            }
        }
    }
}
