/*
 * Binds the entry layout by scanning the inflated root into a two-slot array: slot 0 is the root
 * ConstraintLayout and slot 1 the elements list. There are no bound variables, so the dirty flag
 * only records that the initial or forced rebind is pending, and executeBindings simply clears it.
 */
package ng.softcom.databeaversdk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import ng.softcom.databeaversdk.R;

public class FragmentEntryBindingImpl extends FragmentEntryBinding {

  @Nullable
  public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

  static {
    // The list takes slot 1 because slot 0 holds the root layout.
    VIEW_ID_MAP.put(R.id.elements, 1);
  }

  // views
  @NonNull
  public final ConstraintLayout rootLayout;

  public FragmentEntryBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root,
        mapBindings(bindingComponent, root, 2, null, VIEW_ID_MAP));
  }

  private FragmentEntryBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
    );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Registers this binding on the root view, so it can later be looked up from the view alone.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    synchronized (this) {
      // This one pending bit keeps hasPendingBindings true until the scheduled rebind runs.
      mDirtyFlags = 0x1L;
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
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable ids exist for this layout, so every call returns false.
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
