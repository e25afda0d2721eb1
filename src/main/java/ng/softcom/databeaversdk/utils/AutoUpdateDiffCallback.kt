/*
 * Adapts two list snapshots and a caller-supplied identity test to DiffUtil, so rows are matched
 * by identity first and then compared by equals.
 */
package ng.softcom.databeaversdk.utils

import androidx.recyclerview.widget.DiffUtil

class AutoUpdateDiffCallback<T>(
    val itemsTheSameFn: (T, T) -> Boolean,
    val oldList: List<T>,
    val newList: List<T>
) : DiffUtil.Callback() {

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return itemsTheSameFn(oldList[oldItemPosition], newList[newItemPosition])
    }

    override fun getOldListSize(): Int {
        return oldList.size
    }

    override fun getNewListSize(): Int {
        return newList.size
    }

    /**
     * Uses equals, so for data classes a row rebinds only when some property has changed.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList[oldItemPosition] == newList[newItemPosition]
    }
}
