/*
 * Declares an empty interface that Dispatch implements as its base model type.
 */
package ng.softcom.passid.android.core.models.base

interface IDispatch
