/*
 * Keeps an agreement entry's views in step with four bindable values: an enabled state, a title, a
 * checked state and a description. Each setter stores its value, sets one bit in mDirtyFlags and
 * asks for a rebind. executeBindings then takes and clears those bits under the object's lock and
 * writes only the views whose bits are set. The constructor and invalidateAll set bit 0x10, which
 * every mask in executeBindings includes, so the first pass after either one refreshes every bound
 * view.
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

import com.google.android.material.card.MaterialCardView;

import ng.softcom.databeaversdk.R;

public class LayoutEntryElementAgreementBindingImpl extends LayoutEntryElementAgreementBinding {

    /**
     * Gives the two views looked up by id the slots 6 and 7 of the eight-entry array that
     * mapBindings fills.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.appCompatImageView, 6);
        sViewsWithIds.put(R.id.checked_icon, 7);
    }

    /**
     * mapBindings walks the view tree under root once and returns eight views by slot. The private
     * constructor then casts each slot to its view type and hands it to the base class.
     */
    public LayoutEntryElementAgreementBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private LayoutEntryElementAgreementBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[6]
            , (AppCompatImageView) bindings[4]
            , (AppCompatImageView) bindings[7]
            , (ConstraintLayout) bindings[0]
            , (MaterialCardView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[5]
            );
        // Resets the tags of the views that carry bound values, after mapBindings has used those
        // tags to find them.
        this.iconOne.setTag(null);
        this.rootLayout.setTag(null);
        this.entryElement.setTag(null);
        this.titleView.setTag(null);
        this.actionView.setTag(null);
        this.descriptionView.setTag(null);
        // Stores this binding on the root view so it can be fetched back from that view later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Replaces the all-ones field initializer with the single full-refresh bit 0x10 before the
        // first rebind is requested.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Drops any pending per-value bits and marks everything for refresh, so the next
     * executeBindings writes all four values even if none changed.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Stays true from any setter or invalidateAll call until executeBindings clears the bits.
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
     * Routes a variable id to its typed setter. Ids this layout does not use return false and
     * change nothing, and a value of the wrong type for its id fails in the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // variable ids are the ones notified by the setters below
        boolean variableSet = true;
        if (10 == variableId) {
            setIsEnabled((Boolean) variable);
        }
        else if (7 == variableId) {
            setTitleText((String) variable);
        }
        else if (4 == variableId) {
            setIsChecked((Boolean) variable);
        }
        else if (1 == variableId) {
            setDescriptionText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter runs in the same order: store the field, set its bit under the lock, announce
     * the change with the id that setVariable maps back to it, then request a rebind. Here the bit
     * is 0x1 and the id is 10.
     */
    @Override
    public void setIsEnabled(@Nullable Boolean EnabledState) {
        this.enabled = EnabledState;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    /**
     * Bit 0x2, id 7. A single title value feeds two views.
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
    public void setIsChecked(@Nullable Boolean Checked) {
        this.checked = Checked;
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
    public void setDescriptionText(@Nullable String DescriptionText) {
        this.descriptionText = DescriptionText;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * No observable fields are tracked, so a field change never marks anything dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Reading and zeroing the bits in one locked step means a setter that runs during this
        // pass leaves fresh bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        Boolean enabledState = this.enabled;
        String titleText = this.titleText;
        Boolean checked = this.checked;
        String descriptionText = this.descriptionText;
        int checkedVisibility = 0;
        // Unboxes only when bit 0x1 or 0x10 is set, and a null value becomes false. For example,
        // setIsEnabled(null) sets 0x1, 0x11 matches, and entryElement.setEnabled(false) runs.
        boolean enabledStateUnboxed = (dirtyFlags & 0x11L) != 0L ? ViewDataBinding.safeUnbox(enabledState) : false;
        long checkedDirtyFlags = dirtyFlags & 0x14L;
        if (checkedDirtyFlags != 0L) {
            // read checked
            boolean checkedUnboxed = ViewDataBinding.safeUnbox(checked);
            if (checkedDirtyFlags != 0L) {
                dirtyFlags |= checkedUnboxed ? 0x40L : 0x20L;
            }
            if (!checkedUnboxed) {
                // A false or null checked hides the icon but keeps its layout space. For example,
                // setIsChecked(null) sets 0x4, 0x14 matches, and iconOne becomes INVISIBLE.
                checkedVisibility = View.INVISIBLE;
            }
        }
        // The description is written when bit 0x8 or the full-refresh bit 0x10 is set.
        long descriptionTextDirtyFlags = 0x18L & dirtyFlags;

        if ((0x14L & dirtyFlags) != 0L) {
            this.iconOne.setVisibility(checkedVisibility);
        }
        if ((0x11L & dirtyFlags) != 0L) {
            this.entryElement.setEnabled(enabledStateUnboxed);
        }
        // For example, setTitleText("Terms") sets 0x2. Then 0x12 matches while 0x11, 0x14 and 0x18
        // do not, so only titleView and actionView are written, both with "Terms".
        if ((dirtyFlags & 0x12L) != 0L) {
            TextViewBindingAdapter.setText(this.titleView, titleText);
            TextViewBindingAdapter.setText(this.actionView, titleText);
        }
        if (descriptionTextDirtyFlags != 0L) {
            TextViewBindingAdapter.setText(this.descriptionView, descriptionText);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): enabledState
        flag 1 (0x2L): titleText
        flag 2 (0x4L): checked
        flag 3 (0x8L): descriptionText
        flag 4 (0x10L): null
        flag 5 (0x20L): checked ? View.VISIBLE : View.INVISIBLE
        flag 6 (0x40L): checked ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}
