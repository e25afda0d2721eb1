/*
 * Static readers over an ImageOutputConfig, each bound to one fixed option key. Most pass the
 * caller's valueIfMissing to retrieveOption as the fallback for an absent option, so a null
 * fallback can yield null.
 */
package app.camera.config;

import android.util.Rational;
import android.util.Size;

import androidx.annotation.Nullable;
import androidx.camera.core.impl.ImageOutputConfig;

import java.util.List;

public final class ImageOutputOptions {

    @Nullable
    public static Size getTargetResolution(ImageOutputConfig config, Size valueIfMissing){
        return config.retrieveOption(ImageOutputConfig.h, valueIfMissing);
    }

    @Nullable
    public static Size getMaxResolution(ImageOutputConfig config, Size valueIfMissing){
        return config.retrieveOption(ImageOutputConfig.i, valueIfMissing);
    }

    @Nullable
    public static List getSupportedResolutions(ImageOutputConfig config, List valueIfMissing){
        return config.retrieveOption(ImageOutputConfig.j, valueIfMissing);
    }

    /**
     * Unlike most readers here this takes no fallback and unboxes the stored value to int;
     * isTargetRotationSet checks the same key e, so it can guard this call.
     */
    public static int getTargetRotation(ImageOutputConfig config) {
        return config.retrieveOption(ImageOutputConfig.e);
    }

    @Nullable
    public static Rational getTargetAspectRatioCustom(ImageOutputConfig config, Rational valueIfMissing) {
        return config.retrieveOption(ImageOutputConfig.d_2, valueIfMissing);
    }

    @Nullable
    public static Size getDefaultResolution(ImageOutputConfig config, Size valueIfMissing){
        return config.retrieveOption(ImageOutputConfig.g, valueIfMissing);
    }

    /**
     * The int fallback is boxed for the lookup and the result unboxed on return, so a stored null
     * would throw NullPointerException.
     */
    public static int getDefaultRotation(ImageOutputConfig config, int valueIfMissing){
        return config.retrieveOption(ImageOutputConfig.f, valueIfMissing);
    }

    /**
     * Uses containsOption on key e, the key getTargetRotation reads, so it reports whether the
     * option is present without reading its value.
     */
    public static boolean isTargetRotationSet(ImageOutputConfig config) {
        return config.containsOption(ImageOutputConfig.e);
    }

}
