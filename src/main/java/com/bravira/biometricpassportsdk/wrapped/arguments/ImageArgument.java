/*
 * Wraps a native image callback. It builds the bitmap header eagerly and exposes the header, the
 * image source, and the width and height in toString.
 */
package com.bravira.biometricpassportsdk.wrapped.arguments;

import com.bravira.biometricpassportsdk.enums.CallbackEventDataType;
import com.bravira.biometricpassportsdk.enums.ImageDataSource;
import com.bravira.biometricpassportsdk.structs.CbDataImage;
import com.bravira.biometricpassportsdk.wrapped.BitmapInfoHeaderData;

import java.io.IOException;

public class ImageArgument extends EventArgument {


    public final CbDataImage image;

    public BitmapInfoHeaderData bih;

    public ImageArgument(CbDataImage image) throws IOException {
        super(CallbackEventDataType.IMG);
        this.image = image;
        // Unlike the face, MRZ and segment wrappers, the header is always built and an IOException
        // propagates to the caller, so a failed header aborts construction.
        bih = new BitmapInfoHeaderData(image.bih, image.BIHSize);
    }

    public BitmapInfoHeaderData bitmapInfoHeaderData() {
        return bih;
    }
    public ImageDataSource getImageDataSource() {
        return ImageDataSource.fromInteger(image.source);
    }

    @Override
    public String toString() {
        return String.format("ImageArgument(%1$s/%2$s)", bih.getWidth(), bih.getHeight());
    }
}
