/*
 * Declares an empty public class with no fields, methods or constructors.
 */
package ng.softcom.passid.android;

public class BR {
}
