package ng.softcom.passid.android.repository.mapper
