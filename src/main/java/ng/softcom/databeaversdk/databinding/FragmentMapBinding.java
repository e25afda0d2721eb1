/*
 * Declares the map screen binding, whose views are fixed at construction, plus one bindable
 * string. The string's setter is abstract: the subclass stores the value and pushes it into
 * textView on the next rebind, while getText reads the stored field back.
 */
package ng.softcom.databeaversdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.skyfishjy.library.RippleBackground;

/**
 * Map-screen binding: materialToolbar2, ripple marker, action materialButton2 and a text view whose text is bound.
 */
public abstract class FragmentMapBinding extends ViewDataBinding {

    /**
     * The implementation also fires property change 8 and schedules a rebind, so callers need not
     * trigger the update themselves.
     */
    public abstract void setText(@Nullable String text);

    @Bindable
    protected String text;

    @NonNull
    public final RippleBackground rippleMarker;
    @NonNull
    public final MaterialButton materialButton2;
    @NonNull
    public final MaterialTextView textView;
    @NonNull
    public final MaterialToolbar materialToolbar2;
    /**
     * The arguments are text view, materialButton2, materialToolbar2 and ripple, matching slots 1, 4, 2 and 3 in
     * FragmentMapBindingImpl.
     */
    public FragmentMapBinding(Object _bindingComponent,View _root,int _localFieldCount,
            MaterialTextView  textView,MaterialButton materialButton2,MaterialToolbar materialToolbar2,
            RippleBackground rippleMarker){
        super(_bindingComponent, _root, _localFieldCount);
        this.textView=textView;
        this.materialButton2=materialButton2;
        this.materialToolbar2=materialToolbar2;
        this.rippleMarker=rippleMarker;
    }

  /**
   * Returns the stored text, which is null until setText has been called.
   */
  @Nullable
  public String getText() {
    return text;
  }
}
