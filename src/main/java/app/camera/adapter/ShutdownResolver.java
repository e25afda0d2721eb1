/*
 * CallbackToFutureAdapter resolver for one CameraX object: attachCompleter hands the completer to
 * CameraX.q and returns a fixed string that the adapter uses as the future's debug label.
 */
package app.camera.adapter;

import androidx.camera.core.CameraX;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class ShutdownResolver implements CallbackToFutureAdapter.Resolver {

    public final CameraX camera;

    public ShutdownResolver(CameraX camera) {
        this.camera = camera;
    }

    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        CameraX.q(camera, completer);
        return "CameraX shutdown";
    }
}
