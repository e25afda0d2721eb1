/*
 * Applies title, description and visible to the image-upload layout's views, using a dirty-bit
 * field so each pass updates only the views whose inputs changed. The bits are 0x2 title, 0x4
 * visible and 0x8 description, with 0x10 as a full rebind set by the constructor and
 * invalidateAll. Setters OR in their bit under the instance lock and request a rebind, and
 * executeBindings takes and clears the bits under the same lock. The root ConstraintLayout is kept
 * as mboundView0, because the base class has no field for it.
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

public class LayoutEntryImageUploadBindingImpl extends LayoutEntryImageUploadBinding {

    /**
     * Places the views with ids appCompatImageView and images into slots 4 and 5 of the bindings
     * array that mapBindings fills.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appCompatImageView, 4);
        sViewsWithIds.put(R.id.images, 5);
    }
    @NonNull
    public final ConstraintLayout mboundView0;

    public LayoutEntryImageUploadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the bindings array length, covering slots 0 to 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private LayoutEntryImageUploadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 becomes icon, slot 5 (images) becomes imageList, slot 1 becomes titleView and
        // slot 3 becomes descriptionView.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[4]
            , (AppCompatImageView) bindings[2]
            , (RecyclerView) bindings[5]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            );
        this.icon.setTag(null);
        // Slot 0 holds the root container.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleView.setTag(null);
        this.descriptionView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The 0x10 bit forces every binding to run on the first pass
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        // Queues the first pass; the 0x10 bit makes it apply all three values.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including the full-rebind bit from construction, counts as a
            // pending update.
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void setDescription(@Nullable String Description) {
        // For example, setDescription("Front") ORs in 0x8, so the next pass matches mask 0x18 and
        // writes "Front" to descriptionView only.
        this.description = Description;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Id 1 is the same id that setVariable maps to setDescription.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setVisible(@Nullable Boolean Visible) {
        this.visible = Visible;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.title = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are taken and cleared together under the lock, so bits set by a setter
            // during this pass are kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = this.title;
        java.lang.Boolean visible = this.visible;
        java.lang.String description = this.description;
        int visibleViewVISIBLEViewINVISIBLE = 0;

        // Mask 0x14 matches the visible bit or full rebind. A null or false visible gives
        // View.INVISIBLE, and true leaves 0, which is View.VISIBLE. Only icon is affected.
        if ((dirtyFlags & 0x14L) != 0) {
            boolean visibleBoolean = ViewDataBinding.safeUnbox(visible);

            if((dirtyFlags & 0x14L) != 0) {
                if(visibleBoolean) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

            if (!visibleBoolean) {
                visibleViewVISIBLEViewINVISIBLE = View.INVISIBLE;
            }
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.icon.setVisibility(visibleViewVISIBLEViewINVISIBLE);
        }
        // Mask 0x12 matches the title bit or full rebind.
        if ((dirtyFlags & 0x12L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, title);
        }
        // Mask 0x18 matches the description bit or full rebind.
        if ((dirtyFlags & 0x18L) != 0) {
            TextViewBindingAdapter.setText(this.descriptionView, description);
        }
    }
    // One bit per variable; the 0x10 bit means "rebind everything"
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 1 goes to setDescription, 4 to setVisible and 7 to setTitle. Any other id returns
        // false and changes nothing.
        boolean variableSet = true;
        if (1 == variableId) {
            setDescription((String) variable);
        }
        else if (4 == variableId) {
            setVisible((Boolean) variable);
        }
        else if (7 == variableId) {
            setTitle((String) variable);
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
