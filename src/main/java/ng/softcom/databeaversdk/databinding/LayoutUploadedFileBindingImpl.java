/*
 * Binds two nullable variables to the uploaded-file views: visible sets whether the card is shown,
 * and fileName sets the text of fileNameView. Each setter stores its value, ORs its own bit (0x1
 * or 0x2) under the lock, notifies listeners and requests a rebind. executeBindings takes and
 * clears the flags and updates only the views whose bit, or the 0x4 invalidate-all bit, is set.
 * The constructor and invalidateAll set 0x4, so that pass writes both the card visibility and the
 * text.
 */
package ng.softcom.databeaversdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ng.softcom.databeaversdk.R;

public class LayoutUploadedFileBindingImpl extends LayoutUploadedFileBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // imageView has no binding, so it is found by id into slot 3 and passed as the image
        // argument, which the superclass stores as removeFile.
        sViewsWithIds.put(R.id.imageView, 3);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutUploadedFileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root layout, slot 1 the file-name text, slot 2 the card, and slot 3 the
        // image from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private LayoutUploadedFileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.google.android.material.card.MaterialCardView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Binding tags on the card and text view are cleared once they have been placed in their
        // slots.
        this.cardView.setTag(null);
        this.fileNameView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized(this) {
                // 0x4 is part of both the 0x5 and 0x6 masks, so the first pass writes the card
                // visibility and the file name.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Id 10 goes to setVisible and id 2 to setFileName. Any other id returns false and changes
        // nothing.
        if (10 == variableId) {
            setVisible((java.lang.Boolean) variable);
        }
        else if (2 == variableId) {
            setFileName((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVisible(@Nullable Boolean Visible) {
        this.mVisible = Visible;
        synchronized(this) {
            // Each setter ORs its own bit, so a visible change and a fileName change made before
            // the same pass are both applied in it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setFileName(@Nullable String FileName) {
        this.mFileName = FileName;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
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
        java.lang.Boolean visible = mVisible;
        java.lang.String fileName = mFileName;
        int visibleViewVISIBLEViewINVISIBLE = 0;
        boolean visible1 = false;

        // Example: setVisible(null) leaves flags at 0x1, and 0x1 & 0x5 is nonzero. safeUnbox gives
        // false, so the card becomes INVISIBLE. Because 0x1 & 0x6 is zero, the file name is left
        // as it is.
        if ((dirtyFlags & 0x5L) != 0) {

                // read safeUnbox(visible)
                visible1 = androidx.databinding.ViewDataBinding.safeUnbox(visible);
            // Bits 0x8 and 0x10 only record which branch was taken, and they go into the local
            // copy, not mDirtyFlags.
            if((dirtyFlags & 0x5L) != 0) {
                if(visible1) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read safeUnbox(visible) ? View.VISIBLE : View.INVISIBLE
                visibleViewVISIBLEViewINVISIBLE = ((visible1) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            // INVISIBLE hides the card but keeps its layout space.
            this.cardView.setVisibility(visibleViewVISIBLEViewINVISIBLE);
        }
        // Mask 0x6 is the fileName bit plus the invalidate-all bit. A null fileName is passed
        // straight to the adapter.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fileNameView, fileName);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): visible
        flag 1 (0x2L): fileName
        flag 2 (0x4L): null
        flag 3 (0x8L): visible ? View.VISIBLE : View.INVISIBLE
        flag 4 (0x10L): visible ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}
