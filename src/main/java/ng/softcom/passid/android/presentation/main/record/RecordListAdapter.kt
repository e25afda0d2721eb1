/*
 * Shows Record items in a RecyclerView. Each row gets a status badge, taken from the record's
 * rejection message if it has one and otherwise from its sync status. Taps on a row's enrol-child
 * button go to the caller's callback. Submitted lists are diffed by recordId for identity and by
 * full equality for content, so only rows that changed are rebound. Rows are inflated from
 * RecordItemBinding and held by the inner ViewHolder.
 */
package ng.softcom.passid.android.presentation.main.record

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import java.text.SimpleDateFormat
import java.util.Locale

import ng.softcom.passid.android.R
import ng.softcom.passid.android.core.enums.SyncStatus
import ng.softcom.passid.android.core.models.Record
import ng.softcom.passid.android.databinding.RecordItemBinding

/**
 * onStartChildEnrol receives the Record of the row whose enrol-child button was tapped.
 */
class RecordListAdapter(
    private val onStartChildEnrol: (Record) -> Unit
) :
    ListAdapter<Record, RecyclerView.ViewHolder>(RecordDiffCallback()) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Inflates with the parent for layout params but without attaching, since RecyclerView
        // adds the row view itself.
        val binding = RecordItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    inner class ViewHolder(val binding: RecordItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val current = getItem(position)

        /**
         * The cast holds because onCreateViewHolder only returns this adapter's ViewHolder.
         */
        with(holder as ViewHolder) {
            // Update UI
            if (current.rejectionMessage != null) {
                // A rejection message takes priority over syncStatus: the row shows the message
                // and the failed label in danger colors, whatever the sync status is.
                binding.textMessage.visibility = View.VISIBLE
                binding.textMessage.text = current.rejectionMessage
                binding.badgeSyncStatus.setBackgroundColor(
                    ContextCompat.getColor(
                        binding.root.context,
                        R.color.color_danger_light
                    )
                )
                binding.textSyncStatus.text =
                    binding.root.context.getString(R.string.status_failed)

                binding.textSyncStatus.setTextColor(
                    ContextCompat.getColor(
                        binding.root.context,
                        R.color.color_danger_dark
                    )
                )
            } else {
                // With no rejection, the badge follows syncStatus: QUEUED shows pending in warning
                // colors and SYNCED shows successful in good colors. Both branches hide the
                // message, because a recycled row may still show one from a rejected record.
                when (current.syncStatus) {
                    SyncStatus.QUEUED -> {
                        binding.textMessage.visibility = View.GONE
                        binding.badgeSyncStatus.setBackgroundColor(
                            ContextCompat.getColor(
                                binding.root.context,
                                R.color.color_warning_light
                            )
                        )
                        binding.textSyncStatus.text =
                            binding.root.context.getString(R.string.status_pending)
                        binding.textSyncStatus.setTextColor(
                            ContextCompat.getColor(
                                binding.root.context,
                                R.color.color_warning_dark
                            )
                        )
                    }
                    SyncStatus.SYNCED -> {
                        binding.textMessage.visibility = View.GONE
                        binding.badgeSyncStatus.setBackgroundColor(
                            ContextCompat.getColor(
                                binding.root.context,
                                R.color.color_good_light
                            )
                        )
                        binding.textSyncStatus.text =
                            binding.root.context.getString(R.string.status_successful)
                        binding.textSyncStatus.setTextColor(
                            ContextCompat.getColor(
                                binding.root.context,
                                R.color.color_good_dark
                            )
                        )
                    }
                }
            }

            // The button shows only when the record's form has sub-forms; an empty subForms list
            // hides it.
            binding.buttonEnrolChild.visibility =
                if (current.form.subForms.isEmpty()) View.GONE else View.VISIBLE

            // The listener captures the record bound at this position, and each rebind replaces
            // it, so a recycled row never enrols the previous record.
            binding.buttonEnrolChild.setOnClickListener {
                onStartChildEnrol(current)
            }

            binding.textTitle.text = current.recordId
            // A new formatter is built per bind with the device locale; the pattern gives
            // two-digit day and month, a four-digit year and 24-hour time, so hour 9 minute 5
            // shows as 09:05.
            binding.textCreatedAt.text =
                SimpleDateFormat("dd.MM.yyyy HH:mm", Locale.getDefault()).format(
                    current.createdAt.time
                )
        }
    }

    /**
     * Because identity is recordId, a record whose fields change but whose id stays the same is
     * treated as an in-place change rather than a removal and insert.
     */
    class RecordDiffCallback : DiffUtil.ItemCallback<Record>() {
        override fun areItemsTheSame(oldItem: Record, newItem: Record): Boolean {
            return oldItem.recordId == newItem.recordId
        }

        override fun areContentsTheSame(oldItem: Record, newItem: Record): Boolean {
            return oldItem == newItem
        }
    }

}
