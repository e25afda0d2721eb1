/*
 * Declares a bottom-sheet list binding with a title, a search box and a selection list, plus one
 * bindable string whose setter is left to the subclass. Callers get an instance through inflate,
 * which uses the default component and casts the result back to this type.
 */
package ng.softcom.databeaversdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

import ng.softcom.databeaversdk.R;

public abstract class BottomSheetFragmentListBinding extends ViewDataBinding {

    /**
     * The generated subclass implements this by storing the value, marking it dirty and scheduling
     * a rebind that pushes it into titleView.
     */
    public abstract void setText(@Nullable String text);

    @Bindable
    protected String text;
    @NonNull
    public final MaterialTextView titleView;
    @NonNull
    public final RecyclerView selection;
    @NonNull
    public final AppCompatEditText search;

    public BottomSheetFragmentListBinding(Object object,View view,int localFieldCount,View bottomLine,
            AppCompatEditText search,RecyclerView selection,MaterialTextView titleView,View topLine){
        super(object, view, localFieldCount);
        this.search=search;
        this.selection=selection;
        this.titleView=titleView;
    }

    @NonNull
    public static BottomSheetFragmentListBinding inflate(@NonNull LayoutInflater inflater,@Nullable ViewGroup container,
            boolean attachToParent) {
        DataBindingComponent dataBindingComponent = DataBindingUtil.getDefaultComponent();
        // The cast holds only when the bottom_sheet_fragment_list layout is bound to this class or
        // a subclass of it.
        return (BottomSheetFragmentListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_fragment_list, container, attachToParent, dataBindingComponent);
    }

  /**
   * Returns the last value given to setText, or null before any call.
   */
  @Nullable
  public String getText() {
    return text;
  }
}
