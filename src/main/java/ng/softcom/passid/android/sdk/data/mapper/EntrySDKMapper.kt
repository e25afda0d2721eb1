package ng.softcom.passid.android.sdk.data.mapper
