package ng.softcom.databeaversdk.settings

class DataBeaverSdkSettings {

    /** The form, as DataBeaverForm JSON. */
    var formData = ""


    /** The toolbar title; empty shows the form's name. */
    var title = ""


    /**
     * The style resource of the form screens' theme; 0 keeps the manifest's theme.
     */
    var theme: Int = 0

}
