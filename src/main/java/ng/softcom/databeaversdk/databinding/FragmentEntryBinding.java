/*
 * Exposes the entry screen's single RecyclerView as the final field elements, set once by a
 * subclass constructor. inflate creates a binding for the fragment_entry layout through the
 * default data binding component.
 */
package ng.softcom.databeaversdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ng.softcom.databeaversdk.R;

public abstract class FragmentEntryBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView elements;

  public FragmentEntryBinding(Object obj, View view, int localFieldCount, RecyclerView recyclerView) {
    super(obj, view, localFieldCount);
    this.elements = recyclerView;
  }

  @NonNull
  public static FragmentEntryBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup viewGroup, boolean attachToParent) {
    DataBindingComponent dataBindingComponent = DataBindingUtil.getDefaultComponent();
    // The result is cast to this type, so the layout's generated binding must extend this class.
    return (FragmentEntryBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_entry,
        viewGroup, attachToParent, dataBindingComponent);
  }
}
