/*
 * Shows a form element that collects images as a horizontal list of thumbnails. Each bind builds a
 * new PhotoUploadAdapter, turns the element's stored answer into a list of strings and gives that
 * list to the adapter. Taps on the adapter's items first clear the element's error state and the
 * red styling. They are then passed to the FileSelector together with this holder's adapter
 * position. At the end of bind, the element's error state decides whether the title is red and
 * shows the validation message.
 */
package ng.softcom.databeaversdk.form.viewholders.entry

import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import jp.wasabeef.recyclerview.animators.SlideInLeftAnimator

import me.everything.android.ui.overscroll.OverScrollDecoratorHelper

import ng.softcom.databeaversdk.R
import ng.softcom.databeaversdk.base.BaseViewHolder
import ng.softcom.databeaversdk.databinding.LayoutEntryImageUploadBinding
import ng.softcom.databeaversdk.form.adapters.elements.PhotoUploadAdapter
import ng.softcom.databeaversdk.form.listeners.FileSelector
import ng.softcom.databeaversdk.models.dispatch.DataBeaverElement
import ng.softcom.databeaversdk.utils.itemdecorators.RecyclerInsetsDecoration
import ng.softcom.databeaversdk.utils.layoutmanagers.LinearLayoutManagerWrapper

class ImageUploadViewHolder(
    val binding: LayoutEntryImageUploadBinding, val isPreview: Boolean,
    val callback: FileSelector
) : BaseViewHolder<DataBeaverElement>(binding) {

    private val gson = Gson()

    override fun bind(value: DataBeaverElement) {
        val element = value
        if (element.isHiddenFlag) {
            binding.root.visibility = View.GONE
        } else {
            binding.root.visibility = View.VISIBLE
        }
        // The layout's visible variable follows isMandatory, not isHiddenFlag.
        binding.visible = element.isMandatory

        // A null multiple-upload flag counts as false. A fresh adapter is made on every bind, so
        // its images always come from the element's answer, never from an earlier adapter.
        with(element._multipleUpload ?: false) {
            PhotoUploadAdapter(binding.root.context, isPreview, this) { i, s ->
                element.hasError = false
                element.validationErrorMessage = null
                binding.description = null
                binding.titleView.setTextColor(
                    ContextCompat.getColor(
                        binding.root.context,
                        R.color.unselected_text_color
                    )
                )
                // Index 0 is the "add" slot; any other index refers to an existing image
                if (i == 0) {
                    // adapterPosition is read when the tap happens, not at bind time, so the
                    // callback gets the holder's current position.
                    callback.onFileSelected(element, adapterPosition)
                } else {
                    callback.onFileUploaded(element, adapterPosition, s!!)
                }
            }
        }.let { uploadAdapter ->
            binding.title = element.label
            binding.imageList.apply {

                adapter = uploadAdapter

                val itemAnimator: RecyclerView.ItemAnimator = SlideInLeftAnimator()
                itemAnimator.addDuration = 300
                itemAnimator.moveDuration = 300
                itemAnimator.removeDuration = 300
                itemAnimator.changeDuration = 300
                this.itemAnimator = itemAnimator
                this.layoutManager = LinearLayoutManagerWrapper(this.context).apply {
                    orientation = RecyclerView.HORIZONTAL
                }

                // Holders are rebound many times, so without this check each bind would add
                // another inset decoration and the gaps between thumbnails would grow.
                if (binding.imageList.itemDecorationCount == 0) {
                    val itemDecoration = RecyclerInsetsDecoration(0, 0, 30, 0)
                    addItemDecoration(itemDecoration)

                }

                val listType = object : TypeToken<List<String>>() {}.type
                var capturedImages: List<String>? = null
                if (element.answer != null) {
                    // The answer is written to JSON and read back with the List<String> token, so
                    // any value whose JSON form is an array of strings comes out as a
                    // List<String>; for example, a list of two path strings gives two images.
                    capturedImages = gson.fromJson(gson.toJson(element.answer), listType)
                }
                uploadAdapter.images = capturedImages ?: emptyList()
                OverScrollDecoratorHelper.setUpOverScroll(this, OverScrollDecoratorHelper.ORIENTATION_HORIZONTAL)
                // Scrolls to the last item; with an itemCount of 3 the target is position 2.
                if (uploadAdapter.itemCount > 0) {
                    binding.imageList.smoothScrollToPosition(uploadAdapter.itemCount - 1)
                }
            }
        }

        // Uses the error state as it stands at bind time, after the adapter is set.
        if (element.hasError) {
            binding.description = element.validationErrorMessage
            binding.titleView.setTextColor(
                ContextCompat.getColor(
                    binding.root.context,
                    R.color.red
                )
            )
        } else {
            binding.description = null
            binding.titleView.setTextColor(
                ContextCompat.getColor(
                    binding.root.context,
                    R.color.unselected_text_color
                )
            )
        }
    }
}
