package androidx.databinding;

/**
 * The app's merged mapper, which the data-binding compiler writes per app: DataBindingUtil
 * instantiates it and asks each module's mapper in turn (and the modules each adds).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new ng.softcom.passid.android.DataBinderMapperImpl());
  }
}
