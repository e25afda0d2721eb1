/*
 * Shared singleton Function whose apply casts its input to a raw List, passes it to ImageCapture.E
 * and returns null; a non-List input throws ClassCastException.
 */
package app.camera.adapter;

import androidx.arch.core.util.Function;
import androidx.camera.core.ImageCapture;

import java.util.List;

public final class CaptureListFunction implements Function{

    public static final CaptureListFunction INSTANCE = new CaptureListFunction();

    private CaptureListFunction(){}

    @Override
    public Object apply(Object input) {
        ImageCapture.E((List) input);
        return null;
    }
}
