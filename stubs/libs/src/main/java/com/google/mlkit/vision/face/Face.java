// Stand-in for ML Kit's com.google.mlkit.vision.face.Face (ML Kit is not on Maven Central): a detected
// face with its head angle and, in classification mode, its eye-open probabilities.
package com.google.mlkit.vision.face;

import androidx.annotation.Nullable;

public final class Face {
    private final float headEulerAngleY;
    @Nullable private final Float leftEyeOpenProbability;
    @Nullable private final Float rightEyeOpenProbability;

    Face(float headEulerAngleY, @Nullable Float leftEyeOpenProbability, @Nullable Float rightEyeOpenProbability) {
        this.headEulerAngleY = headEulerAngleY;
        this.leftEyeOpenProbability = leftEyeOpenProbability;
        this.rightEyeOpenProbability = rightEyeOpenProbability;
    }

    /** Degrees the head is turned sideways (0 when it faces the camera). */
    public float getHeadEulerAngleY() { return headEulerAngleY; }

    @Nullable
    public Float getLeftEyeOpenProbability() { return leftEyeOpenProbability; }

    @Nullable
    public Float getRightEyeOpenProbability() { return rightEyeOpenProbability; }
}
