/*
 * Declares a class whose companion object has no members.
 */
package ng.softcom.databeaversdk.constants

class SDKConstants {
    companion object
}
