/*
 * Builds the form screen binding from an inflated root: mapBindings scans the tree into an
 * eight-slot array, each slot is cast into the base class fields, and the binding stores itself on
 * the root. The layout has no bound variables, so the single dirty bit only records that the
 * initial or forced rebind is pending, and executeBindings just clears it.
 */
package ng.softcom.databeaversdk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ng.softcom.databeaversdk.R;

public class ActivityFormRenderingBindingImpl extends ActivityFormRenderingBinding  {

    /**
     * Gives each view id its slot in the array mapBindings returns; slot 0 is left for the root
     * ConstraintLayout, which is read into mboundView0.
     */
    @Nullable
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    static {
        VIEW_ID_MAP.put(R.id.materialToolbar2, 1);
        VIEW_ID_MAP.put(R.id.materialCardView, 2);
        VIEW_ID_MAP.put(R.id.page_title, 3);
        VIEW_ID_MAP.put(R.id.pages, 4);
        VIEW_ID_MAP.put(R.id.button_next, 5);
        VIEW_ID_MAP.put(R.id.button_submit, 6);
        VIEW_ID_MAP.put(R.id.button_previous, 7);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    public ActivityFormRenderingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots cover the root plus the seven mapped ids. An id added to VIEW_ID_MAP needs
        // this count raised, or its slot falls outside the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, VIEW_ID_MAP));
    }
    private ActivityFormRenderingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers come from VIEW_ID_MAP: 5 next, 7 previous, 6 submit, 2 card, 1 materialToolbar2, 3
        // title, 4 pages.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.google.android.material.card.MaterialCardView) bindings[2]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Keeps this binding on the root under the dataBinding id, which is where
        // DataBindingUtil.getBinding looks for it.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized(this) {
                // From here hasPendingBindings reports true until the scheduled rebind clears the
                // bit.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so every id is refused with false.
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
