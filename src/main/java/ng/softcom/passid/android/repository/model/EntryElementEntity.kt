package ng.softcom.passid.android.repository.model

import ng.softcom.passid.android.core.models.base.IEntryElement

/**
 * equals and hashCode include the mutable entry and answer, so changing either changes the hash.
 */
data class EntryElementEntity(
    val id: String,
    var entry: EntryEntity?,
    var answer: String,
    val type: String,
    val question: String,
    val hidden: Boolean,
) : IEntryElement
