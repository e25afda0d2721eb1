// Stand-in for ML Kit (com.google.mlkit:vision-common), which no registry serves.
package com.google.mlkit.vision.common;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.media.Image;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;

/** A frame to detect faces in, kept as an upright bitmap. */
public class InputImage {
    private final Bitmap bitmap;

    private InputImage(Bitmap bitmap, int rotationDegrees) {
        Matrix matrix = new Matrix();
        matrix.postRotate(rotationDegrees);
        this.bitmap = rotationDegrees == 0 ? bitmap
                : Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    public static InputImage fromBitmap(Bitmap bitmap, int rotationDegrees) {
        return new InputImage(bitmap, rotationDegrees);
    }

    /** Takes a JPEG image (ImageCapture) or a YUV_420_888 one (ImageAnalysis). */
    public static InputImage fromMediaImage(Image image, int rotationDegrees) {
        byte[] jpeg;
        if (image.getFormat() == ImageFormat.JPEG) {
            jpeg = bytes(image.getPlanes()[0].getBuffer());
        } else {
            int width = image.getWidth(), height = image.getHeight();
            byte[] nv21 = new byte[width * height * 3 / 2];
            Image.Plane[] planes = image.getPlanes();
            copy(planes[0], width, height, nv21, 0, 1);
            copy(planes[2], width / 2, height / 2, nv21, width * height, 2);
            copy(planes[1], width / 2, height / 2, nv21, width * height + 1, 2);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            new YuvImage(nv21, ImageFormat.NV21, width, height, null).compressToJpeg(new Rect(0, 0, width, height), 90, out);
            jpeg = out.toByteArray();
        }
        return new InputImage(BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length), rotationDegrees);
    }

    public Bitmap getBitmapInternal() {
        return bitmap;
    }

    private static byte[] bytes(ByteBuffer buffer) {
        buffer.rewind();
        byte[] bytes = new byte[buffer.remaining()];
        buffer.get(bytes);
        return bytes;
    }

    private static void copy(Image.Plane plane, int width, int height, byte[] out, int offset, int step) {
        ByteBuffer buffer = plane.getBuffer();
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                out[offset + (y * width + x) * step] = buffer.get(y * plane.getRowStride() + x * plane.getPixelStride());
            }
        }
    }
}
