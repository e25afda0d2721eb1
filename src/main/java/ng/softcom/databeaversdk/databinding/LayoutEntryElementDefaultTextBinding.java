/*
 * Declares a single-text entry layout: a root ConstraintLayout, a MaterialTextView and one
 * bindable string. The setter is left to a subclass, and inflate builds
 * layout_entry_element_default_text with the default binding component.
 */
package ng.softcom.databeaversdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import ng.softcom.databeaversdk.R;

public abstract class LayoutEntryElementDefaultTextBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final MaterialTextView textView;
    @Bindable
    protected String textValue;

    /**
     * Keeps only rootLayout and textView from the views the subclass passes in.
     */
    public LayoutEntryElementDefaultTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView appCompatImageView
        , ConstraintLayout rootLayout
        , MaterialTextView textView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.textView = textView;
    }
    /**
     * Implemented by the subclass, which stores the text and schedules a rebind.
     */
    public abstract void setTextValue(@Nullable String TextValue);
    /**
     * attachToRoot follows LayoutInflater: true adds the layout to root, and false uses root only
     * for layout parameters.
     */
    @NonNull
    public static LayoutEntryElementDefaultTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<LayoutEntryElementDefaultTextBinding>inflateInternal(inflater, R.layout.layout_entry_element_default_text, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

  /**
   * Null until setTextValue runs.
   */
  @Nullable
  public String getTextValue() {
    return textValue;
  }
}
