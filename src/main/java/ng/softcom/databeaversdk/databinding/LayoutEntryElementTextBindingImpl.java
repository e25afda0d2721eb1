/*
 * Binds the four values of the entry-element text layout to its views and uses a dirty-bit field
 * so each pass runs only the updates whose inputs changed. Each setter stores its value, ORs in
 * its own bit under the instance lock, notifies observers and requests a rebind. executeBindings
 * later takes and clears the bits under the same lock and applies every view whose mask matches.
 * The bits are 0x1 enabled, 0x2 text, 0x4 visible and 0x8 title, with 0x10 set by the constructor
 * and invalidateAll. setVariable routes numeric ids to the same setters.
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

public class LayoutEntryElementTextBindingImpl extends LayoutEntryElementTextBinding {

    /**
     * Tells mapBindings to place the views with ids appCompatImageView and view2 into slots 5 and
     * 6 of the bindings array; mapBindings fills slots 0 to 4 itself.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appCompatImageView, 5);
        sViewsWithIds.put(R.id.view2, 6);
    }

    public LayoutEntryElementTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the length of the bindings array, one slot for each view from 0 to 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private LayoutEntryElementTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 becomes container, 1 label, 2 input, 3 trailingIcon, 4 subtitle, 5
        // (appCompatImageView) leadingIcon and 6 (view2) divider.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[5]
            , (AppCompatImageView) bindings[3]
            , (ConstraintLayout) bindings[0]
            , (AppCompatEditText) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            , (View) bindings[6]
            );
        // The tags on the bound views are cleared after mapping, and the root is then tagged with
        // this binding under the dataBinding id.
        this.trailingIcon.setTag(null);
        this.container.setTag(null);
        this.input.setTag(null);
        this.label.setTag(null);
        this.subtitle.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The 0x10 bit forces every binding to run on the first pass
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        // requestRebind queues a pass that will run executeBindings; it does not apply the values
        // here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means an update is still waiting, including the full-rebind bit that the
            // constructor leaves until the first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void setTitle(@Nullable String Title) {
        // For example, setTitle("Name") sets 0x8, so the next pass matches only mask 0x18 and
        // writes "Name" to subtitle, unless other bits are also set.
        this.title = Title;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // The id given to notifyPropertyChanged is the same one setVariable maps to this setter,
        // here 1.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setIsEnabled(@Nullable Boolean Enabled) {
        this.enabled = Enabled;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setIsVisible(@Nullable Boolean Visible) {
        this.visible = Visible;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setText(@Nullable String Text) {
        this.text = Text;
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
            // The copy and clear happen together under the lock. A setter that runs during the
            // pass therefore sets fresh bits and requests another pass, and its change is not
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so every view in this pass sees the same values.
        java.lang.Boolean enabled = this.enabled;
        java.lang.String text = this.text;
        java.lang.Boolean visible = this.visible;
        java.lang.String title = this.title;
        int visibleViewVISIBLEViewINVISIBLE = 0;
        boolean enabledBoolean = false;

        // Mask 0x11 matches the enabled bit or the full-rebind bit. safeUnbox turns null into
        // false, so a null enabled disables input.
        if ((dirtyFlags & 0x11L) != 0) {
            enabledBoolean = ViewDataBinding.safeUnbox(enabled);
        }
        // Mask 0x14 matches the visible bit or the full-rebind bit. A null or false visible gives
        // View.INVISIBLE, while true leaves 0, which is View.VISIBLE. With INVISIBLE, trailingIcon
        // still keeps its layout space.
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
            this.trailingIcon.setVisibility(visibleViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            this.input.setEnabled(enabledBoolean);
        }
        // Mask 0x12 matches the text bit or full rebind. The text value is written to label, not
        // to input.
        if ((dirtyFlags & 0x12L) != 0) {
            TextViewBindingAdapter.setText(this.label, text);
        }
        // Mask 0x18 matches the title bit or full rebind. The title value is written to subtitle.
        if ((dirtyFlags & 0x18L) != 0) {
            TextViewBindingAdapter.setText(this.subtitle, title);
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
        // An unknown id returns false and changes nothing. For a known id, a value of the wrong
        // type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (1 == variableId) {
            setTitle((String) variable);
        }
        else if (10 == variableId) {
            setIsEnabled((Boolean) variable);
        }
        else if (4 == variableId) {
            setIsVisible((Boolean) variable);
        }
        else if (7 == variableId) {
            setText((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable fields are watched and there is never a
        // field change to handle.
        return false;
    }
}
