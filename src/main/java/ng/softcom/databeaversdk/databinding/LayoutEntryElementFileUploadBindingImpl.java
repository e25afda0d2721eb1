/*
 * Keeps a file upload entry's title, value text and icon visibility in step with three bindable
 * values. Each setter stores its value, sets one dirty bit and requests a rebind. executeBindings
 * takes and clears the bits, then updates only the views whose bits are set. Bit 0x10, set by the
 * constructor and invalidateAll, appears in every mask and forces a full refresh. The image list
 * is found and exposed but not written here.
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

public class LayoutEntryElementFileUploadBindingImpl extends LayoutEntryElementFileUploadBinding {

    /**
     * Gives the two views found by id slots 4 and 5 of six. Slot 5, id images, becomes imageList.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.appCompatImageView, 4);
        sViewsWithIds.put(R.id.images, 5);
    }
    /**
     * Declared here because the base class keeps no root layout reference. It is filled from slot
     * 0 in the constructor.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Finds all six views in one walk of the tree under root, and the private constructor casts
     * each slot.
     */
    public LayoutEntryElementFileUploadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private LayoutEntryElementFileUploadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[4]
            , (AppCompatImageView) bindings[2]
            , (RecyclerView) bindings[5]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            );
        this.iconView.setTag(null);
        // Must be assigned before the setTag call below, which dereferences it. Being final, it is
        // set only here.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        this.valueView.setTag(null);
        // Stores this binding on the root view so it can be retrieved from that view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Replaces the all-ones initializer with the full-refresh bit 0x10 before the first
        // rebind.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Keeps only 0x10, so the next pass rewrites all three bound views.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * True from any setter or invalidateAll call until executeBindings clears the bits.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Ids 1, 4 and 7 are accepted. There is no enabled value here, so id 10 returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // variable ids are the ones notified by the setters below
        boolean variableSet = true;
        if (1 == variableId) {
            setValueText((String) variable);
        }
        else if (4 == variableId) {
            setIsIconVisible((Boolean) variable);
        }
        else if (7 == variableId) {
            setTitleText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x8, id 1. Each setter stores, marks, notifies and rebinds in that order.
     */
    @Override
    public void setValueText(@Nullable String ValueText) {
        this.valueText = ValueText;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Bit 0x4, id 4.
     */
    @Override
    public void setIsIconVisible(@Nullable Boolean IconVisible) {
        this.iconVisible = IconVisible;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    /**
     * Bit 0x2, id 7.
     */
    @Override
    public void setTitleText(@Nullable String TitleText) {
        this.titleText = TitleText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    /**
     * No observable fields are tracked, so this never marks anything dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Taking and zeroing the bits under the lock keeps a concurrent setter's bit for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        String titleText = this.titleText;
        Boolean iconVisible = this.iconVisible;
        String valueText = this.valueText;
        int iconVisibleViewVISIBLEViewINVISIBLE = 0;
        long iconVisibleDirtyFlags = dirtyFlags & 0x14L;
        if (iconVisibleDirtyFlags != 0L) {
            // read iconVisible
            boolean iconVisibleUnboxed = ViewDataBinding.safeUnbox(iconVisible);
            if (iconVisibleDirtyFlags != 0L) {
                dirtyFlags |= iconVisibleUnboxed ? 0x40L : 0x20L;
            }
            if (!iconVisibleUnboxed) {
                // A false or null iconVisible hides the icon and keeps its space. For example,
                // setIsIconVisible(null) sets 0x4, 0x14 matches, and iconView becomes INVISIBLE.
                iconVisibleViewVISIBLEViewINVISIBLE = View.INVISIBLE;
            }
        }
        // The value text is written on bit 0x8 or the full-refresh bit 0x10.
        long valueTextDirtyFlags = 0x18L & dirtyFlags;

        if ((0x14L & dirtyFlags) != 0L) {
            this.iconView.setVisibility(iconVisibleViewVISIBLEViewINVISIBLE);
        }
        // For example, setTitleText("Photos") sets 0x2, only 0x12 matches, and titleView alone is
        // updated.
        if ((dirtyFlags & 0x12L) != 0L) {
            TextViewBindingAdapter.setText(this.titleView, titleText);
        }
        // For example, setValueText(null) sets 0x8, 0x18 matches, and valueView is given the null
        // text.
        if (valueTextDirtyFlags != 0L) {
            TextViewBindingAdapter.setText(this.valueView, valueText);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): titleText
        flag 2 (0x4L): iconVisible
        flag 3 (0x8L): valueText
        flag 4 (0x10L): null
        flag 5 (0x20L): iconVisible ? View.VISIBLE : View.INVISIBLE
        flag 6 (0x40L): iconVisible ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}
