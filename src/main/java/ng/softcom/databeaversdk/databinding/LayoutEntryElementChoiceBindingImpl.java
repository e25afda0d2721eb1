/*
 * Binds five values of a choice entry to its views: a label, a hint, an icon flag, a content flag
 * and an input-enabled flag. Setters record a value and set one bit each. executeBindings takes
 * and clears the bits and writes only the views tied to set bits, and bit 0x20 stands for a full
 * refresh in every mask. The content flag sets the visibility of four views together, while the
 * input flag separately enables inputField, so inputField is touched by both.
 */
package ng.softcom.databeaversdk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import ng.softcom.databeaversdk.R;

public class LayoutEntryElementChoiceBindingImpl extends LayoutEntryElementChoiceBinding {

    /**
     * Gives the two views found by id slots 8 and 9 of the ten-entry array. Slot 9 becomes
     * optionList, and no value in this class writes to it.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.appCompatImageView, 8);
        sViewsWithIds.put(R.id.entry_element, 9);
    }

    /**
     * Collects ten views in one walk of the tree under root, and the private constructor casts
     * each slot to its type.
     */
    public LayoutEntryElementChoiceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private LayoutEntryElementChoiceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[8]
            , (AppCompatImageView) bindings[6]
            , (AppCompatImageView) bindings[4]
            , (ConstraintLayout) bindings[0]
            , (RecyclerView) bindings[9]
            , (AppCompatEditText) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[7]
            , (TextView) bindings[2]
            , (View) bindings[5]
            );
        // Resets the tags of the eight views that carry bound values, after mapBindings has found
        // them.
        this.iconView.setTag(null);
        this.arrowView.setTag(null);
        this.rootLayout.setTag(null);
        this.inputField.setTag(null);
        this.labelView.setTag(null);
        this.hintView.setTag(null);
        this.valueView.setTag(null);
        this.dividerView.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Replaces the all-ones initializer with the full-refresh bit 0x20 before the first
        // rebind.
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * Clears any per-value bits and keeps only 0x20, so the next pass rewrites every bound view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * True between any setter or invalidateAll call and the executeBindings that clears the bits.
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
     * Unknown ids return false and leave state alone. Ids 7, 3, 1, 4 and 10 map to label, content,
     * hint, icon and input.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // variable ids are the ones notified by the setters below
        boolean variableSet = true;
        if (7 == variableId) {
            setLabelText((String) variable);
        }
        else if (3 == variableId) {
            setIsContentVisible((Boolean) variable);
        }
        else if (1 == variableId) {
            setHintText((String) variable);
        }
        else if (4 == variableId) {
            setIsIconVisible((Boolean) variable);
        }
        else if (10 == variableId) {
            setIsInputEnabled((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2, id 7. The bit numbers do not follow the setter order; input owns 0x1.
     */
    @Override
    public void setLabelText(@Nullable String LabelText) {
        this.labelText = LabelText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    /**
     * Bit 0x4, id 1.
     */
    @Override
    public void setHintText(@Nullable String HintText) {
        this.hintText = HintText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Bit 0x10, id 4.
     */
    @Override
    public void setIsIconVisible(@Nullable Boolean IconVisible) {
        this.iconVisible = IconVisible;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    /**
     * Bit 0x8, id 3.
     */
    @Override
    public void setIsContentVisible(@Nullable Boolean ContentVisible) {
        this.contentVisible = ContentVisible;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    /**
     * Bit 0x1, id 10.
     */
    @Override
    public void setIsInputEnabled(@Nullable Boolean InputEnabled) {
        this.inputEnabled = InputEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    /**
     * No observable fields are tracked, so nothing is marked dirty here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Taking and zeroing the bits in one locked step keeps a concurrent setter's bit for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        Boolean inputEnabled = this.inputEnabled;
        String labelText = this.labelText;
        String hintText = this.hintText;
        Boolean contentVisible = this.contentVisible;
        Boolean iconVisible = this.iconVisible;
        int iconVisibleViewVISIBLEViewINVISIBLE = 0;
        // A null inputEnabled becomes false, so the field is disabled until a true value is set.
        boolean inputEnabledUnboxed = (dirtyFlags & 0x21L) != 0L ? ViewDataBinding.safeUnbox(inputEnabled) : false;
        // Content changes when bit 0x8 or the full-refresh bit 0x20 is set.
        long contentVisibleDirtyFlags = dirtyFlags & 0x28L;
        int contentVisibleViewGONEViewVISIBLE;
        if (contentVisibleDirtyFlags != 0L) {
            // read contentVisible
            boolean contentVisibleUnboxed = ViewDataBinding.safeUnbox(contentVisible);
            if (contentVisibleDirtyFlags != 0L) {
                dirtyFlags |= contentVisibleUnboxed ? 0x80L : 0x40L;
            }
            // A null or false value gives GONE, which removes the views from layout, unlike the
            // icon's INVISIBLE, which keeps its space.
            if (!contentVisibleUnboxed) {
                contentVisibleViewGONEViewVISIBLE = View.GONE;
            } else {
                contentVisibleViewGONEViewVISIBLE = View.VISIBLE;
            }
        } else {
            contentVisibleViewGONEViewVISIBLE = View.VISIBLE;
        }
        // The icon changes on bit 0x10 or 0x20.
        long iconVisibleDirtyFlags = dirtyFlags & 0x30L;
        if (iconVisibleDirtyFlags != 0L) {
            // read iconVisible
            boolean iconVisibleUnboxed = ViewDataBinding.safeUnbox(iconVisible);
            if (iconVisibleDirtyFlags != 0L) {
                dirtyFlags |= iconVisibleUnboxed ? 0x200L : 0x100L;
            }
            if (!iconVisibleUnboxed) {
                iconVisibleViewVISIBLEViewINVISIBLE = View.INVISIBLE;
            }
        }

        // For example, setIsIconVisible(true) sets 0x10, 0x30 matches, and iconView gets VISIBLE,
        // the value 0 the variable started with.
        if ((0x30L & dirtyFlags) != 0L) {
            this.iconView.setVisibility(iconVisibleViewVISIBLEViewINVISIBLE);
        }
        if ((0x28L & dirtyFlags) != 0L) {
            // One value drives all four content views. For example, setIsContentVisible(false) sets
            // 0x8, 0x28 & 0x8 = 0x8, and all four become GONE while the other views are skipped.
            this.arrowView.setVisibility(contentVisibleViewGONEViewVISIBLE);
            this.inputField.setVisibility(contentVisibleViewGONEViewVISIBLE);
            this.valueView.setVisibility(contentVisibleViewGONEViewVISIBLE);
            this.dividerView.setVisibility(contentVisibleViewGONEViewVISIBLE);
        }
        // For example, setIsInputEnabled(false) sets 0x1, 0x21 matches, and inputField is disabled
        // while its visibility is left as it was.
        if ((dirtyFlags & 0x21L) != 0L) {
            this.inputField.setEnabled(inputEnabledUnboxed);
        }
        // For example, invalidateAll sets only 0x20, which every mask here contains, so the label,
        // hint, icon, content views and input state are all written in one pass.
        if ((0x22L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.labelView, labelText);
        }
        if ((dirtyFlags & 0x24L) != 0L) {
            TextViewBindingAdapter.setText(this.hintView, hintText);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): inputEnabled
        flag 1 (0x2L): labelText
        flag 2 (0x4L): hintText
        flag 3 (0x8L): contentVisible
        flag 4 (0x10L): iconVisible
        flag 5 (0x20L): null
        flag 6 (0x40L): contentVisible ? View.VISIBLE : View.GONE
        flag 7 (0x80L): contentVisible ? View.VISIBLE : View.GONE
        flag 8 (0x100L): iconVisible ? View.VISIBLE : View.INVISIBLE
        flag 9 (0x200L): iconVisible ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}
