// Stand-in for ML Kit's com.google.mlkit.vision.face.FaceDetectorOptions (ML Kit is not on Maven
// Central): the options that the app sets.
package com.google.mlkit.vision.face;

public final class FaceDetectorOptions {
    public static final int PERFORMANCE_MODE_FAST = 1;
    public static final int PERFORMANCE_MODE_ACCURATE = 2;
    public static final int CLASSIFICATION_MODE_NONE = 1;
    public static final int CLASSIFICATION_MODE_ALL = 2;
    public static final int CONTOUR_MODE_NONE = 1;
    public static final int CONTOUR_MODE_ALL = 2;

    /**
     * This stub's FaceDetector reads only classificationMode, so the performance and contour modes
     * change nothing.
     */
    final int performanceMode;
    final int classificationMode;
    final int contourMode;

    private FaceDetectorOptions(int performanceMode, int classificationMode, int contourMode) {
        this.performanceMode = performanceMode;
        this.classificationMode = classificationMode;
        this.contourMode = contourMode;
    }

    public static final class Builder {
        private int performanceMode = PERFORMANCE_MODE_FAST;
        private int classificationMode = CLASSIFICATION_MODE_NONE;
        private int contourMode = CONTOUR_MODE_NONE;

        public Builder setPerformanceMode(int mode) { performanceMode = mode; return this; }

        public Builder setClassificationMode(int mode) { classificationMode = mode; return this; }

        public Builder setContourMode(int mode) { contourMode = mode; return this; }

        public FaceDetectorOptions build() {
            return new FaceDetectorOptions(performanceMode, classificationMode, contourMode);
        }
    }
}
