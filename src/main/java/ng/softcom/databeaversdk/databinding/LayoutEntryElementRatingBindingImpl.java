/*
 * Implements the rating entry binding with a dirty-bit mask shared by three setters and
 * executeBindings. The setters store a value, set a bit under the object lock, notify listeners
 * and request a rebind. executeBindings then consumes the bits and updates iconView's visibility
 * and the two labels. The ratingList RecyclerView gets no data here and is only exposed as a
 * field. The root ConstraintLayout is kept as mboundView0.
 */
package ng.softcom.databeaversdk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import ng.softcom.databeaversdk.R;

public class LayoutEntryElementRatingBindingImpl extends LayoutEntryElementRatingBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appCompatImageView, 4);
        sViewsWithIds.put(R.id.rating, 5);
    }
    // Dirty bits: 0x1 primaryText, 0x2 visible, 0x4 secondaryText, 0x8 everything
    public long mDirtyFlags = -1L;
    /**
     * Root taken from slot 0, kept here because the base class has no field for it.
     */
    @NonNull
    public final ConstraintLayout mboundView0;

    public LayoutEntryElementRatingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    /**
     * Slot 2 is passed as iconView, slot 1 as primaryLabel and slot 3 as secondaryLabel.
     */
    private LayoutEntryElementRatingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[4]
            , (AppCompatImageView) bindings[2]
            , (RecyclerView) bindings[5]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            );
        this.iconView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.primaryLabel.setTag(null);
        this.secondaryLabel.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized(this) {
            // 0x8 is the catch-all bit here, so the first pass writes the icon visibility and both
            // labels.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and cleared under the lock, so setters running during the pass set
        // bits for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String primaryText = mPrimaryText;
        Boolean visible = mVisible;
        String secondaryText = mSecondaryText;
        int visibility = View.VISIBLE;
        // 0xa is visible (0x2) plus catch-all. Example: setIsVisible(true) sets 0x2, the value
        // unboxes to true, and iconView is set VISIBLE. 0x9 and 0xc give zero, so the labels keep
        // their text.
        long visibleFlags = dirtyFlags & 0xaL;
        if (visibleFlags != 0) {
            boolean visibleValue = ViewDataBinding.safeUnbox(visible);
            if (visibleFlags != 0) {
                dirtyFlags |= visibleValue ? 0x20L : 0x10L;
            }
            if (!visibleValue) {
                visibility = View.INVISIBLE;
            }
        }
        long secondaryTextFlags = 0xcL & dirtyFlags;
        if ((dirtyFlags & 0xaL) != 0) {
            this.iconView.setVisibility(visibility);
        }
        // 0x9 is primaryText plus catch-all.
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.primaryLabel, primaryText);
        }
        if (secondaryTextFlags != 0) {
            TextViewBindingAdapter.setText(this.secondaryLabel, secondaryText);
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
    public void setPrimaryText(@Nullable String PrimaryText) {
        this.mPrimaryText = PrimaryText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setSecondaryText(@Nullable String SecondaryText) {
        this.mSecondaryText = SecondaryText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setIsVisible(@Nullable Boolean Visible) {
        this.mVisible = Visible;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (7 == variableId) {
            setPrimaryText((String) variable);
        }
        else if (1 == variableId) {
            setSecondaryText((String) variable);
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
