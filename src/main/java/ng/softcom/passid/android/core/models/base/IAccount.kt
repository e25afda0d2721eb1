/*
 * Declares an empty interface that Account implements as its base model type.
 */
package ng.softcom.passid.android.core.models.base

interface IAccount
