/*
 * Declares the main activity's view binding type under the ViewBinding interface, with getRoot as
 * its one member.
 */
package ng.softcom.passid.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivityMainBinding implements ViewBinding {
  @Override
  @NonNull
  public View getRoot() {
    return null;
  }
}
