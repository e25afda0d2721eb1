/*
 * Declares an empty interface that Device implements as its base model type.
 */
package ng.softcom.passid.android.core.models.base

interface IDevice
