/*
 * Displays Complaint items as RecyclerView rows and reports a tapped row's complaint to the
 * callback given at construction. ListAdapter holds the current list. ComplaintDiffCallback
 * compares each newly submitted list with the old one: it matches rows by complaintId and rebinds
 * a row only when its complaints differ. onCreateViewHolder inflates a row layout once per holder,
 * and onBindViewHolder fills it for the item at a position.
 */
package ng.softcom.passid.android.presentation.main.complaint.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import java.text.SimpleDateFormat
import java.util.Locale

import ng.softcom.passid.android.R
import ng.softcom.passid.android.core.enums.ComplaintStatus
import ng.softcom.passid.android.core.models.Complaint
import ng.softcom.passid.android.databinding.ComplaintItemBinding

/**
 * Adapter class that binds complaint data to the RecyclerView
 */
class ComplaintListAdapter(val onSelected: (complaint: Complaint) -> Unit) :
    ListAdapter<Complaint, ComplaintListAdapter.ViewHolder>(ComplaintDiffCallback()) {

    /**
     * attachToRoot is false because the RecyclerView attaches the row itself; attaching here would
     * add it to the parent twice.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ComplaintItemBinding.bind(
                LayoutInflater.from(parent.context).inflate(R.layout.complaint_item, parent, false)
            )

        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // getItem reads from the list most recently passed to submitList.
        val complaint = getItem(position)

        holder.binding.apply {
            // The listener is set again on every bind, so a recycled row reports the complaint it
            // shows now rather than the one it showed before.
            root.setOnClickListener {
                onSelected(complaint)
            }
            textTitle.text = complaint.title
            textDescription.text = complaint.description
            // INVISIBLE rather than GONE keeps the badge's space, so rows line up whether or not
            // the complaint is resolved.
            cardStatus.visibility =
                if (complaint.status == ComplaintStatus.RESOLVED) View.VISIBLE
                else View.INVISIBLE
            // A new formatter is built on each bind with the device locale, giving two-digit day,
            // two-digit month and four-digit year separated by dots.
            textCreatedAt.text = SimpleDateFormat(
                "dd.MM.yyyy",
                Locale.getDefault()
            ).format(complaint.createdAt.time)

            // Only a count of exactly 1 uses the singular template; 0 and every larger count use
            // the plural template with the count as its argument.
            textCommentCount.text =
                if (complaint.commentCount == 1) {
                    root.context.getString(R.string.template_comment_count_singular, 1)
                } else root.context.getString(
                    R.string.template_comment_count,
                    complaint.commentCount
                )
        }
    }

    inner class ViewHolder(val binding: ComplaintItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    class ComplaintDiffCallback : DiffUtil.ItemCallback<Complaint>() {
        override fun areItemsTheSame(oldItem: Complaint, newItem: Complaint): Boolean {
            // Matching on complaintId lets an edited complaint count as the same row, so it is
            // updated in place rather than removed and inserted.
            return oldItem.complaintId == newItem.complaintId
        }

        override fun areContentsTheSame(oldItem: Complaint, newItem: Complaint): Boolean {
            // Complaint equality decides whether a matched row needs rebinding.
            return oldItem == newItem
        }

    }
}
