/*
 * Turns the clickable variable into the upload card's clickable and focusable state. setClickable
 * stores the value, sets bit 0x1 under the lock and requests a rebind. executeBindings takes and
 * clears the flags, unboxes the value, and writes both card properties when bit 0x1 or the 0x2
 * invalidate-all bit is set. The constructor sets 0x2, so the first pass always writes the card,
 * making it non-clickable while the variable is still null.
 */
package ng.softcom.databeaversdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ng.softcom.databeaversdk.R;

public class LayoutUploadFileBindingImpl extends LayoutUploadFileBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // imageView and textView4 have no bindings, so they are found by id into slots 2 and 3.
        // The card is in slot 1 and the root layout in slot 0, both from binding tags.
        sViewsWithIds.put(R.id.imageView, 2);
        sViewsWithIds.put(R.id.textView4, 3);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView00;

    public LayoutUploadFileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The four slots filled here are cast and passed to the superclass in the order image,
        // card, text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private LayoutUploadFileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // The card's binding tag is cleared once the card has been placed in its slot.
        this.cardView.setTag(null);
        this.mboundView00 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView00.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized(this) {
                // The value is assigned rather than ORed, because 0x2 alone already satisfies the
                // 0x3 mask in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 10 goes to setClickable. A non-Boolean value fails at the cast.
        if (10 == variableId) {
            setClickable((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickable(@Nullable Boolean Clickable) {
        this.mClickable = Clickable;
        synchronized(this) {
            // Setting the bit under the lock keeps it from being lost if a pass on another thread
            // is clearing the flags at the same moment.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean clickable = mClickable;
        boolean clickable1 = false;

        // safeUnbox maps null to false. Example: setClickable(null) gives flags 0x1, and 0x1 & 0x3
        // is nonzero, so the card becomes neither clickable nor focusable.
        if ((dirtyFlags & 0x3L) != 0) {

                // read safeUnbox(clickable)
                clickable1 = androidx.databinding.ViewDataBinding.safeUnbox(clickable);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Both properties come from the same value, so the card is focusable exactly when it
            // is clickable.
            this.cardView.setClickable(clickable1);
            this.cardView.setFocusable(clickable1);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickable
        flag 1 (0x2L): null
    flag mapping end*/
}
