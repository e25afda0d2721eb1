/*
 * Applies label, enabled and checked to the option layout: the label text, the card's enabled
 * state, and a background drawable on checkedIcon chosen by checked. Setters store a value, OR in
 * its bit under the instance lock, notify observers with the same id setVariable uses, and request
 * a rebind. executeBindings copies and clears the bits under that lock, then runs each update
 * whose mask matches. The constructor and invalidateAll set the full-rebind bit.
 */
package ng.softcom.databeaversdk.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.library.R;

import com.google.android.material.card.MaterialCardView;

/**
 * Dirty bits are 0x1 enabled, 0x2 label, 0x4 checked and 0x8 full rebind. The masks are 0x9 for
 * optionCard, 0xa for labelView and 0xc for the checkedIcon background.
 */
public class LayoutOptionBindingImpl extends LayoutOptionBinding {

    public LayoutOptionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // No id table is needed: mapBindings fills three slots, with optionCard at 0, checkedIcon
        // at 1 and labelView at 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }
    private LayoutOptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[1]
            , (MaterialCardView) bindings[0]
            , (TextView) bindings[2]
            );
        this.checkedIcon.setTag(null);
        this.optionCard.setTag(null);
        this.labelView.setTag(null);
        // R here is the data binding library's R, whose dataBinding id tags the root with this
        // binding.
        root.setTag(R.id.dataBinding, this);
        // The 0x8 bit forces every binding to run on the first pass
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // Queues the first pass, which applies all three values because of the full-rebind bit.
        requestRebind();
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
    public void setIsChecked(@Nullable Boolean Checked) {
        // For example, setIsChecked(true) sets 0x4, so the next pass loads
        // ic_round_white_background and sets it on checkedIcon. optionCard and labelView are left
        // alone unless their bits are also set.
        this.checked = Checked;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Id 6 is the same id that setVariable maps to setIsChecked.
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setLabel(@Nullable String Label) {
        this.label = Label;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setIsEnabled(@Nullable Boolean Enabled) {
        this.enabled = Enabled;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared together under the lock, so a setter that runs
            // during the pass keeps its bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean enabled = this.enabled;
        boolean enabledBoolean = false;
        java.lang.String label = this.label;
        // iconBackground stays null only when the checked mask does not match, and in that case
        // setBackground is skipped.
        Drawable iconBackground = null;
        java.lang.Boolean checked = this.checked;

        if ((dirtyFlags & 0x9L) != 0) {
            // A null enabled unboxes to false and disables optionCard.
            enabledBoolean = ViewDataBinding.safeUnbox(enabled);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // A null checked counts as unchecked, so checkedIcon gets the checkbox background.
            boolean checkedBoolean = ViewDataBinding.safeUnbox(checked);

            if((dirtyFlags & 0xcL) != 0) {
                if(checkedBoolean) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

            // Round background when checked, checkbox background otherwise
            iconBackground = AppCompatResources.getDrawable(checkedIcon.getContext(),
                    checkedBoolean ? ng.softcom.databeaversdk.R.drawable.ic_round_white_background
                    : ng.softcom.databeaversdk.R.drawable.ic_checkbox_white_background);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.checkedIcon.setBackground(iconBackground);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.optionCard.setEnabled(enabledBoolean);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.labelView, label);
        }
    }
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-rebind bit matches all three masks, so the next pass reapplies the
                // background, the enabled state and the text.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 6 goes to setIsChecked, 7 to setLabel and 10 to setIsEnabled. Other ids return false,
        // and a value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (6 == variableId) {
            setIsChecked((Boolean) variable);
        }
        else if (7 == variableId) {
            setLabel((String) variable);
        }
        else if (10 == variableId) {
            setIsEnabled((Boolean) variable);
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
