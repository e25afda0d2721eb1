/*
 * Resolves layout ids, layout tags and binding ids to names for data binding in this module, and
 * lists six other modules' mappers as dependencies. The layout map and the layout-tag table start
 * empty, so layout lookups here give null or 0. Binding ids 0 to 12 resolve through a fixed name
 * table.
 */
package ng.softcom.passid.android.sdk;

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
   * Maps a layout id to a positive marker. SparseIntArray.get returns 0 for an absent key, which
   * both getDataBinder methods treat as an unknown layout.
   */
  public static final SparseIntArray layoutIdMap = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A mapped layout whose root carries no tag throws. Every other case returns null.
    if(layoutIdMap.get(layoutId) > 0) {
      if(view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    } else {
      return null;
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null before views[0] is read, so the index access cannot fail.
    if(views == null || views.length == 0) {
      return null;
    } else if(layoutIdMap.get(layoutId) > 0) {
      if(views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    } else {
      return null;
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0 without consulting the table.
    if (tag == null) {
      return 0;
    }
    // A tag absent from the table gives null, which becomes 0 before any unboxing happens.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an unknown id. For example, 7 gives "Label" and 13 gives
    // null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 6 matches the six mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ng.softcom.databeaversdk.DataBinderMapperImpl());
    result.add(new ng.softcom.passid.android.common.DataBinderMapperImpl());
    result.add(new ng.softcom.passid.android.core.DataBinderMapperImpl());
    result.add(new ng.softcom.passid.android.domain.DataBinderMapperImpl());
    result.add(new ng.softcom.passid.android.fingerprint.core.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    /**
     * A fixed id-to-name table for ids 0 to 12, filled once when the class is first used.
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
