package ng.softcom.passid.android.local.models

import androidx.room.Entity
import ng.softcom.passid.android.core.models.base.IEntryElement

/**
 * One stored element; entryId holds the id of the entry it belongs to.
 */
@Entity
internal data class EntryElementLocal(
    override val id: String,
    override val entryId: String,
    override val answer: String,
    override val type: String,
    override val question: String,
    override val hidden: Boolean
) : IEntryElement
