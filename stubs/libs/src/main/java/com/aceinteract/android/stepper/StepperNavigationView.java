// Stand-in for the android-stepper library (com.aceinteract.android.stepper), which no registry serves.
package com.aceinteract.android.stepper;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MenuInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.navigation.NavController;

/**
 * Shows the steps of {@code app:stepperItems} (and the ones added to its menu) in a row, the current one
 * in bold, and moves a NavController to the destination of each step.
 */
@SuppressLint("RestrictedApi")
public class StepperNavigationView extends LinearLayout {
    private static final String APP_NS = "http://schemas.android.com/apk/res-auto";

    private final StepperMenu menu;
    private StepperNavListener stepperNavListener;
    private NavController navController;

    public StepperNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        menu = new StepperMenu(context);
        // Only app:stepperItems is read from the layout; the library's other attributes, such as
        // app:stepperType, which picks how the steps are drawn, have no effect in this stub.
        int items = attrs == null ? 0 : attrs.getAttributeResourceValue(APP_NS, "stepperItems", 0);
        if (items == 0) {
            throw new IllegalArgumentException("StepperNavigationView needs app:stepperItems");
        }
        new MenuInflater(context).inflate(items, menu);
        menu.onChange = this::showSteps;
        showSteps();
    }

    public StepperMenu getMenu() {
        return menu;
    }

    public int getCurrentStep() {
        return menu.currentStep;
    }

    public StepperNavListener getStepperNavListener() {
        return stepperNavListener;
    }

    public void setStepperNavListener(StepperNavListener listener) {
        stepperNavListener = listener;
    }

    /** Keeps the current step in line with the controller's destination (Up, back). */
    public void setupWithNavController(NavController controller) {
        navController = controller;
        controller.addOnDestinationChangedListener((c, destination, arguments) -> {
            for (int i = 0; i < menu.size(); i++) {
                if (menu.getItem(i).getItemId() == destination.getId() && i != menu.currentStep) {
                    menu.currentStep = i;
                    showSteps();
                    if (stepperNavListener != null) stepperNavListener.onStepChanged(i);
                }
            }
        });
    }

    public void goToNextStep() {
        if (menu.currentStep >= menu.size() - 1) {
            if (stepperNavListener != null) stepperNavListener.onCompleted();
            return;
        }
        menu.currentStep++;
        if (navController != null) navController.navigate(menu.getItem(menu.currentStep).getItemId());
        showSteps();
        if (stepperNavListener != null) stepperNavListener.onStepChanged(menu.currentStep);
    }

    public void goToPreviousStep() {
        if (menu.currentStep == 0) return;
        menu.currentStep--;
        if (navController != null) navController.popBackStack();
        showSteps();
        if (stepperNavListener != null) stepperNavListener.onStepChanged(menu.currentStep);
    }

    private void showSteps() {
        removeAllViews();
        for (int i = 0; i < menu.size(); i++) {
            TextView step = new TextView(getContext());
            step.setText((i + 1) + ". " + menu.getItem(i).getTitle());
            step.setPadding(16, 8, 16, 8);
            step.setTypeface(null, i == menu.currentStep ? Typeface.BOLD : Typeface.NORMAL);
            addView(step);
        }
    }
}
