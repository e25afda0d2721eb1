/*
 * Fills the map screen binding from the inflated tree and keeps textView showing the bound text.
 * mapBindings returns five slots, with slot 0 the root layout and slot 1 the text view. setText,
 * or setVariable with id 8, stores the string, sets bit 0x1 and requests a rebind. executeBindings
 * applies the text when that bit or the initial bit 0x2 is set.
 */
package ng.softcom.databeaversdk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.skyfishjy.library.RippleBackground;

import ng.softcom.databeaversdk.R;

public class FragmentMapBindingImpl extends FragmentMapBinding {

    /**
     * Only slots 2 to 4 are looked up by id. The root and the text view fill slots 0 and 1, and
     * they are the two views whose tags the constructor clears.
     */
    @Nullable
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    static {
        VIEW_ID_MAP.put(R.id.materialToolbar2, 2);
        VIEW_ID_MAP.put(R.id.ripple_marker, 3);
        VIEW_ID_MAP.put(R.id.materialButton2, 4);
    }

    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public FragmentMapBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 5, null, VIEW_ID_MAP));
    }

    private FragmentMapBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0, (MaterialTextView) bindings[1],
                (MaterialButton) bindings[4],
                (MaterialToolbar) bindings[2],
                (RippleBackground) bindings[3]
        );
        this.textView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            // Bit 0x2 makes the first executeBindings set textView even if no text was ever
            // supplied.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and zeroing under the lock means a setText that lands mid-bind keeps its bit
            // for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String textViewText = text;

        // For example, right after construction the flags are 0x2, 0x2 & 0x3 is non-zero, and
        // textView receives whatever text holds, null if unset.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.textView, textViewText);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void setText(@Nullable java.lang.String Text) {
        this.text = Text;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 8 is the number setText passes to notifyPropertyChanged; every other id returns
        // false.
        if (8 == variableId) {
            setText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
