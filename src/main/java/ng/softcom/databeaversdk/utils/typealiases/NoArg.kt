/*
 * Makes NoArg another name for Room's Entity annotation.
 */
package ng.softcom.databeaversdk.utils.typealiases

typealias NoArg = androidx.room.Entity
