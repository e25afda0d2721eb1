/*
 * Singleton Function that ignores its input and returns the static field ProcessCameraProvider.a,
 * so a chained future can map any result to that value.
 */
package app.camera.provider;

import androidx.arch.core.util.Function;
import androidx.camera.core.CameraX;
import androidx.camera.lifecycle.ProcessCameraProvider;

public final class CameraProviderFunction implements Function{

    public static final CameraProviderFunction INSTANCE = new CameraProviderFunction();

    private CameraProviderFunction(){}

    @Override
    public Object apply(Object input) {
        return ProcessCameraProvider.a;
    }
}
