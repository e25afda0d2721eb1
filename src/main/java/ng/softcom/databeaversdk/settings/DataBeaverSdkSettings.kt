package ng.softcom.databeaversdk.settings

class DataBeaverSdkSettings {

    var appKey = ""


    var appSecret = ""


    /**
     * Zero until set; no unit or range is enforced here.
     */
    var timeout: Int = 0

}
