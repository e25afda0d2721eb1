/*
 * Binds a file-upload element to a horizontal list of its files. Each bind builds a new
 * FileUploadAdapter. Its callback clears the element's error in both model and view, then forwards
 * either a selection request or an upload result to the FileSelector, along with the holder's
 * adapterPosition. The stored answer becomes the adapter's list of strings, the list scrolls to
 * its last entry, and the title turns red with the validation message when hasError is set.
 */
package ng.softcom.databeaversdk.form.viewholders.entry

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import jp.wasabeef.recyclerview.animators.SlideInLeftAnimator
import me.everything.android.ui.overscroll.OverScrollDecoratorHelper
import ng.softcom.databeaversdk.R
import ng.softcom.databeaversdk.base.BaseViewHolder
import ng.softcom.databeaversdk.databinding.LayoutEntryElementFileUploadBinding
import ng.softcom.databeaversdk.form.adapters.elements.FileUploadAdapter
import ng.softcom.databeaversdk.form.listeners.FileSelector
import ng.softcom.databeaversdk.models.dispatch.DataBeaverElement
import ng.softcom.databeaversdk.utils.itemdecorators.RecyclerInsetsDecoration
import ng.softcom.databeaversdk.utils.layoutmanagers.LinearLayoutManagerWrapper

class FileUploadViewHolder(val binding: LayoutEntryElementFileUploadBinding, val isPreview:Boolean, val callback: FileSelector) :
    BaseViewHolder<Any?>(binding) {
    /**
     * One Gson instance per holder, reused on every bind for the answer conversion.
     */
    val gson = Gson()
    override fun bind(item: Any?) {
        val model: DataBeaverElement = item as DataBeaverElement
        if (model.isHiddenFlag)
            binding.root.visibility = View.GONE
        else
            binding.root.visibility = View.VISIBLE

        binding.isIconVisible = model.isMandatory
        // An action of 0 asks for a file to be selected. Any other action is treated as an upload
        // and dereferences image with !!, so the adapter must pass a non-null image in that case.
        // adapterPosition is read when the callback fires, not when bind runs.
        var adapter = FileUploadAdapter(binding.root.context, isPreview){action, image->
            model.hasError = false
            model.validationErrorMessage = null
            binding.valueText = null
            binding.titleView.setTextColor(ContextCompat.getColor(binding.root.context, R.color.unselected_text_color))
           if (action == 0) {
               callback.onFileSelected(model, adapterPosition)
           } else {
               callback.onFileUploaded(model, adapterPosition, image!!)
           }
        }
        binding.run {
            titleText = model.label
            imageList.adapter = adapter

            // A new animator is built on each bind, with 300 ms durations for add, move, remove
            // and change animations.
            val animator: RecyclerView.ItemAnimator = SlideInLeftAnimator()
            animator.addDuration = 300
            animator.moveDuration = 300
            animator.removeDuration = 300
            animator.changeDuration = 300
            imageList.itemAnimator = animator

            // The layout manager is replaced on every bind, with horizontal orientation.
            imageList.layoutManager = LinearLayoutManagerWrapper(imageList.context).also { it.orientation = LinearLayoutManager.HORIZONTAL }
            // The RecyclerView is reused across binds, so this guard keeps the inset decoration
            // from being added more than once.
            if(imageList.itemDecorationCount == 0)
            imageList.addItemDecoration(RecyclerInsetsDecoration(0, 0, 30, 0))

            // The stored answer is round-tripped through JSON to get the list of files
            adapter.images = if(model.answer!=null) gson.fromJson<List<String>>(gson.toJson(model.answer), object : TypeToken<List<String>>() {}.type) ?: emptyList() else emptyList()
            // Overscroll is set up again on each bind, for the horizontal direction.
            OverScrollDecoratorHelper.setUpOverScroll(imageList, OverScrollDecoratorHelper.ORIENTATION_HORIZONTAL)
            // The guard skips scrolling when the list is empty. With 3 files, the list scrolls to
            // position 2.
            if(adapter.itemCount > 0) imageList.smoothScrollToPosition(adapter.itemCount - 1)

            // When there is no error, the message is cleared so a recycled row does not show
            // another element's text.
            if (model.hasError) {
                valueText = model.validationErrorMessage
                titleView.setTextColor(ContextCompat.getColor(binding.root.context, R.color.red))
            } else {
                valueText = null
                titleView.setTextColor(ContextCompat.getColor(binding.root.context, R.color.unselected_text_color))
            }
        }

    }

}
