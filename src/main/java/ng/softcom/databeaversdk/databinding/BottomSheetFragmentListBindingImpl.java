/*
 * Wires the bottom-sheet list views into the abstract binding and keeps titleView in step with the
 * bound text. setText or setVariable stores the string, sets dirty bit 0x1 and asks for a rebind.
 * executeBindings later reads and zeroes the flags under the lock, and writes the text when that
 * bit or the initial bit 0x2 is set.
 */
package ng.softcom.databeaversdk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;

import ng.softcom.databeaversdk.R;

public class BottomSheetFragmentListBindingImpl extends BottomSheetFragmentListBinding {

    /**
     * Only slots 2 to 5 come from view ids. Slot 0 is the root card and slot 1 the title view, the
     * two views whose tags the constructor clears.
     */
    @Nullable
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    static {
        VIEW_ID_MAP.put(R.id.top_line, 2);
        VIEW_ID_MAP.put(R.id.search, 3);
        VIEW_ID_MAP.put(R.id.bottom_line, 4);
        VIEW_ID_MAP.put(R.id.selection, 5);
    }

    //views
    @NonNull
    public final MaterialCardView cardView;

    public BottomSheetFragmentListBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 6, null, VIEW_ID_MAP));
    }

    private BottomSheetFragmentListBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0, (android.view.View) bindings[4],
                (androidx.appcompat.widget.AppCompatEditText) bindings[3],
                (androidx.recyclerview.widget.RecyclerView) bindings[5],
                (com.google.android.material.textview.MaterialTextView) bindings[1],
                (android.view.View) bindings[2]);


        this.cardView = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        this.titleView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            // 0x2 marks the first full bind, so the first pass writes the title even if setText
            // was never called.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and zeroing happen together inside the lock, so a setText during the bind
            // leaves its bit for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String textViewText = text;

        // 0x3 covers a text change or the initial bind. Right after construction the flags are
        // 0x2, and 0x2 & 0x3 is non-zero, so the current text (null if unset) reaches the adapter.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, textViewText);
        }
    }

    //dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    // setters

    @Override
    public void setText(@Nullable java.lang.String Text) {
        this.text = Text;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Property id 11 is the same id setVariable accepts for this text.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (11 == variableId) {
            setText((java.lang.String) variable);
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
