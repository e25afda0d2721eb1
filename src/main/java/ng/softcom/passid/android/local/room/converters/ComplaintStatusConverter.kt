/*
 * Empty class that declares no converter methods and holds no state.
 */
package ng.softcom.passid.android.local.room.converters

class ComplaintStatusConverter {

}
