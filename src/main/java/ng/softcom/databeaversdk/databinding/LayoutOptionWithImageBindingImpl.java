/*
 * Binds an option card, with a label, an icon and an image, to three nullable inputs: label,
 * selected and checked. Each setter stores its value, ORs one bit into mDirtyFlags under the
 * object lock, notifies property listeners and requests a rebind. executeBindings later takes
 * those bits and updates only the views they affect. selected sets the icon's visibility and the
 * card's stroke colour, checked sets the icon's background drawable, and label sets labelView's
 * text. The constructor and invalidateAll set bit 0x8, which every mask in executeBindings
 * includes, so that pass writes every view.
 */
package ng.softcom.databeaversdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ng.softcom.databeaversdk.R;

public class LayoutOptionWithImageBindingImpl extends LayoutOptionWithImageBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // option_image has no binding expression, so it is found by id and put in slot 3. That
        // slot is passed as the second AppCompatImageView argument to the superclass constructor.
        sViewsWithIds.put(R.id.option_image, 3);
    }
    // views
    @NonNull
    public final com.google.android.material.card.MaterialCardView cardView;

    public LayoutOptionWithImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and fills an array of 4 slots. Slots 0 to 2 come
        // from the views' binding tags and slot 3 comes from the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private LayoutOptionWithImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // After mapping, the tags on the three bound views are cleared, since they were only
        // needed to place the views in their slots.
        this.icon.setTag(null);
        this.cardView = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        this.labelView.setTag(null);
        // Registering this object on the root under the dataBinding id lets
        // DataBindingUtil.getBinding(root) return it later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized(this) {
                // Replaces the all-ones starting value with just the invalidate-all bit.
                // requestRebind then schedules the first executeBindings, which writes label,
                // selected and checked even while they are still null.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is assigned rather than ORed, because 0x8 on its own already matches
                // all three masks in executeBindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the one set in the constructor before the
            // first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 7, 5 and 6 go to setLabel, setIsSelected and setIsChecked. Any other id returns
        // false and changes nothing. A value of the wrong type fails at the cast with a
        // ClassCastException.
        if (7 == variableId) {
            setLabel((String) variable);
        }
        else if (5 == variableId) {
            setIsSelected((java.lang.Boolean) variable);
        }
        else if (6 == variableId) {
            setIsChecked((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLabel(@Nullable String Label) {
        this.label = Label;
        synchronized(this) {
            // The bit is set under the lock so it cannot be lost between executeBindings reading
            // mDirtyFlags and clearing it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setIsSelected(@Nullable Boolean Selected) {
        this.selected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setIsChecked(@Nullable Boolean Checked) {
        this.checked = Checked;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing happen together under the lock. A setter that runs after this point
        // sets a fresh bit and schedules another pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String label = this.label;
        java.lang.Boolean selected = this.selected;
        java.lang.Boolean checked = this.checked;

        int selectedViewVISIBLEViewINVISIBLE = 0;
        android.graphics.drawable.Drawable checkedIconCheckedRoundBlueIconRoundBlueBackgroundRoundBlueCheckboxBackground = null;
        int selectedCardViewColorAccentCardViewAndroid1ColorTransparent = 0;
        boolean checked1 = false;
        boolean selected1 = false;

        // Example: after only setIsSelected(true), dirtyFlags is 0x2. Here 0x2 & 0xa is nonzero,
        // so this block runs. 0x2 & 0xc and 0x2 & 0x9 are both zero, so the icon background and
        // the label keep their current values.
        if ((dirtyFlags & 0xaL) != 0) {



                // read selected
                selected1 = androidx.databinding.ViewDataBinding.safeUnbox(selected);
            // safeUnbox turns a null selected into false, so null hides the icon and makes the
            // stroke transparent. The extra bits set here go only into the local copy.
            if((dirtyFlags & 0xaL) != 0) {
                if(selected1) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }


                // read selected ? View.VISIBLE : View.INVISIBLE
                selectedViewVISIBLEViewINVISIBLE = ((selected1) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                // read selected ? @color/colorAccent : @android:color/transparent
                selectedCardViewColorAccentCardViewAndroid1ColorTransparent = selected1 ? 
                        androidx.databinding.ViewDataBinding.getColorFromResource(cardView, R.color.colorAccent) : androidx.databinding.ViewDataBinding.getColorFromResource(cardView, android.R.color.transparent);
        }
        // safeUnbox maps a null checked to false, which picks round_blue_checkbox_background. Both
        // drawables are loaded through AppCompatResources with the icon's context.
        if ((dirtyFlags & 0xcL) != 0) {



                // read checked
                checked1 = androidx.databinding.ViewDataBinding.safeUnbox(checked);
            if((dirtyFlags & 0xcL) != 0) {
                if(checked1) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read checked ? @drawable/round_blue_background : @drawable/round_blue_checkbox_background
                checkedIconCheckedRoundBlueIconRoundBlueBackgroundRoundBlueCheckboxBackground = checked1 ? 
                        androidx.appcompat.content.res.AppCompatResources.getDrawable(icon.getContext(), R.drawable.round_blue_background) : androidx.appcompat.content.res.AppCompatResources.getDrawable(icon.getContext(), R.drawable.round_blue_checkbox_background);
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {

            this.icon.setBackground(checkedIconCheckedRoundBlueIconRoundBlueBackgroundRoundBlueCheckboxBackground);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // INVISIBLE keeps the icon's layout space, so the card keeps its size whether it is
            // selected or not.
            this.icon.setVisibility(selectedViewVISIBLEViewINVISIBLE);
            this.cardView.setStrokeColor(selectedCardViewColorAccentCardViewAndroid1ColorTransparent);
        }
        // Mask 0x9 is the label bit plus the invalidate-all bit. A null label is passed straight
        // to the adapter.
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelView, label);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): label
        flag 1 (0x2L): selected
        flag 2 (0x4L): checked
        flag 3 (0x8L): null
        flag 4 (0x10L): checked ? @drawable/round_blue_background : @drawable/round_blue_checkbox_background
        flag 5 (0x20L): checked ? @drawable/round_blue_background : @drawable/round_blue_checkbox_background
        flag 6 (0x40L): selected ? View.VISIBLE : View.INVISIBLE
        flag 7 (0x80L): selected ? View.VISIBLE : View.INVISIBLE
        flag 8 (0x100L): selected ? @color/colorAccent : @android:color/transparent
        flag 9 (0x200L): selected ? @color/colorAccent : @android:color/transparent
    flag mapping end*/
}
