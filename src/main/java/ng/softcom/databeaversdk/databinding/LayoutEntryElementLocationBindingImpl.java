/*
 * Implements the location entry binding by recording which of its four properties changed in a bit
 * mask and pushing only those changes onto the views. Each setter stores its value, ORs its bit
 * into mDirtyFlags under the object lock, notifies listeners with a property id and requests a
 * rebind. executeBindings later takes and clears the mask and updates the affected views. The
 * constructor and invalidateAll set the catch-all bit, so the next pass writes every view.
 * Editable drives the enabled state of the country, state and city controls, visible drives one
 * image's visibility, and the two texts fill the primary label and the value view.
 */
package ng.softcom.databeaversdk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.button.MaterialButton;

import ng.softcom.databeaversdk.R;

public class LayoutEntryElementLocationBindingImpl extends LayoutEntryElementLocationBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appCompatImageButton, 8);
        sViewsWithIds.put(R.id.textView25, 9);
        sViewsWithIds.put(R.id.view8, 10);
        sViewsWithIds.put(R.id.appCompatImageButton2, 11);
        sViewsWithIds.put(R.id.textView26, 12);
        sViewsWithIds.put(R.id.view7, 13);
        sViewsWithIds.put(R.id.appCompatImageButton4, 14);
        sViewsWithIds.put(R.id.textView20, 15);
        sViewsWithIds.put(R.id.city, 16);
        sViewsWithIds.put(R.id.view9, 17);
    }
    // Dirty bits: 0x1 editable, 0x2 primaryText, 0x4 secondaryText, 0x8 visible, 0x10 everything
    public long mDirtyFlags = -1L;

    public LayoutEntryElementLocationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the size of the bindings array, slots 0 to 17, which reaches the highest index in
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }
    private LayoutEntryElementLocationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts pick views by slot: for example, slot 0 is the root constraint layout and slot
        // 7 is the value label. A slot change in sViewsWithIds must be mirrored here.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[8]
            , (AppCompatImageView) bindings[11]
            , (AppCompatImageView) bindings[14]
            , (AppCompatImageView) bindings[2]
            , (FrameLayout) bindings[16]
            , (MaterialButton) bindings[6]
            , (AppCompatEditText) bindings[5]
            , (MaterialButton) bindings[3]
            , (ConstraintLayout) bindings[0]
            , (MaterialButton) bindings[4]
            , (TextView) bindings[15]
            , (TextView) bindings[9]
            , (TextView) bindings[12]
            , (TextView) bindings[1]
            , (TextView) bindings[7]
            , (View) bindings[13]
            , (View) bindings[10]
            , (View) bindings[17]
            );
        // The tags on the bound views are cleared once mapping is done. The root then stores this
        // binding under the library's dataBinding tag id.
        this.appCompatImageView.setTag(null);
        this.cityBtn.setTag(null);
        this.cityEd.setTag(null);
        this.country.setTag(null);
        this.constraintLayout.setTag(null);
        this.state.setTag(null);
        this.primaryLabel.setTag(null);
        this.value.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized(this) {
            // Starts from the catch-all bit, so the first executeBindings pass writes every bound
            // view even while all properties are still null.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The mask is swapped for zero under the same lock the setters use. A setter that runs
        // during this pass therefore marks its bit for the next pass, and the bit is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean editable = mEditable;
        String primaryText = mPrimaryText;
        String secondaryText = mSecondaryText;
        Boolean visible = mVisible;
        int visibility = View.VISIBLE;
        boolean editableValue;
        // 0x11 is editable plus the catch-all bit. safeUnbox turns a null editable into false, so
        // an unset editable disables the controls on the first pass.
        if ((dirtyFlags & 0x11L) != 0) {
            editableValue = ViewDataBinding.safeUnbox(editable);
        } else {
            editableValue = false;
        }
        // Worked case: after setIsVisible(false) the mask is 0x8, and 0x8 & 0x18 is non-zero. The
        // value unboxes to false, so the image becomes INVISIBLE and keeps its layout space. 0x11,
        // 0x12 and 0x14 are all zero, so no other view is touched.
        long visibleFlags = dirtyFlags & 0x18L;
        if (visibleFlags != 0) {
            boolean visibleValue = ViewDataBinding.safeUnbox(visible);
            if (visibleFlags != 0) {
                dirtyFlags |= visibleValue ? 0x40L : 0x20L;
            }
            if (!visibleValue) {
                visibility = View.INVISIBLE;
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.appCompatImageView.setVisibility(visibility);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            this.cityBtn.setEnabled(editableValue);
            this.cityEd.setEnabled(editableValue);
            this.country.setEnabled(editableValue);
            this.state.setEnabled(editableValue);
        }
        // 0x12 and 0x14 pair each text's own bit with the catch-all bit. The string, null
        // included, is handed to TextViewBindingAdapter.setText as it is.
        if ((dirtyFlags & 0x12L) != 0) {
            TextViewBindingAdapter.setText(this.primaryLabel, primaryText);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            TextViewBindingAdapter.setText(this.value, secondaryText);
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
    public void setIsEditable(@Nullable Boolean Editable) {
        this.mEditable = Editable;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setPrimaryText(@Nullable String PrimaryText) {
        this.mPrimaryText = PrimaryText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setSecondaryText(@Nullable String SecondaryText) {
        this.mSecondaryText = SecondaryText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setIsVisible(@Nullable Boolean Visible) {
        this.mVisible = Visible;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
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
        if (10 == variableId) {
            setIsEditable((Boolean) variable);
        }
        else if (7 == variableId) {
            setPrimaryText((String) variable);
        }
        else if (1 == variableId) {
            setSecondaryText((String) variable);
        }
        else if (4 == variableId) {
            setIsVisible((Boolean) variable);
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
