/*
 * Keeps a date entry's views in step with four bindable values. Each setter stores a value, sets
 * one dirty bit and requests a rebind. executeBindings then takes and clears the bits and updates
 * only the views whose bits are set: the icon's visibility, the button's enabled state, the title
 * and the value text. Bit 0x10, set by the constructor and invalidateAll, appears in every mask
 * and forces a full refresh.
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

import com.google.android.material.button.MaterialButton;

import ng.softcom.databeaversdk.R;

public class LayoutEntryElementDateBindingImpl extends LayoutEntryElementDateBinding {

    /**
     * Places the view with id appCompatImageView in slot 5 of six. It becomes buttonIcon, which
     * carries no bound value, so it is neither re-tagged nor written in executeBindings.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.appCompatImageView, 5);
    }

    /**
     * Finds all six views in one walk of the tree under root, and the private constructor casts
     * each slot.
     */
    public LayoutEntryElementDateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private LayoutEntryElementDateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[5]
            , (AppCompatImageView) bindings[3]
            , (ConstraintLayout) bindings[0]
            , (MaterialButton) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            );
        // Resets the tags of the five views that carry bound values, after mapBindings has used
        // them.
        this.iconView.setTag(null);
        this.rootLayout.setTag(null);
        this.actionButton.setTag(null);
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
     * Discards per-value bits in favour of 0x10, so the next pass rewrites every bound view.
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
     * Unknown ids return false. Id 1 means the value text here, while the agreement binding maps
     * the same id to its description.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // variable ids are the ones notified by the setters below
        boolean variableSet = true;
        if (10 == variableId) {
            setIsButtonEnabled((Boolean) variable);
        }
        else if (7 == variableId) {
            setTitleText((String) variable);
        }
        else if (4 == variableId) {
            setIsIconVisible((Boolean) variable);
        }
        else if (1 == variableId) {
            setValueText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1, id 10. The other setters follow the same store, mark, notify, rebind order.
     */
    @Override
    public void setIsButtonEnabled(@Nullable Boolean ButtonEnabled) {
        this.buttonEnabled = ButtonEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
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
     * Bit 0x8, id 1.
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
        Boolean buttonEnabled = this.buttonEnabled;
        String titleText = this.titleText;
        Boolean iconVisible = this.iconVisible;
        String valueText = this.valueText;
        int iconVisibleViewVISIBLEViewINVISIBLE = 0;
        // A null buttonEnabled becomes false. For example, setIsButtonEnabled(true) sets 0x1, 0x11
        // matches, and actionButton.setEnabled(true) runs.
        boolean buttonEnabledUnboxed = (dirtyFlags & 0x11L) != 0L ? ViewDataBinding.safeUnbox(buttonEnabled) : false;
        long iconVisibleDirtyFlags = dirtyFlags & 0x14L;
        if (iconVisibleDirtyFlags != 0L) {
            // read iconVisible
            boolean iconVisibleUnboxed = ViewDataBinding.safeUnbox(iconVisible);
            if (iconVisibleDirtyFlags != 0L) {
                dirtyFlags |= iconVisibleUnboxed ? 0x40L : 0x20L;
            }
            if (!iconVisibleUnboxed) {
                // A false or null iconVisible hides the icon and keeps its space. For example,
                // setIsIconVisible(false) sets 0x4, 0x14 matches, and only iconView is updated.
                iconVisibleViewVISIBLEViewINVISIBLE = View.INVISIBLE;
            }
        }
        // The value text is written on bit 0x8 or the full-refresh bit 0x10.
        long valueTextDirtyFlags = 0x18L & dirtyFlags;

        if ((0x14L & dirtyFlags) != 0L) {
            this.iconView.setVisibility(iconVisibleViewVISIBLEViewINVISIBLE);
        }
        if ((0x11L & dirtyFlags) != 0L) {
            this.actionButton.setEnabled(buttonEnabledUnboxed);
        }
        // For example, setTitleText("Due") sets 0x2, only 0x12 matches, and titleView alone is
        // updated.
        if ((dirtyFlags & 0x12L) != 0L) {
            TextViewBindingAdapter.setText(this.titleView, titleText);
        }
        if (valueTextDirtyFlags != 0L) {
            TextViewBindingAdapter.setText(this.valueView, valueText);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): buttonEnabled
        flag 1 (0x2L): titleText
        flag 2 (0x4L): iconVisible
        flag 3 (0x8L): valueText
        flag 4 (0x10L): null
        flag 5 (0x20L): iconVisible ? View.VISIBLE : View.INVISIBLE
        flag 6 (0x40L): iconVisible ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}
