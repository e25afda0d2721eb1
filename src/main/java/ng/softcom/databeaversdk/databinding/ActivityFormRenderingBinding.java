/*
 * Holds the form screen's view references as final fields that a subclass fills once through the
 * constructor. Beyond those references and the base ViewDataBinding behaviour, the class adds no
 * state or logic.
 */
package ng.softcom.databeaversdk.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/**
 * Typed view references for the form screen: materialToolbar2, page title, pages and the previous, next and
 * submit buttons.
 */
public abstract class ActivityFormRenderingBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton buttonNext;
    @NonNull
    public final MaterialButton buttonPrevious;
    @NonNull
    public final MaterialButton buttonSubmit;
    @NonNull
    public final MaterialToolbar materialToolbar2;
    @NonNull
    public final TextView pageTitle;
    @NonNull
    public final ViewPager2 pages;

    /**
     * Views are taken by position after the three base arguments and assigned to the matching
     * final fields. The three MaterialButton parameters share a type, so swapping them at the call
     * site would still compile.
     */
    public ActivityFormRenderingBinding(Object object, View view, int localFieldCount, MaterialButton buttonNext, MaterialButton buttonPrevious, MaterialButton buttonSubmit, MaterialCardView cardView, MaterialToolbar materialToolbar2, TextView pageTitle, ViewPager2 pages) {
        super(object, view, localFieldCount);
        this.buttonNext = buttonNext;
        this.buttonPrevious = buttonPrevious;
        this.buttonSubmit = buttonSubmit;
        this.materialToolbar2 = materialToolbar2;
        this.pageTitle = pageTitle;
        this.pages = pages;
    }
}
