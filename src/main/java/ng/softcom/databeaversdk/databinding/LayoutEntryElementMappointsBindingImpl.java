/*
 * Implements the map points binding with a dirty-bit mask. Each setter records its value, sets its
 * bit under the object lock, notifies listeners and requests a rebind. executeBindings then
 * consumes the mask and updates only the affected views. Editable toggles the startCapture button,
 * visible toggles one image's visibility, and label fills the value text. The root FrameLayout is
 * kept as mboundView0.
 */
package ng.softcom.databeaversdk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.button.MaterialButton;

import ng.softcom.databeaversdk.R;

public class LayoutEntryElementMappointsBindingImpl extends LayoutEntryElementMappointsBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appCompatImageView, 4);
        sViewsWithIds.put(R.id.textView3, 5);
        sViewsWithIds.put(R.id.captured_points, 6);
        sViewsWithIds.put(R.id.clear, 7);
    }
    // Dirty bits: 0x1 editable, 0x8 visible, 0x10 label, 0x20 everything
    public long mDirtyFlags = -1L;
    /**
     * Root view taken from slot 0, kept here because the base class has no field for it.
     */
    @NonNull
    public final FrameLayout mboundView0;

    public LayoutEntryElementMappointsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private LayoutEntryElementMappointsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order matters: slot 6 (captured_points) becomes titleLabel, slot 5 becomes
        // captionLabel and slot 3 becomes value.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[4]
            , (AppCompatImageView) bindings[1]
            , (TextView) bindings[6]
            , (MaterialButton) bindings[7]
            , (MaterialButton) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            );
        this.appCompatImageView2.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.startCapture.setTag(null);
        this.value.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized(this) {
            // The catch-all 0x20 bit makes the first pass write all three targets, with null
            // booleans unboxed to false.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The mask is taken and cleared in one locked step, so a setter that runs mid-pass queues
        // a further pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean editable = mEditable;
        Boolean visible = mVisible;
        String label = mLabel;
        int visibility = View.VISIBLE;
        // 0x21 is editable 0x1 plus 0x20. Editable only enables or disables the startCapture button.
        boolean editableValue = (dirtyFlags & 0x21L) != 0 ? ViewDataBinding.safeUnbox(editable) : false;
        // 0x28 is visible plus catch-all. Example: setIsVisible(null) sets 0x8, and null unboxes
        // to false, so appCompatImageView2 becomes INVISIBLE.
        long visibleFlags = dirtyFlags & 0x28L;
        if (visibleFlags != 0) {
            boolean visibleValue = ViewDataBinding.safeUnbox(visible);
            if (visibleFlags != 0) {
                dirtyFlags |= visibleValue ? 0x80L : 0x40L;
            }
            if (!visibleValue) {
                visibility = View.INVISIBLE;
            }
        }
        // Label's bit is 0x10, so its check mask with the catch-all bit is 0x30.
        long labelFlags = 0x30L & dirtyFlags;
        if ((dirtyFlags & 0x28L) != 0) {
            this.appCompatImageView2.setVisibility(visibility);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            this.startCapture.setEnabled(editableValue);
        }
        if (labelFlags != 0) {
            TextViewBindingAdapter.setText(this.value, label);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void setIsEditable(@Nullable Boolean Editable) {
        this.mEditable = Editable;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setLabel(@Nullable String Label) {
        this.mLabel = Label;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setIsVisible(@Nullable Boolean Visible) {
        this.mVisible = Visible;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (10 == variableId) {
            setIsEditable((Boolean) variable);
        }
        else if (1 == variableId) {
            setLabel((String) variable);
        }
        else if (4 == variableId) {
            setIsVisible((Boolean) variable);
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
