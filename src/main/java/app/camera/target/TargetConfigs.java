/*
 * Reads option r from a TargetConfig, returning valueIfAbsent when no value is stored under that
 * key.
 */
package app.camera.target;

import androidx.annotation.Nullable;
import androidx.camera.core.internal.TargetConfig;

public final class TargetConfigs {

    @Nullable
    public static String getTargetName(TargetConfig config, String valueIfAbsent) {
        return config.retrieveOption(TargetConfig.r, valueIfAbsent);
    }
}
