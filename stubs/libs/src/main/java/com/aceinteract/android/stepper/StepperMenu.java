// Stand-in for the android-stepper library (com.aceinteract.android.stepper), which no registry serves.
package com.aceinteract.android.stepper;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.appcompat.view.menu.MenuBuilder;

/** The steps, one menu item each (item id = navigation destination id), and the current one. */
@SuppressLint("RestrictedApi")
public class StepperMenu extends MenuBuilder {
    int currentStep = 0;
    Runnable onChange;

    public StepperMenu(Context context) {
        super(context);
    }

    @Override
    public void onItemsChanged(boolean structureChanged) {
        super.onItemsChanged(structureChanged);
        if (onChange != null) onChange.run();
    }

    public int getCurrentStep() {
        return currentStep;
    }
}
