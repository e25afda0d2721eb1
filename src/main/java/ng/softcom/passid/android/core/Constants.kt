/*
 * Declares an empty class with no members, state or behaviour.
 */
package ng.softcom.passid.android.core

class Constants
