// Stand-in for the android-stepper library (com.aceinteract.android.stepper), which no registry serves.
package com.aceinteract.android.stepper;

/** Told when the stepper moves to another step and when it moves past the last one. */
public interface StepperNavListener {
    void onStepChanged(int step);

    void onCompleted();
}
