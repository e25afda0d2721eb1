/*
 * Maps the address element layout into its view fields and turns the four bindable values into
 * view state. Each setter stores its value, ORs in one dirty bit, fires a property change and
 * requests a rebind. executeBindings reads all four fields, unboxes the Booleans with null as
 * false, and touches only the views whose bit or the all bit 0x10 is set. setVariable accepts no
 * ids, so values arrive only through the typed setters.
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

public class LayoutEntryElementAddressBindingImpl extends LayoutEntryElementAddressBinding {

  /**
   * Ids map to slots 7 to 15. Slots 0 to 6 hold the root, labelView, iconTwo, the three address
   * inputs and valueView, which are the views whose tags the constructor clears.
   */
  @Nullable
  public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

  static {
    VIEW_ID_MAP.put(R.id.appCompatImageView, 7);
    VIEW_ID_MAP.put(R.id.appCompatImageView2, 8);
    VIEW_ID_MAP.put(R.id.appCompatImageView3, 9);
    VIEW_ID_MAP.put(R.id.textView5, 10);
    VIEW_ID_MAP.put(R.id.view2, 11);
    VIEW_ID_MAP.put(R.id.textView6, 12);
    VIEW_ID_MAP.put(R.id.view3, 13);
    VIEW_ID_MAP.put(R.id.textView7, 14);
    VIEW_ID_MAP.put(R.id.view4, 15);
  }

  // dirty flag bits: 0x1 editable, 0x2 labelText, 0x4 valueText, 0x8 visible, 0x10 all
  public long mDirtyFlags = 0xffffffffffffffffL;

  public LayoutEntryElementAddressBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 16, null, VIEW_ID_MAP));
  }

  private LayoutEntryElementAddressBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot numbers do not follow the field names: houseAddress is slot 5, streetAddress slot 3 and
    // nearestLandmark slot 4.
    super(bindingComponent, root, 0,
        (AppCompatImageView) bindings[7],
        (AppCompatImageView) bindings[2],
        (AppCompatImageView) bindings[8],
        (AppCompatImageView) bindings[9],
        (ConstraintLayout) bindings[0],
        (AppCompatEditText) bindings[3],
        (AppCompatEditText) bindings[5],
        (AppCompatEditText) bindings[4],
        (TextView) bindings[1],
        (TextView) bindings[6],
        (TextView) bindings[10],
        (TextView) bindings[12],
        (TextView) bindings[14],
        (View) bindings[11],
        (View) bindings[13],
        (View) bindings[15]
    );
    this.iconTwo.setTag(null);
    this.rootLayout.setTag(null);
    this.houseAddress.setTag(null);
    this.streetAddress.setTag(null);
    this.nearestLandmark.setTag(null);
    this.labelView.setTag(null);
    this.valueView.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    synchronized (this) {
      // 0x10 is the all bit, so on the first bind the masks 0x11, 0x12, 0x14 and 0x18 all match
      // and every bound view is set.
      mDirtyFlags = 0x10L;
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
      // Swapping the flags out under the lock lets setter calls made during the bind set bits for
      // the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean editable = this.editable;
    java.lang.String labelText = this.labelText;
    java.lang.String valueText = this.valueText;
    java.lang.Boolean visible = this.visible;
    int iconVisibility = 0;
    boolean editableValue;

    if ((dirtyFlags & 0x11) != 0) {
      editableValue = safeUnbox(editable);
    } else {
      editableValue = false;
    }
    // For example, setIsVisible(null) sets 0x8, 0x8 & 0x18 is non-zero, null unboxes to false, and
    // iconVisibility becomes INVISIBLE.
    if ((dirtyFlags & 0x18) != 0) {
      boolean visibleValue = safeUnbox(visible);
      // The bits 0x20 and 0x40 lie outside every mask tested below, so they change no later
      // branch.
      if ((dirtyFlags & 0x18) != 0) {
        // records which visibility branch was taken
        dirtyFlags |= visibleValue ? 0x40L : 0x20L;
      }
      if (!visibleValue) {
        iconVisibility = View.INVISIBLE;
      }
    }

    if ((dirtyFlags & 0x18) != 0) {
      this.iconTwo.setVisibility(iconVisibility);
    }
    // All three address inputs share the one editable value, so they are enabled or disabled
    // together.
    if ((dirtyFlags & 0x11) != 0) {
      this.streetAddress.setEnabled(editableValue);
      this.houseAddress.setEnabled(editableValue);
      this.nearestLandmark.setEnabled(editableValue);
    }
    // For example, setLabelText alone gives flags 0x2, so only this block runs and the icon, the
    // inputs and valueView stay as they were.
    if ((dirtyFlags & 0x12) != 0) {
      TextViewBindingAdapter.setText(this.labelView, labelText);
    }
    if ((dirtyFlags & 0x14) != 0) {
      TextViewBindingAdapter.setText(this.valueView, valueText);
    }
  }

  @Override
  public void setValueText(@Nullable String valueText) {
    this.valueText = valueText;
    synchronized (this) {
      mDirtyFlags |= 0x4L;
    }
    // Property ids differ per setter: 1 here, 4 for visible, 7 for label and 10 for editable.
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public void setIsVisible(@Nullable Boolean visible) {
    this.visible = visible;
    synchronized (this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  public void setLabelText(@Nullable String labelText) {
    this.labelText = labelText;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(7);
    super.requestRebind();
  }

  @Override
  public void setIsEditable(@Nullable Boolean editable) {
    this.editable = editable;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(10);
    super.requestRebind();
  }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting every bit still matches each mask in executeBindings, so a forced rebind
                // refreshes every bound view.
                mDirtyFlags = 0xffffffffffffffffL;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable id is accepted; callers must use the four typed setters.
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
