package ng.softcom.passid.android.local.room

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import ng.softcom.passid.android.local.room.converters.*

@Database
@TypeConverters(
    value = [
        ChangeOfNameTypeConverter::class,
        CityTypeConverter::class,
        CountryTypeConverter::class,
        EndorsementTypeConverter::class,
        EntryEventTypeConverter::class,
        FaceTypeConverter::class,
        FingerTypeConverter::class,
        FingerprintOptionConverter::class,
        FormStatusConverter::class,
        IIssuerTypeConverter::class,
        LocationTypeConverter::class,
        ListTypeConverter::class,
        LocalGovernmentAreaTypeConverter::class,
        MapTypeConverter::class,
        NationalityTypeConverter::class,
        NoplTypeConverter::class,
        OfficeTypeConverter::class,
        OldPassportTypeConverter::class,
        ParticularTypeConverter::class,
        PassportTypeConverter::class,
        RoleTypeConverter::class,
        ServiceTypeConverter::class,
        SignatureTypeConverter::class,
        StateTypeConverter::class,
        VisaTypeConverter::class,
        CalendarTypeConverter::class,
        FaceOptionConverter::class,
        SignatureOptionConverter::class,
        SyncStatusConverter::class
    ]
)
abstract class PassIDDatabase : RoomDatabase()
