/*
 * Declares an empty interface that DispatchStats implements as its base model type.
 */
package ng.softcom.passid.android.core.models.base

interface IDispatchStats
