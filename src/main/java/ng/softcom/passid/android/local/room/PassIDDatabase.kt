/*
 * Room database over seven entity tables at schema version 1. Room generates the concrete
 * subclass, and a changed entity schema needs a higher version.
 */
package ng.softcom.passid.android.local.room

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import ng.softcom.passid.android.local.models.*
import ng.softcom.passid.android.local.room.converters.*

@Database(
    entities = [
        AccountLocal::class, AnnouncementLocal::class, DispatchLocal::class, EntryLocal::class,
        EntryElementLocal::class, RequestLocal::class, StateLocal::class
    ],
    version = 1
)
/**
 * These converters apply to every entity and DAO of this database, and Room fails the build for a
 * field type no listed converter handles.
 */
@TypeConverters(
    value = [
        FingerprintOptionConverter::class,
        FormStatusConverter::class,
        LocationTypeConverter::class,
        ListTypeConverter::class,
        MapTypeConverter::class,
        CalendarTypeConverter::class,
        FaceOptionConverter::class,
        SignatureOptionConverter::class,
        SyncStatusConverter::class
    ]
)
abstract class PassIDDatabase : RoomDatabase()
