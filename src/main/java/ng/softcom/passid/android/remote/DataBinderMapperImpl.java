/*
 * Data binding mapper for this package. It turns BR ids into names, turns layout tags into layout
 * ids, lists the mappers it depends on, and builds bindings for layouts. Its layout tables start
 * empty and only the BR name table has entries. While the layout tables stay empty, every tag
 * lookup yields 0 and both getDataBinder methods return null.
 */
package ng.softcom.passid.android.remote;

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
   * Maps layout ids to local ids. SparseIntArray.get returns 0 for a missing key, and the binder
   * methods treat 0 as not a known layout.
   */
  public static final SparseIntArray layoutIds;

  static {
    SparseIntArray inMap = new SparseIntArray(0);
    layoutIds = inMap;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an unknown id: 9 gives "Option", while 13 gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unregistered tag both return 0, the no-layout value.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ng.softcom.databeaversdk.DataBinderMapperImpl());
    result.add(new ng.softcom.passid.android.repository.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // For an id not in layoutIds this is 0, so the tag check is skipped; either way the method
    // returns null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns early, which also keeps views[0] from being read out of range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  public static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
  }

  public static class InnerBrLookup {
    /**
     * Holds 13 names, one for each BR id from 0 to 12.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(13);

    static {
      sKeys.put(0, "_all");
      sKeys.put(BR.ErrorMessage, "ErrorMessage");
      sKeys.put(BR.FileName, "FileName");
      sKeys.put(BR.HasOthers, "HasOthers");
      sKeys.put(BR.IsMandatory, "IsMandatory");
      sKeys.put(BR.IsSelected, "IsSelected");
      sKeys.put(BR.IsSingleSelect, "IsSingleSelect");
      sKeys.put(BR.Label, "Label");
      sKeys.put(BR.Message, "Message");
      sKeys.put(BR.Option, "Option");
      sKeys.put(BR.ShouldEnable, "ShouldEnable");
      sKeys.put(BR.Title, "Title");
      sKeys.put(BR.points, "points");
    }
  }
}
