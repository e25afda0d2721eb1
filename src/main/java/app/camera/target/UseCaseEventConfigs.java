/*
 * Reads option u from a UseCaseEventConfig as a UseCase.EventCallback, falling back to
 * valueIfMissing, which may be null, when the option is absent.
 */
package app.camera.target;

import androidx.annotation.Nullable;
import androidx.camera.core.UseCase;
import androidx.camera.core.internal.UseCaseEventConfig;

public final class UseCaseEventConfigs {

    @Nullable
    public static UseCase.EventCallback getEventCallback(UseCaseEventConfig config, UseCase.EventCallback valueIfMissing) {
        return config.retrieveOption(UseCaseEventConfig.u, valueIfMissing);
    }

}
