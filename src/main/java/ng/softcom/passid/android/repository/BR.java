/*
 * Bindable id table for this package; it defines only _all, with id 0.
 */
package ng.softcom.passid.android.repository;

public class BR {
  public static final int _all = 0;
}
