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
 * Map-screen binding: toolbar, ripple marker, action button and a text view whose text is bound.
 */
public abstract class FragmentMapBinding extends ViewDataBinding {

    public abstract void setText(@Nullable String text);

    @Bindable
    public String text;

    @NonNull
    public final RippleBackground rippleBackground;
    @NonNull
    public final MaterialButton button;
    @NonNull
    public final MaterialTextView textView;
    @NonNull
    public final MaterialToolbar toolbar;
    /**
     * The arguments are text view, button, toolbar and ripple, matching slots 1, 4, 2 and 3 in
     * FragmentMapBindingImpl.
     */
    public FragmentMapBinding(Object _bindingComponent,View _root,int _localFieldCount,
            MaterialTextView  textView,MaterialButton button,MaterialToolbar toolbar,
            RippleBackground rippleBackground){
        super(_bindingComponent, _root, _localFieldCount);
        this.textView=textView;
        this.button=button;
        this.toolbar=toolbar;
        this.rippleBackground=rippleBackground;
    }

}
