/*
 * AsyncFunction that ignores its input and returns the ListenableFuture from
 * imageCapture.z(request), using the ImageCapture and request fixed at construction.
 */
package app.camera.adapter;

import androidx.camera.core.ImageCapture;
import androidx.camera.core.impl.utils.futures.AsyncFunction;

import com.google.common.util.concurrent.ListenableFuture;

public final class ImageCaptureFunction implements AsyncFunction {

    public final ImageCapture imageCapture;
    public final ImageCapture.ImageCaptureRequest request;

    public ImageCaptureFunction(ImageCapture imageCapture, ImageCapture.ImageCaptureRequest request) {
        this.imageCapture = imageCapture;
        this.request = request;
    }

    @Override
    public ListenableFuture apply(Object input) {
        return imageCapture.z(request);
    }
}
