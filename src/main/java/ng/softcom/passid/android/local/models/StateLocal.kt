/*
 * Room entity whose primary key is the state string, with its lgas list stored in one column
 * through ListTypeConverter.
 */
package ng.softcom.passid.android.local.models

import androidx.room.Entity
import androidx.room.PrimaryKey
import ng.softcom.passid.android.core.models.base.IState

@Entity
data class StateLocal(
    @PrimaryKey @JvmField val state: String,
    @JvmField val lgas: List<String>
): IState
