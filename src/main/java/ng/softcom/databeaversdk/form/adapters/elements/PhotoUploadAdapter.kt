/*
 * Shows the tiles of a photo upload field: one per string in images, plus an upload tile that asks
 * the host to add a photo. Assigning images diffs the old list against the new one through
 * autoNotify, so the host only has to set the list. Taps reach callback as type 0 with null from
 * the upload tile, or as type 1 with the image string from that image's remove button. Preview
 * mode attaches no listeners and hides the remove button.
 */
package ng.softcom.databeaversdk.form.adapters.elements

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kotlin.properties.Delegates
import ng.softcom.databeaversdk.R
import ng.softcom.databeaversdk.base.BaseViewHolder
import ng.softcom.databeaversdk.databinding.LayoutUploadImageBinding
import ng.softcom.databeaversdk.databinding.LayoutUploadedImageBinding
import ng.softcom.databeaversdk.form.listeners.ImageLoader
import ng.softcom.databeaversdk.utils.AutoUpdateRecyclerView
import ng.softcom.databeaversdk.utils.image.GlideImageLoader

class PhotoUploadAdapter constructor(context: Context, private val isPreview: Boolean, private val isMultiUpload: Boolean, private val callback: (type: Int, images: String?) -> Unit) : RecyclerView.Adapter<BaseViewHolder<String>>(), AutoUpdateRecyclerView {

    /**
     * Images are matched by hashCode, so two equal strings count as the same item in the diff.
     */
    var images by Delegates.observable(listOf<String>()) { _, oldValue, newValue ->
        autoNotify(oldValue, newValue) { oldImage, newImage -> oldImage.hashCode() == newImage.hashCode() }
    }
    private val imageLoader: ImageLoader = GlideImageLoader(context)


    init {
        // Stable ids come from getItemId: the upload tile gets 0 or 1, and each image gets its
        // string's hash code.
        setHasStableIds(true)
    }

    override fun onBindViewHolder(holder: BaseViewHolder<String>, position: Int) {
        // The upload tile ignores its value, so it gets an empty string rather than an index that
        // can be one past the end of images.
        holder.bind(if (holder is PhotoUploadedViewHolder) images[position] else "")
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<String> {

        if (viewType == 0) {
            val binding = LayoutUploadImageBinding.inflate(inflater, parent, false)
            return UploadPhotoViewHolder(binding)
        }
        val binding = LayoutUploadedImageBinding.inflate(inflater, parent, false)
        return PhotoUploadedViewHolder(binding)
    }

    /**
     * With multi-upload, 2 images give 3 rows (two images, then the upload tile at position 2),
     * while 3 images give 3 rows and no upload tile. Single upload shows one row: the upload tile
     * while images is empty, otherwise the first image.
     */
    override fun getItemCount(): Int {
        var count = 3
        if (isPreview) {
            count = images.size
        } else if (isMultiUpload) {
            count = if (images.size != 3) {
                images.size + 1
            } else {
                3
            }
        } else {
            count = 1
        }
        return count
    }

    override fun getItemId(position: Int): Long {

        return if (images.isEmpty()) 0L else if (position == images.size) 1L else images[position].hashCode().toLong()

    }

    /**
     * Type 0 is the upload tile, at position images.size, or at 0 when the list is empty; this has
     * to agree with getItemCount and getItemId.
     */
    override fun getItemViewType(position: Int): Int {
        return if (images.isEmpty()) {
            0
        } else {
            if (position == images.size) {
                0
            } else {
                1
            }
        }
    }

    private val inflater: LayoutInflater by lazy {
        LayoutInflater.from(context)
    }

    inner class UploadPhotoViewHolder(private val binding: LayoutUploadImageBinding) : BaseViewHolder<String>(binding) {

        override fun bind(value: String) {
            if (!isPreview) {
                binding.cardView.setOnClickListener {
                    callback(0, null)
                }
            }
        }
    }

    inner class PhotoUploadedViewHolder(private val binding: LayoutUploadedImageBinding) : BaseViewHolder<String>(binding) {

        override fun bind(value: String) {
            if (isPreview) {
                imageLoader.loadImage(binding.appCompatImageView2, value, R.drawable.ic_broken_image)
                binding.removeImage.visibility = View.GONE

            } else {
                imageLoader.loadImageWithDefault(binding.appCompatImageView2, value, R.drawable.ic_broken_image)
                binding.removeImage.setOnClickListener {
                    callback(1, value)
                }
            }
        }
    }

    companion object
}
