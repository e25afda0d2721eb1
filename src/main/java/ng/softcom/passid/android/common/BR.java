/*
 * Declares no binding property ids, since the class is empty.
 */
package ng.softcom.passid.android.common;

public class BR {
}
