/*
 * Declares the option list, the button and a nullable text variable for the select-option sheet
 * layout. setText is left to the subclass, which writes the text into a view it holds itself.
 * inflate builds R.layout.layout_select_option_sheet with the library's default component, and
 * getText returns the stored value, which is null until set.
 */
package ng.softcom.databeaversdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import ng.softcom.databeaversdk.R;

public abstract class LayoutSelectOptionSheetBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView optionList;

  @NonNull
  public final MaterialButton materialButton;

  @Bindable
  protected String mText;

  public LayoutSelectOptionSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView appCompatImageView4, RecyclerView optionList,
      MaterialButton materialButton) {
    // The views arrive already resolved from the subclass's slot array. The field count tells the
    // superclass how many observable fields it may have to watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.optionList = optionList;
    this.materialButton = materialButton;
  }

  public abstract void setText(@Nullable String Text);

  @NonNull
  public static LayoutSelectOptionSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return ViewDataBinding.<LayoutSelectOptionSheetBinding>inflateInternal(inflater, R.layout.layout_select_option_sheet, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public String getText() {
    return mText;
  }
}
