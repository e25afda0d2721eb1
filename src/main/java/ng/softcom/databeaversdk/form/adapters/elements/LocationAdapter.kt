/*
 * Shows a list of plain string options in a RecyclerView and reports a tapped option to the owner
 * through optionSelectedCallback. Assigning options triggers autoNotify with a comparator, so
 * callers refresh the list by replacing it, not by editing it.
 */
package ng.softcom.databeaversdk.form.adapters.elements

import ng.softcom.databeaversdk.utils.extensions.onClick
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ng.softcom.databeaversdk.base.BaseViewHolder
import ng.softcom.databeaversdk.databinding.LayoutLocationOptionBinding
import ng.softcom.databeaversdk.utils.AutoUpdateRecyclerView
import kotlin.properties.Delegates

class LocationAdapter(
    context: Context,
    private val optionSelectedCallback: (String) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), AutoUpdateRecyclerView {
    private val inflater = LayoutInflater.from(context)

    /**
     * Each reassignment hands the old and new lists to autoNotify. Items count as the same when
     * their hash codes match, which for strings follows their text, so a "Lagos" in both lists is
     * treated as one item.
     */
    var options: List<String> by Delegates.observable(listOf()) { _, oldList, newList ->
        autoNotify(oldList, newList) { oldOption, newOption -> oldOption.hashCode() == newOption.hashCode() }
    }

    override fun getItemCount(): Int = options.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as BaseViewHolder<Any>).bind(options[position])
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): RecyclerView.ViewHolder {
        val binding = LayoutLocationOptionBinding.inflate(inflater, parent, false)

        return OptionViewHolder(binding)
    }

    inner class OptionViewHolder(private val binding: LayoutLocationOptionBinding) :
        BaseViewHolder<Any>(binding) {
        override fun bind(value: Any) {
            // The cast throws if a non-String reaches this holder. Only options entries are bound
            // here.
            value as String
            binding.label = value
            // The listener is set again on every bind, so a recycled row reports the value it
            // currently shows.
            binding.root.onClick {
                optionSelectedCallback(value)
            }
        }
    }
}
