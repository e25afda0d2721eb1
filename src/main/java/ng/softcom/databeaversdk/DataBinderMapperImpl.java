/*
 * Links this module's 26 layout resources to their data-binding classes, so the data-binding
 * runtime can build a binding object for an inflated view. getDataBinder turns a layout resource
 * id into a small local number through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's
 * tag against the one tag string expected for that layout and builds the matching binding class.
 * getLayoutId goes the other way, from a tag string back to a resource id, and convertBrIdToString
 * turns a bindable property id into its name. All three tables are static and filled once in
 * static initializers before any method can read them.
 */
package ng.softcom.databeaversdk;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ng.softcom.databeaversdk.databinding.ActivityFormRenderingBindingImpl;
import ng.softcom.databeaversdk.databinding.BottomSheetFragmentListBindingImpl;
import ng.softcom.databeaversdk.databinding.FragmentEntryBindingImpl;
import ng.softcom.databeaversdk.databinding.FragmentMapBindingImpl;
import ng.softcom.databeaversdk.databinding.LayoutEntryElementAddressBindingImpl;
import ng.softcom.databeaversdk.databinding.LayoutEntryElementAgreementBindingImpl;
import ng.softcom.databeaversdk.databinding.LayoutEntryElementChoiceBindingImpl;
import ng.softcom.databeaversdk.databinding.LayoutEntryElementDateBindingImpl;
import ng.softcom.databeaversdk.databinding.LayoutEntryElementDefaultTextBindingImpl;
import ng.softcom.databeaversdk.databinding.LayoutEntryElementFileUploadBindingImpl;
import ng.softcom.databeaversdk.databinding.LayoutEntryElementLocationBindingImpl;
import ng.softcom.databeaversdk.databinding.LayoutEntryElementMappointsBindingImpl;
import ng.softcom.databeaversdk.databinding.LayoutEntryElementMultilineTextBindingImpl;
import ng.softcom.databeaversdk.databinding.LayoutEntryElementRatingBindingImpl;
import ng.softcom.databeaversdk.databinding.LayoutEntryElementTextBindingImpl;
import ng.softcom.databeaversdk.databinding.LayoutEntryImageUploadBindingImpl;
import ng.softcom.databeaversdk.databinding.LayoutLoadingBindingImpl;
import ng.softcom.databeaversdk.databinding.LayoutLocationOptionBindingImpl;
import ng.softcom.databeaversdk.databinding.LayoutOptionBindingImpl;
import ng.softcom.databeaversdk.databinding.LayoutOptionWithImageBindingImpl;
import ng.softcom.databeaversdk.databinding.LayoutRatingItemBindingImpl;
import ng.softcom.databeaversdk.databinding.LayoutSelectOptionSheetBindingImpl;
import ng.softcom.databeaversdk.databinding.LayoutUploadFileBindingImpl;
import ng.softcom.databeaversdk.databinding.LayoutUploadImageBindingImpl;
import ng.softcom.databeaversdk.databinding.LayoutUploadedFileBindingImpl;
import ng.softcom.databeaversdk.databinding.LayoutUploadedImageBindingImpl;

/**
 * Every public method here overrides one from the data-binding library's DataBinderMapper. The
 * class has no instance fields and reads only static tables, so any two instances behave the same.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids run from 1 to 26 with no gaps. 0 is left unused on purpose: SparseIntArray.get
   * returns 0 for a missing key, and getDataBinder treats only values above 0 as known layouts.
   */
  private static final int LAYOUT_ACTIVITYFORMRENDERING = 1;

  private static final int LAYOUT_BOTTOMSHEETFRAGMENTLIST = 2;

  private static final int LAYOUT_FRAGMENTENTRY = 3;

  private static final int LAYOUT_FRAGMENTMAP = 4;

  private static final int LAYOUT_LAYOUTENTRYELEMENTADDRESS = 5;

  private static final int LAYOUT_LAYOUTENTRYELEMENTAGREEMENT = 6;

  private static final int LAYOUT_LAYOUTENTRYELEMENTCHOICE = 7;

  private static final int LAYOUT_LAYOUTENTRYELEMENTDATE = 8;

  private static final int LAYOUT_LAYOUTENTRYELEMENTDEFAULTTEXT = 9;

  private static final int LAYOUT_LAYOUTENTRYELEMENTFILEUPLOAD = 10;

  private static final int LAYOUT_LAYOUTENTRYELEMENTLOCATION = 11;

  private static final int LAYOUT_LAYOUTENTRYELEMENTMAPPOINTS = 12;

  private static final int LAYOUT_LAYOUTENTRYELEMENTMULTILINETEXT = 13;

  private static final int LAYOUT_LAYOUTENTRYELEMENTRATING = 14;

  private static final int LAYOUT_LAYOUTENTRYELEMENTTEXT = 15;

  private static final int LAYOUT_LAYOUTENTRYIMAGEUPLOAD = 16;

  private static final int LAYOUT_LAYOUTLOADING = 17;

  private static final int LAYOUT_LAYOUTLOCATIONOPTION = 18;

  private static final int LAYOUT_LAYOUTOPTION = 19;

  private static final int LAYOUT_LAYOUTOPTIONWITHIMAGE = 20;

  private static final int LAYOUT_LAYOUTRATINGITEM = 21;

  private static final int LAYOUT_LAYOUTSELECTOPTIONSHEET = 22;

  private static final int LAYOUT_LAYOUTUPLOADFILE = 23;

  private static final int LAYOUT_LAYOUTUPLOADIMAGE = 24;

  private static final int LAYOUT_LAYOUTUPLOADEDFILE = 25;

  private static final int LAYOUT_LAYOUTUPLOADEDIMAGE = 26;

  /**
   * Keyed by R.layout resource id, with the local constant above as the value. Capacity 26 matches
   * the number of puts below. Both getDataBinder overloads read it, so an entry here decides
   * whether a layout id is recognised at all.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(26);

  static {
    // Each layout resource gets one local id. A layout needs four things to be handled end to end:
    // a constant, a line here, a case in the single-view getDataBinder and a tag in
    // InnerLayoutIdLookup. A layout left out of this table makes getDataBinder return null for it
    // instead of throwing.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_form_rendering, LAYOUT_ACTIVITYFORMRENDERING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_fragment_list, LAYOUT_BOTTOMSHEETFRAGMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_entry, LAYOUT_FRAGMENTENTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_map, LAYOUT_FRAGMENTMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_entry_element_address, LAYOUT_LAYOUTENTRYELEMENTADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_entry_element_agreement, LAYOUT_LAYOUTENTRYELEMENTAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_entry_element_choice, LAYOUT_LAYOUTENTRYELEMENTCHOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_entry_element_date, LAYOUT_LAYOUTENTRYELEMENTDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_entry_element_default_text, LAYOUT_LAYOUTENTRYELEMENTDEFAULTTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_entry_element_file_upload, LAYOUT_LAYOUTENTRYELEMENTFILEUPLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_entry_element_location, LAYOUT_LAYOUTENTRYELEMENTLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_entry_element_mappoints, LAYOUT_LAYOUTENTRYELEMENTMAPPOINTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_entry_element_multiline_text, LAYOUT_LAYOUTENTRYELEMENTMULTILINETEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_entry_element_rating, LAYOUT_LAYOUTENTRYELEMENTRATING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_entry_element_text, LAYOUT_LAYOUTENTRYELEMENTTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_entry_image_upload, LAYOUT_LAYOUTENTRYIMAGEUPLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_loading, LAYOUT_LAYOUTLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_location_option, LAYOUT_LAYOUTLOCATIONOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_option, LAYOUT_LAYOUTOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_option_with_image, LAYOUT_LAYOUTOPTIONWITHIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_rating_item, LAYOUT_LAYOUTRATINGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_select_option_sheet, LAYOUT_LAYOUTSELECTOPTIONSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_upload_file, LAYOUT_LAYOUTUPLOADFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_upload_image, LAYOUT_LAYOUTUPLOADIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_uploaded_file, LAYOUT_LAYOUTUPLOADEDFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_uploaded_image, LAYOUT_LAYOUTUPLOADEDIMAGE);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 fits the single mapper added. A new list and a new dependency instance are
    // created on every call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For an id absent from the table, get returns 0, so the tag check and the switch are skipped
    // and the method returns null. For example, an unrelated layout id gives null rather than an
    // exception.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to belong to this module, so views of other
      // layouts are never required to carry a tag.
      final Object tag = view.getTag();
      // For a known layout an untagged root view is an error, not a null result: the
      // RuntimeException is thrown before any case runs.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string ending in _0 for its layout. Any other non-null
      // tag throws IllegalArgumentException quoting the received tag, even a tag that belongs to
      // another known layout. For example, a view tagged "layout/fragment_map_0" passed with
      // R.layout.fragment_entry reaches case 3, fails the comparison and throws.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYFORMRENDERING: {
          // equals is called on the string literal, not on the tag. A tag that is not a String
          // therefore just fails the comparison and reaches the IllegalArgumentException; it does
          // not throw a ClassCastException.
          if ("layout/activity_form_rendering_0".equals(tag)) {
            return new ActivityFormRenderingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_form_rendering is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETFRAGMENTLIST: {
          if ("layout/bottom_sheet_fragment_list_0".equals(tag)) {
            return new BottomSheetFragmentListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_fragment_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTENTRY: {
          if ("layout/fragment_entry_0".equals(tag)) {
            return new FragmentEntryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_entry is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAP: {
          if ("layout/fragment_map_0".equals(tag)) {
            return new FragmentMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_map is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTENTRYELEMENTADDRESS: {
          if ("layout/layout_entry_element_address_0".equals(tag)) {
            return new LayoutEntryElementAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_entry_element_address is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTENTRYELEMENTAGREEMENT: {
          if ("layout/layout_entry_element_agreement_0".equals(tag)) {
            return new LayoutEntryElementAgreementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_entry_element_agreement is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTENTRYELEMENTCHOICE: {
          if ("layout/layout_entry_element_choice_0".equals(tag)) {
            return new LayoutEntryElementChoiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_entry_element_choice is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTENTRYELEMENTDATE: {
          if ("layout/layout_entry_element_date_0".equals(tag)) {
            return new LayoutEntryElementDateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_entry_element_date is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTENTRYELEMENTDEFAULTTEXT: {
          if ("layout/layout_entry_element_default_text_0".equals(tag)) {
            return new LayoutEntryElementDefaultTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_entry_element_default_text is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTENTRYELEMENTFILEUPLOAD: {
          if ("layout/layout_entry_element_file_upload_0".equals(tag)) {
            return new LayoutEntryElementFileUploadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_entry_element_file_upload is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTENTRYELEMENTLOCATION: {
          if ("layout/layout_entry_element_location_0".equals(tag)) {
            return new LayoutEntryElementLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_entry_element_location is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTENTRYELEMENTMAPPOINTS: {
          if ("layout/layout_entry_element_mappoints_0".equals(tag)) {
            return new LayoutEntryElementMappointsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_entry_element_mappoints is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTENTRYELEMENTMULTILINETEXT: {
          if ("layout/layout_entry_element_multiline_text_0".equals(tag)) {
            return new LayoutEntryElementMultilineTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_entry_element_multiline_text is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTENTRYELEMENTRATING: {
          if ("layout/layout_entry_element_rating_0".equals(tag)) {
            return new LayoutEntryElementRatingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_entry_element_rating is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTENTRYELEMENTTEXT: {
          if ("layout/layout_entry_element_text_0".equals(tag)) {
            return new LayoutEntryElementTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_entry_element_text is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTENTRYIMAGEUPLOAD: {
          if ("layout/layout_entry_image_upload_0".equals(tag)) {
            return new LayoutEntryImageUploadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_entry_image_upload is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTLOADING: {
          if ("layout/layout_loading_0".equals(tag)) {
            return new LayoutLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTLOCATIONOPTION: {
          if ("layout/layout_location_option_0".equals(tag)) {
            return new LayoutLocationOptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_location_option is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTOPTION: {
          if ("layout/layout_option_0".equals(tag)) {
            return new LayoutOptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_option is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTOPTIONWITHIMAGE: {
          if ("layout/layout_option_with_image_0".equals(tag)) {
            return new LayoutOptionWithImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_option_with_image is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTRATINGITEM: {
          if ("layout/layout_rating_item_0".equals(tag)) {
            return new LayoutRatingItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_rating_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSELECTOPTIONSHEET: {
          if ("layout/layout_select_option_sheet_0".equals(tag)) {
            return new LayoutSelectOptionSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_select_option_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTUPLOADFILE: {
          if ("layout/layout_upload_file_0".equals(tag)) {
            return new LayoutUploadFileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_upload_file is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTUPLOADIMAGE: {
          if ("layout/layout_upload_image_0".equals(tag)) {
            return new LayoutUploadImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_upload_image is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTUPLOADEDFILE: {
          if ("layout/layout_uploaded_file_0".equals(tag)) {
            return new LayoutUploadedFileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_uploaded_file is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTUPLOADEDIMAGE: {
          if ("layout/layout_uploaded_image_0".equals(tag)) {
            return new LayoutUploadedImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_uploaded_image is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP. The switch has a case
    // for every local id from 1 to 26, and each case either returns or throws, so a known id never
    // gets here.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any table lookup, so views[0] below is never read
    // out of bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as the single-view overload: 0 for an unknown id, which leads straight to
    // the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined. For a known layout a null tag throws, but a
      // non-null tag still ends in null, because this overload has no per-layout cases for this
      // module's layouts.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same value as an unknown tag, so callers cannot tell the two apart
    // from the result.
    if (tag == null) {
      return 0;
    }
    // The lookup needs an exact, case-sensitive match on the whole tag, including the "layout/"
    // prefix and the "_0" suffix. For example, "layout/fragment_map_0" gives
    // R.layout.fragment_map, while "fragment_map" gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check must come before unboxing: unboxing a null Integer to the int return type
    // would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an absent key, so any id outside 0 to 12 comes back as null
    // rather than throwing.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Maps numeric bindable property ids to their names. Id 0 is "_all", and ids 1 to 12 follow the
   * plain character order of the names, with uppercase before lowercase, which is why "points"
   * comes last. convertBrIdToString is the only reader shown.
   */
  public static class InnerBrLookup {
    /**
     * Capacity 13 matches the ids 0 through 12 put below, so the array does not grow while the
     * static block fills it.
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

  /**
   * The inverse of the tag checks in the single-view getDataBinder: each tag accepted by a case
   * there maps here to that case's layout resource id. So getLayoutId(tag) and then getDataBinder
   * with the returned id accepts a view bearing that tag.
   */
  public static class InnerLayoutIdLookup {
    /**
     * HashMap rounds capacity 26 up to a 32-slot table with a resize threshold of 24 at the
     * default load factor of 0.75. The 26 puts below therefore cause one resize while the static
     * block runs. Lookups are unaffected.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(26);

    static {
      // Keys must match, character for character, the tag literals in getDataBinder. If a key is
      // renamed here alone, getLayoutId returns 0 for that tag, and getDataBinder still expects
      // the old string.
      sKeys.put("layout/activity_form_rendering_0", R.layout.activity_form_rendering);
      sKeys.put("layout/bottom_sheet_fragment_list_0", R.layout.bottom_sheet_fragment_list);
      sKeys.put("layout/fragment_entry_0", R.layout.fragment_entry);
      sKeys.put("layout/fragment_map_0", R.layout.fragment_map);
      sKeys.put("layout/layout_entry_element_address_0", R.layout.layout_entry_element_address);
      sKeys.put("layout/layout_entry_element_agreement_0", R.layout.layout_entry_element_agreement);
      sKeys.put("layout/layout_entry_element_choice_0", R.layout.layout_entry_element_choice);
      sKeys.put("layout/layout_entry_element_date_0", R.layout.layout_entry_element_date);
      sKeys.put("layout/layout_entry_element_default_text_0", R.layout.layout_entry_element_default_text);
      sKeys.put("layout/layout_entry_element_file_upload_0", R.layout.layout_entry_element_file_upload);
      sKeys.put("layout/layout_entry_element_location_0", R.layout.layout_entry_element_location);
      sKeys.put("layout/layout_entry_element_mappoints_0", R.layout.layout_entry_element_mappoints);
      sKeys.put("layout/layout_entry_element_multiline_text_0", R.layout.layout_entry_element_multiline_text);
      sKeys.put("layout/layout_entry_element_rating_0", R.layout.layout_entry_element_rating);
      sKeys.put("layout/layout_entry_element_text_0", R.layout.layout_entry_element_text);
      sKeys.put("layout/layout_entry_image_upload_0", R.layout.layout_entry_image_upload);
      sKeys.put("layout/layout_loading_0", R.layout.layout_loading);
      sKeys.put("layout/layout_location_option_0", R.layout.layout_location_option);
      sKeys.put("layout/layout_option_0", R.layout.layout_option);
      sKeys.put("layout/layout_option_with_image_0", R.layout.layout_option_with_image);
      sKeys.put("layout/layout_rating_item_0", R.layout.layout_rating_item);
      sKeys.put("layout/layout_select_option_sheet_0", R.layout.layout_select_option_sheet);
      sKeys.put("layout/layout_upload_file_0", R.layout.layout_upload_file);
      sKeys.put("layout/layout_upload_image_0", R.layout.layout_upload_image);
      sKeys.put("layout/layout_uploaded_file_0", R.layout.layout_uploaded_file);
      sKeys.put("layout/layout_uploaded_image_0", R.layout.layout_uploaded_image);
    }
  }
}
