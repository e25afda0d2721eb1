package ng.softcom.passid.android.local.mapper
