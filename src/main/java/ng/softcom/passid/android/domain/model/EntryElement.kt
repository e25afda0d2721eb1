/*
 * Domain model of one answered question in an entry, with its type and a hidden flag.
 */
package ng.softcom.passid.android.domain.model

import ng.softcom.passid.android.core.models.base.IEntryElement

data class EntryElement(
    val elementId: String,
    var entry: Entry?,
    val answer: String,
    val type: String,
    val question: String,
    val hidden: Boolean
) : IEntryElement
