/*
 * Wraps a native sequence of image structs as an array of ImageArguments, one per element and in
 * order.
 */
package com.bravira.biometricpassportsdk.wrapped.arguments;

import com.bravira.biometricpassportsdk.enums.CallbackEventDataType;
import com.bravira.biometricpassportsdk.structs.CbDataImage;
import com.bravira.biometricpassportsdk.structs.CbDataImageSequence;
import com.sun.jna.Pointer;

import java.io.IOException;

public class ImageSequenceArgument extends EventArgument {

    public ImageArgument[] imageArguments;

    public ImageSequenceArgument(CbDataImageSequence map) throws IOException  {
        super(CallbackEventDataType.IMG_SEQUENCE);

        imageArguments = new ImageArgument[map.sequenceLength];
        int dataSize = 0;

        long pointerValue = Pointer.nativeValue(map.imageSequence);

        for(int i=0; i<map.sequenceLength; i++) {
            // The stride is unknown until the first struct is read, so element 0 is at the base
            // address and element i is at base plus i times that struct's size. An IOException
            // from any image aborts the whole sequence.
            Pointer imagePointer = new Pointer(pointerValue + (dataSize * i));
            CbDataImage cbDataImage = new CbDataImage(imagePointer);
            imageArguments[i] = new ImageArgument(cbDataImage);
            dataSize = cbDataImage.size();
        }
    }

    public ImageArgument[] getImageArguments() {
        return imageArguments;
    }
}
