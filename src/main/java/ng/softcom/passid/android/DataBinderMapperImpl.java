/*
 * Supplies the data binding runtime with the app module's mapper. It lists six mappers for the
 * libraries and modules it depends on, and binds no layouts of its own. It turns binding property
 * ids into names through the InnerBrLookup table. Both getDataBinder overloads run the same
 * viewTagFlags check and then return null.
 */
package ng.softcom.passid.android;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps a layout id to a positive flag when views of that layout must carry a tag;
   * SparseIntArray.get gives 0 for an absent id, which skips the tag check.
   */
  public static final SparseIntArray viewTagFlags = new SparseIntArray(0);

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Builds a fresh list on every call; the capacity of 6 matches the six mappers added below.
    final ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ng.softcom.passid.android.common.DataBinderMapperImpl());
    result.add(new ng.softcom.passid.android.fingerprint.core.DataBinderMapperImpl());
    result.add(new ng.softcom.passid.android.fingerprint.bravira.DataBinderMapperImpl());
    result.add(new ng.softcom.passid.android.fingerprint.kojak.DataBinderMapperImpl());
    result.add(new ng.softcom.passid.android.lib.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    if(viewTagFlags.get(layoutId) > 0) {
      if(view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before views[0] is read, so there is no index error.
    if(views == null || views.length == 0) {
      return null;
    }
    if(viewTagFlags.get(layoutId) > 0) {
      if(views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // This module has no layouts, so no tag names one.
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get gives null for an unknown id: 7 maps to "Label", 12 to "points", 0 to "_all"
    // and 13 to null.
    return InnerBrLookup.propertyNames.get(localId);
  }

  public static class InnerLayoutIdLookup {
    static {
      new HashMap<>(0);
    }
  }

  public static class InnerBrLookup {
    public static final SparseArray<String> propertyNames = new SparseArray<String>(13);

    static {
      propertyNames.put(1, "ErrorMessage");
      propertyNames.put(2, "FileName");
      propertyNames.put(3, "HasOthers");
      propertyNames.put(4, "IsMandatory");
      propertyNames.put(5, "IsSelected");
      propertyNames.put(6, "IsSingleSelect");
      propertyNames.put(7, "Label");
      propertyNames.put(8, "Message");
      propertyNames.put(9, "Option");
      propertyNames.put(10, "ShouldEnable");
      propertyNames.put(11, "Title");
      propertyNames.put(0, "_all");
      propertyNames.put(12, "points");
    }
  }
}
