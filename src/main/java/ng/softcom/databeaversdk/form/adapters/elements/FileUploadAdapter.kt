/*
 * Lists picked file paths for an upload field and, outside preview, adds a trailing upload slot
 * while fewer than three files are present. Setting images diffs the old and new lists through
 * autoNotify, then removes or adds the slot's row as the count reaches or leaves three. Each row
 * reports taps through callback with its item type. The slot sends ITEM_TYPE_BLANK and null, and a
 * file's remove button sends ITEM_TYPE_FILE and its path.
 */
package ng.softcom.databeaversdk.form.adapters.elements

import ng.softcom.databeaversdk.utils.extensions.onClick
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ng.softcom.databeaversdk.base.BaseViewHolder
import ng.softcom.databeaversdk.databinding.LayoutUploadFileBinding
import ng.softcom.databeaversdk.databinding.LayoutUploadedFileBinding
import ng.softcom.databeaversdk.utils.AutoUpdateRecyclerView
import java.io.File
import kotlin.properties.Delegates

class FileUploadAdapter(context: Context,val isPreview:Boolean, val callback:(Int,String?) -> Unit): RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    AutoUpdateRecyclerView {
    /**
     * Items are matched by hashCode when diffing, the same value getItemId uses for files. The
     * upload slot after them goes at three files and comes back below three.
     */
    var images: List<String> by Delegates.observable(emptyList()) { _, oldList, newList ->
        autoNotify(oldList, newList) { oldImage, newImage ->
            oldImage.hashCode() == newImage.hashCode()
        }
        // Reaching three files drops the upload slot that sat at index 3.
        if (!isPreview && oldList.size != 3 && newList.size == 3) notifyItemRemoved(3)
        // Leaving three files puts the slot back at the end, e.g. at index 2 when the list shrinks
        // to two.
        if (!isPreview && oldList.size == 3 && newList.size != 3) notifyItemInserted(newList.size)
    }

    private val inflater by lazy {
        LayoutInflater.from(context)
    }

    init {
        // Ids come from getItemId, letting RecyclerView keep holders matched to paths across list
        // updates.
        setHasStableIds(true)
    }

    /**
     * The upload slot shows no file, so it is bound with an empty string.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as BaseViewHolder<String>).bind(if (holder is FileUploadedViewHolder) images[position] else "")
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when(viewType){
            ITEM_TYPE_BLANK -> {
                FileUploadViewHolder(LayoutUploadFileBinding.inflate(inflater,parent, false))
            }
            else ->{
                FileUploadedViewHolder(LayoutUploadedFileBinding.inflate(inflater,parent, false))
            }
        }
    }

    // One extra slot for the upload button until three files are added
    override fun getItemCount(): Int {
        // In preview there is no slot. Otherwise 2 files give 3 rows (2 files plus the slot), and
        // 3 files give 3 rows with no slot.
        return if (isPreview)
            images.size
        else if (images.size==3)
            3
        else
            images.size +1
    }

    /**
     * The upload slot gets id 1, or 0 when there are no files; files use their path's hashCode.
     */
    override fun getItemId(position: Int): Long {
        return if(images.isEmpty())
            0L
        else if(position == images.size)
            1L
        else
            images[position].hashCode().toLong()
    }

    override fun getItemViewType(position: Int): Int {
        // The row at index images.size is the upload slot, including index 0 of an empty list.
        return if(images.isEmpty() || position == images.size){
            ITEM_TYPE_BLANK
        }else{
            ITEM_TYPE_FILE
        }
    }

    inner class FileUploadViewHolder(val binding: LayoutUploadFileBinding):BaseViewHolder<String>(binding) {
        override fun bind(value: String) {
            binding.clickable = !isPreview
            if (!isPreview) {
                binding.cardView.setOnClickListener {
                    callback(ITEM_TYPE_BLANK, null)
                }
            }
        }

    }

    inner class FileUploadedViewHolder(val binding: LayoutUploadedFileBinding) :BaseViewHolder<String>(binding) {
        override fun bind(value: String) {
            val file = value
            binding.visible = !isPreview
            // An existing local file shows its name; otherwise the text after the last slash is
            // shown, or the whole string if it has no slash.
            binding.fileName = if (File(file).exists())
                File(file).name
            else file.substringAfterLast("/",file)
            // Only reports the path; the adapter leaves images unchanged until the caller assigns
            // a new list.
            binding.removeFile.onClick {
                callback(ITEM_TYPE_FILE, file)
            }
        }
    }

    companion object{
        const val ITEM_TYPE_BLANK = 0
        const val ITEM_TYPE_FILE = 1
    }
}
