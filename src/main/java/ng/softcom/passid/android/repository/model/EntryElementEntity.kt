/*
 * Data class for one element of an entry; the answer and the nullable entry link stay mutable.
 */
package ng.softcom.passid.android.repository.model

import ng.softcom.passid.android.core.models.base.IEntryElement

data class EntryElementEntity(
    val elementId: String,
    var entry: EntryEntity?,
    var answer: String,
    val elementType: String,
    val question: String,
    val hidden: Boolean,
) : IEntryElement
