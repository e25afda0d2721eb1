/*
 * Answers data-binding lookups for this module and lists the six mappers it depends on. Its layout
 * table and tag-flag table hold no entries, so both binder lookups return null and getLayoutId
 * returns 0. Only convertBrIdToString returns real values, which it reads from InnerBrLookup.
 */
package ng.softcom.passid.android.core;

import android.util.SparseArray;
import android.util.SparseIntArray;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {
  /**
   * Holds no entries, so get yields the SparseIntArray default of 0 for every layout id.
   */
  public static final SparseIntArray layoutTagFlags;

  static {
    layoutTagFlags = new SparseIntArray(0);
  }

  @Override
  public ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent bindingComponent,
      android.view.View view, int layoutId) {
    // Because layoutTagFlags is empty this test is false for every id, so the tag is not checked
    // and null is returned.
    if (layoutTagFlags.get(layoutId) > 0) {
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent bindingComponent,
      android.view.View[] views, int layoutId) {
    // Returns early on a null or empty array so that views[0] below cannot throw; only the first
    // view's tag is ever checked.
    if(views == null || views.length == 0) {
      return null;
    }
    int tagFlag = layoutTagFlags.get(layoutId);
    if (tagFlag <= 0) {
      return null;
    }
    if (views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value an unknown tag gets, since InnerLayoutIdLookup holds no
    // keys.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get gives null for an absent key: 7 yields "Label", while 13 or -1 yields null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Builds a new list on each call; capacity 6 matches the six mappers added below, in this
    // fixed order.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ng.softcom.passid.android.common.DataBinderMapperImpl());
    result.add(new ng.softcom.passid.android.domain.DataBinderMapperImpl());
    result.add(new ng.softcom.passid.android.local.DataBinderMapperImpl());
    result.add(new ng.softcom.passid.android.remote.DataBinderMapperImpl());
    result.add(new ng.softcom.passid.android.repository.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    /**
     * Thirteen ids, 0 through 12, matching the initial capacity; id 0 maps to "_all".
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(13);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "ErrorMessage");
      sKeys.put(2, "FileName");
      sKeys.put(3, "HasOthers");
      sKeys.put(4, "IsMandatory");
      sKeys.put(5, "IsSelected");
      sKeys.put(6, "IsSingleSelect");
      sKeys.put(7, "Label");
      sKeys.put(8, "Message");
      sKeys.put(9, "Option");
      sKeys.put(10, "ShouldEnable");
      sKeys.put(11, "Title");
      sKeys.put(12, "points");
    }
  }

  public static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
  }
}
