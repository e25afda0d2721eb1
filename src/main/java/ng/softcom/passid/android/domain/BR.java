/*
 * Declares BR as an empty public class in the domain package, with no members.
 */
package ng.softcom.passid.android.domain;

public class BR {
}
