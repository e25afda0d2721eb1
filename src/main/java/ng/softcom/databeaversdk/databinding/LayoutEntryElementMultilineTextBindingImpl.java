/*
 * Implements the multiline text binding. Each of the four setters stores a value, sets a dirty bit
 * under the object lock, notifies listeners and requests a rebind. executeBindings later consumes
 * the bits and updates only the views they cover. Editable enables or disables inputField, visible
 * sets firstImageView's visibility, title fills titleLabel and description fills textView29. The
 * constructor and invalidateAll set the catch-all bit, so every bound view is written on the next
 * pass.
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

import ng.softcom.databeaversdk.R;

public class LayoutEntryElementMultilineTextBindingImpl extends LayoutEntryElementMultilineTextBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appCompatImageView, 5);
        sViewsWithIds.put(R.id.view2, 6);
    }
    // Dirty bits: 0x1 editable, 0x2 titleText, 0x4 visible, 0x8 descriptionText, 0x10 everything
    public long mDirtyFlags = -1L;

    public LayoutEntryElementMultilineTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    /**
     * Slot 0 is the root constraint layout, 1 the title label, 2 the input field, 3 the image
     * whose visibility is bound, and 4 the description label.
     */
    private LayoutEntryElementMultilineTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[5]
            , (AppCompatImageView) bindings[3]
            , (ConstraintLayout) bindings[0]
            , (AppCompatEditText) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            , (View) bindings[6]
            );
        // Clears the tags on the bound views, then records this binding on the root under the
        // dataBinding tag id.
        this.firstImageView.setTag(null);
        this.constraintLayout5.setTag(null);
        this.inputField.setTag(null);
        this.titleLabel.setTag(null);
        this.textView29.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized(this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The mask is read and zeroed under the same lock the setters use, so no bit set
        // concurrently is dropped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean editable = mEditable;
        String titleText = mTitleText;
        Boolean visible = mVisible;
        String descriptionText = mDescriptionText;
        int visibility = View.VISIBLE;
        // 0x11 is editable plus catch-all, and a null editable unboxes to false.
        boolean editableValue = (dirtyFlags & 0x11L) != 0 ? ViewDataBinding.safeUnbox(editable) : false;
        // Example: setVisible(true) then setTitle("A") leaves 0x6. 0x6 & 0x14 is 0x4, so the image
        // is made VISIBLE. 0x6 & 0x12 is 0x2, so titleLabel gets "A". 0x11 and 0x18 give zero, so
        // inputField and textView29 are left as they were.
        long visibleFlags = dirtyFlags & 0x14L;
        if (visibleFlags != 0) {
            boolean visibleValue = ViewDataBinding.safeUnbox(visible);
            if (visibleFlags != 0) {
                dirtyFlags |= visibleValue ? 0x40L : 0x20L;
            }
            if (!visibleValue) {
                visibility = View.INVISIBLE;
            }
        }
        // Description's bit is 0x8, so its check combines it with the catch-all bit as 0x18.
        long descriptionTextFlags = 0x18L & dirtyFlags;
        if ((dirtyFlags & 0x14L) != 0) {
            this.firstImageView.setVisibility(visibility);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            this.inputField.setEnabled(editableValue);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            TextViewBindingAdapter.setText(this.titleLabel, titleText);
        }
        if (descriptionTextFlags != 0) {
            TextViewBindingAdapter.setText(this.textView29, descriptionText);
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
    public void setDescription(@Nullable String DescriptionText) {
        this.mDescriptionText = DescriptionText;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setEditable(@Nullable Boolean Editable) {
        this.mEditable = Editable;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String TitleText) {
        this.mTitleText = TitleText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setVisible(@Nullable Boolean Visible) {
        this.mVisible = Visible;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setDescription((String) variable);
        }
        else if (10 == variableId) {
            setEditable((Boolean) variable);
        }
        else if (7 == variableId) {
            setTitle((String) variable);
        }
        else if (4 == variableId) {
            setVisible((Boolean) variable);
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
