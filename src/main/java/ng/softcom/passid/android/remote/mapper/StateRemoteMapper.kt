package ng.softcom.passid.android.remote.mapper
