/*
 * Declares an empty interface with no members, usable only as a type tag.
 */
package ng.softcom.passid.android.core.models.base

interface IEntry
