/*
 * Gives typed access to the loading indicator in R.layout.layout_loading. inflate builds it with
 * no parent and without attaching, through the default DataBindingComponent, so the caller must
 * add the returned root to a view hierarchy itself.
 */
package ng.softcom.databeaversdk.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wang.avi.AVLoadingIndicatorView;

import ng.softcom.databeaversdk.R;

/**
 * Binding for R.layout.layout_loading, with one view field, pbLoading, and no variables.
 */
public abstract class LayoutLoadingBinding extends ViewDataBinding {
  @NonNull
  public final AVLoadingIndicatorView pbLoading;

  /**
   * Stores the indicator reference it receives; there are no values to bind.
   */
  public LayoutLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AVLoadingIndicatorView pbLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pbLoading = pbLoading;
  }

  @NonNull
  public static LayoutLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return (LayoutLoadingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_loading, null, false, component);
  }
}
