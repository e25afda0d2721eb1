/*
 * Holds the host activity and its application, plus settings that must be assigned before they are
 * read; the Dagger component sits in the companion, shared by all instances.
 */
package ng.softcom.databeaversdk

import android.app.Activity
import android.app.Application

import ng.softcom.databeaversdk.di.components.DataBeaverSdkComponent
import ng.softcom.databeaversdk.settings.DataBeaverSdkSettings

class DataBeaverSDK(val activity: Activity) {
    var application: Application = activity.application
    companion object {
        lateinit var component: DataBeaverSdkComponent
    }

    lateinit var settings: DataBeaverSdkSettings
}
