/*
 * Writes label into labelView using two dirty bits: 0x1 for label, and 0x2 for a full rebind set
 * by the constructor and invalidateAll. setLabel ORs in its bit under the instance lock, notifies
 * observers and requests a rebind. executeBindings copies and clears the bits under the same lock
 * and updates the text when either bit is set.
 */
package ng.softcom.databeaversdk.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.library.R;

import com.google.android.material.card.MaterialCardView;

public class LayoutLocationOptionBindingImpl extends LayoutLocationOptionBinding {

    public LayoutLocationOptionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // No id table is needed, because mapBindings fills both slots: card at 0 and labelView at
        // 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }
    private LayoutLocationOptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MaterialCardView) bindings[0]
            , (TextView) bindings[1]
            );
        this.card.setTag(null);
        this.labelView.setTag(null);
        // R here is the data binding library's R; its dataBinding id tags the root with this
        // binding.
        root.setTag(R.id.dataBinding, this);
        // The 0x2 bit forces the binding to run on the first pass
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
            return false;
        }
    }

    @Override
    public void setLabel(@Nullable String Label) {
        // For example, setLabel("Home") sets 0x1, and the next pass matches mask 0x3 and writes
        // "Home" to labelView. A null label is passed to TextViewBindingAdapter.setText as it is.
        this.label = Label;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Id 7 is the same id that setVariable maps to setLabel.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared together under the lock, so a setLabel call during
            // the pass keeps its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String label = this.label;

        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.labelView, label);
        }
    }
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The 0x2 bit alone matches mask 0x3, so the next pass rewrites the label text.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only id 7 is accepted; any other id returns false and changes nothing.
        boolean variableSet = true;
        if (7 == variableId) {
            setLabel((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched.
        return false;
    }
}
