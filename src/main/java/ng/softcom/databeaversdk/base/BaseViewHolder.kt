/*
 * RecyclerView holder whose item view is the binding's root; subclasses override bind, which does
 * nothing by default.
 */
package ng.softcom.databeaversdk.base

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

open class BaseViewHolder<VALUE>(binding: ViewDataBinding) :
    RecyclerView.ViewHolder(binding.root) {
    open fun bind(value: VALUE) {}
}
