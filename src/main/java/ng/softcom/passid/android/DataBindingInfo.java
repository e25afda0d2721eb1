/*
 * Holds only the @BindingBuildInfo marker; the class has no members.
 */
package ng.softcom.passid.android;

import androidx.databinding.BindingBuildInfo;

@BindingBuildInfo
public class DataBindingInfo {
}
