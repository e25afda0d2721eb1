/*
 * Shows DataBeaverOption entries as image cards for a multi-select question, loading each option's
 * url through a Glide-backed ImageLoader. As in the text-only variant, a tap flips isSelected on
 * the option object and rebinds the row. Unlike that variant, it then reports the complete list of
 * selected labels through selectedItems before running formRuleCallback.
 */
package ng.softcom.databeaversdk.form.adapters.elements

import ng.softcom.databeaversdk.utils.extensions.onClick
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ng.softcom.databeaversdk.R
import ng.softcom.databeaversdk.base.BaseViewHolder
import ng.softcom.databeaversdk.databinding.LayoutOptionWithImageBinding
import ng.softcom.databeaversdk.form.listeners.ImageLoader
import ng.softcom.databeaversdk.models.dispatch.DataBeaverOption
import ng.softcom.databeaversdk.utils.image.GlideImageLoader

class MultiSelectWithImageAdapter(
    context: Context,
    private val isPreview: Boolean,
    private val options: List<DataBeaverOption>,
    private val formRuleCallback: () -> Unit,
    private val selectedItems: (List<String>) -> Unit = {},
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val inflater = LayoutInflater.from(context)
    // A single loader is created per adapter and shared by every holder.
    private val imageLoader: ImageLoader = GlideImageLoader(context)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as BaseViewHolder<Any>).bind(options[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = LayoutOptionWithImageBinding.inflate(inflater, parent, false)
        return OptionWithImageViewHolder(binding)
    }

    override fun getItemCount(): Int = options.size

    inner class OptionWithImageViewHolder(
        private val binding: LayoutOptionWithImageBinding
    ) : BaseViewHolder<Any>(binding) {
        override fun bind(value: Any) {
            value as DataBeaverOption
            // The checked state is taken straight from the option, while the binding's separate
            // isSelected variable is reset to false on every bind.
            binding.isChecked = value.isSelected

            binding.label = value.label
            binding.isSelected = false
            // The broken-image drawable is passed along with the option's url.
            imageLoader.loadImage(binding.optionImage, value.url, R.drawable.ic_broken_image)
            // Preview mode disables the whole card.
            binding.root.isEnabled = !isPreview

            binding.root.onClick {
                value.isSelected = !value.isSelected
                notifyItemChanged(adapterPosition)
                // The full current selection is rebuilt in list order on every tap. For example,
                // with A selected, B unselected and C selected, the callback receives ["A", "C"].
                selectedItems(options.filter { it.isSelected }.map { it.label })
                formRuleCallback()
            }
        }
    }
}
