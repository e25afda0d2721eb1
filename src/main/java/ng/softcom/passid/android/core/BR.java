/*
 * Empty class in this package; it declares no fields or methods.
 */
package ng.softcom.passid.android.core;

public class BR {
}
