/*
 * Shows announcements in a RecyclerView list, giving each row its subject, body and a short age
 * label, and reports row taps by announcement id. AnnouncementDiffCallback diffs each submitted
 * list: it matches rows by announcementId and redraws a row only when its announcement no longer
 * equals the old value. onCreateViewHolder inflates a row layout and binds it once, and
 * onBindViewHolder fills that binding for the item at the given position.
 */
package ng.softcom.passid.android.presentation.main.announcement.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ng.softcom.passid.android.R
import ng.softcom.passid.android.core.models.Announcement
import ng.softcom.passid.android.databinding.AnnouncementItemBinding
import ng.softcom.passid.android.utils.DateUtils

class AnnouncementListAdapter(
    private val onClick: (id: String) -> Unit,
) : ListAdapter<Announcement, AnnouncementListAdapter.ViewHolder>(AnnouncementDiffCallback()) {

    inner class ViewHolder(val binding: AnnouncementItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.announcement_item, parent, false)
        val binding = AnnouncementItemBinding.bind(view)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)

        // The id is captured at bind time, so a tap reports the announcement the row showed when
        // it was last bound.
        holder.binding.root.setOnClickListener { onClick(item.announcementId) }

        // Show the subject
        holder.binding.textSubject.text = item.subject
        // Show the body
        holder.binding.textBody.text = item.body

        // Show the time elapsed since ...
        // ... the announcement creation
        val (elapsed, unit) = DateUtils.elapsedSince(item.createdAt.timeInMillis)
        // Picks the short label for the unit that elapsedSince chose, then adds the plural suffix.
        // An elapsed value of 1 gives "1 " plus the label, 5 gives "5 " plus the label and "s",
        // and 0 also stays singular.
        val timeElapsedText = when (unit) {
            DateUtils.TimeUnit.SECONDS -> holder.binding.root.context.getString(R.string.label_seconds_short)
            DateUtils.TimeUnit.MINUTES -> holder.binding.root.context.getString(R.string.label_minutes_short)
            DateUtils.TimeUnit.HOURS   -> holder.binding.root.context.getString(R.string.label_hours_short)
            DateUtils.TimeUnit.DAYS    -> holder.binding.root.context.getString(R.string.label_days_short)
            DateUtils.TimeUnit.WEEKS   -> holder.binding.root.context.getString(R.string.label_weeks_short)
            DateUtils.TimeUnit.MONTHS  -> holder.binding.root.context.getString(R.string.label_months_short)
            DateUtils.TimeUnit.YEARS   -> holder.binding.root.context.getString(R.string.label_years_short)
        } + (if(elapsed <= 1) "" else "s")
        holder.binding.textTimeAge.text = "$elapsed $timeElapsedText"
    }

    // Diff Callback for comparing list items
    class AnnouncementDiffCallback : DiffUtil.ItemCallback<Announcement>() {
        /**
         * A matching id means the same row, so an edited announcement is updated in place rather
         * than removed and reinserted.
         */
        override fun areItemsTheSame(oldItem: Announcement, newItem: Announcement): Boolean =
            oldItem.announcementId == newItem.announcementId

        override fun areContentsTheSame(oldItem: Announcement, newItem: Announcement): Boolean =
            oldItem == newItem
    }
}
