/*
 * An empty public class that declares no fields or methods.
 */
package ng.softcom.passid.android.sdk;

public class BR {
}
