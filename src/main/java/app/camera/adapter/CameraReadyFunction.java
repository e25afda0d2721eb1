/*
 * Binds one CameraX object: apply passes it and the input, cast to Void, to CameraX.h, then
 * returns that same camera rather than the input.
 */
package app.camera.adapter;

import androidx.arch.core.util.Function;
import androidx.camera.core.CameraX;

public final class CameraReadyFunction implements Function {

    public final CameraX camera;

    public CameraReadyFunction(CameraX camera) {
        this.camera = camera;
    }

    @Override
    public Object apply(Object input) {
        CameraX.h(camera, (Void) input);
        return camera;
    }
}
