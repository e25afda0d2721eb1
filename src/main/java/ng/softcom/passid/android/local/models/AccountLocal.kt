package ng.softcom.passid.android.local.models

import androidx.room.Entity
import androidx.room.PrimaryKey
import ng.softcom.passid.android.core.models.base.IAccount

/**
 * Room table for IAccount. id is the primary key, so one row per id; the other fields are var.
 */
@Entity
internal data class AccountLocal(
    @PrimaryKey override val id: String,
    override var firstName: String,
    override var middleName: String,
    override var lastName: String,
    override var phone: String,
    override var address: String,
    override var state: String,
    override var lga: String,
    override var email: String,
    override var imageUrl: String
) : IAccount
