/*
 * Adapts a Function callback: apply casts its input to Boolean, passes it to ImageCapture.I and
 * returns null, through one shared instance.
 */
package app.camera.adapter;

import androidx.arch.core.util.Function;
import androidx.camera.core.ImageCapture;

public final class BooleanResultFunction implements Function {

    public static final BooleanResultFunction INSTANCE = new BooleanResultFunction();

    private BooleanResultFunction(){}

    @Override
    public Object apply(Object input) {
        ImageCapture.I((Boolean) input);
        return null;
    }
}
