/*
 * Room table row for one answered question, keyed by entryElementId and tied to an entry only
 * through entryId. No foreign key is declared, so Room does not enforce that link.
 */
package ng.softcom.passid.android.local.models

import androidx.room.Entity
import androidx.room.PrimaryKey
import ng.softcom.passid.android.core.models.base.IEntryElement

@Entity
data class EntryElementLocal(
    @PrimaryKey @JvmField val entryElementId: String,
    @JvmField val entryId: String,
    @JvmField val answer: String,
    @JvmField val type: String,
    @JvmField val question: String,
    @JvmField val hidden: Boolean
) : IEntryElement
