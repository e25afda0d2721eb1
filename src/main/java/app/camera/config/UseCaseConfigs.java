/*
 * Static readers over a UseCaseConfig: each method fetches one fixed option key with
 * retrieveOption and falls back to the caller's valueIfMissing when that option is absent. The
 * value returned is whatever the config holds, so a null fallback yields null for an unset option,
 * which the Nullable annotations allow.
 */
package app.camera.config;

import androidx.annotation.Nullable;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.impl.CaptureConfig;
import androidx.camera.core.impl.SessionConfig;
import androidx.camera.core.impl.UseCaseConfig;

public final class UseCaseConfigs {

    @Nullable
    public static CameraSelector getCameraSelector(UseCaseConfig config, CameraSelector valueIfMissing){
        return config.retrieveOption(UseCaseConfig.p, valueIfMissing);
    }

    @Nullable
    public static CaptureConfig.OptionUnpacker getCaptureOptionUnpacker(UseCaseConfig config, CaptureConfig.OptionUnpacker valueIfMissing){
        return config.retrieveOption(UseCaseConfig.n_2, valueIfMissing);
    }

    @Nullable
    public static CaptureConfig getDefaultCaptureConfig(UseCaseConfig config, CaptureConfig valueIfMissing){
        // Similar names do not share keys: the default capture config is read from l_2 and the
        // default session config from k_2.
        return config.retrieveOption(UseCaseConfig.l_2, valueIfMissing);
    }

    @Nullable
    public static SessionConfig getDefaultSessionConfig(UseCaseConfig config, SessionConfig valueIfMissing){
        return config.retrieveOption(UseCaseConfig.k_2, valueIfMissing);
    }

    @Nullable
    public static SessionConfig.OptionUnpacker getSessionOptionUnpacker(UseCaseConfig config, SessionConfig.OptionUnpacker valueIfMissing){
        return config.retrieveOption(UseCaseConfig.m_2, valueIfMissing);
    }

    /**
     * The int fallback is boxed for the lookup and the stored value unboxed to int on return.
     */
    public static int getSurfaceOccupancyPriority(UseCaseConfig config, int valueIfMissing){
        return config.retrieveOption(UseCaseConfig.o, valueIfMissing);
    }
}
