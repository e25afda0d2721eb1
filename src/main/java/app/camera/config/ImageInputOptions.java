/*
 * Static helper that reads option a_2 from an ImageInputConfig and unboxes it to int.
 */
package app.camera.config;

import androidx.camera.core.impl.ImageInputConfig;

public final class ImageInputOptions {

    public static int getInputFormat(ImageInputConfig config) {
        return config.retrieveOption(ImageInputConfig.a_2);
    }

}
