package ng.softcom.databeaversdk.utils

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

/**
 * For adapters whose list is reassigned: autoNotify dispatches only the rows that changed.
 */
interface AutoUpdateRecyclerView {
    fun <T> RecyclerView.Adapter<*>.autoNotify(old: List<T>, new: List<T>, compare: (T, T) -> Boolean) =
        DiffUtil.calculateDiff(AutoUpdateDiffCallback(compare, old, new)).dispatchUpdatesTo(this)
}
