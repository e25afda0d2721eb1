// Stand-in for ML Kit's com.google.mlkit.vision.common.InputImage (ML Kit is not on Maven Central):
// the frame handed to a detector, kept as an upright grid of luminance values.
package com.google.mlkit.vision.common;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.media.Image;
import java.nio.ByteBuffer;

public final class InputImage {
    private final int width;
    private final int height;
    private final int[] luma;

    private InputImage(int width, int height, int[] luma, int rotationDegrees) {
        if (rotationDegrees % 90 != 0 || rotationDegrees < 0 || rotationDegrees > 270) {
            throw new IllegalArgumentException("Invalid rotation: " + rotationDegrees);
        }
        // The rotation is applied to the pixels here and is not kept: unlike ML Kit's InputImage,
        // this one has no getRotationDegrees, and its width and height are those of the upright
        // frame.
        boolean swap = rotationDegrees % 180 != 0;
        this.width = swap ? height : width;
        this.height = swap ? width : height;
        this.luma = new int[luma.length];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int rx = x, ry = y;
                if (rotationDegrees == 90) { rx = height - 1 - y; ry = x; }
                else if (rotationDegrees == 180) { rx = width - 1 - x; ry = height - 1 - y; }
                else if (rotationDegrees == 270) { rx = y; ry = width - 1 - x; }
                this.luma[ry * this.width + rx] = luma[y * width + x];
            }
        }
    }

    public static InputImage fromBitmap(Bitmap bitmap, int rotationDegrees) {
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        for (int i = 0; i < pixels.length; i++) {
            int p = pixels[i];
            pixels[i] = (299 * ((p >> 16) & 0xff) + 587 * ((p >> 8) & 0xff) + 114 * (p & 0xff)) / 1000;
        }
        return new InputImage(w, h, pixels, rotationDegrees);
    }

    /** Reads a JPEG image (decoded) or a YUV_420_888 image (its Y plane); the image stays unread. */
    public static InputImage fromMediaImage(Image image, int rotationDegrees) {
        Image.Plane plane = image.getPlanes()[0];
        ByteBuffer buffer = plane.getBuffer().duplicate();
        if (image.getFormat() == ImageFormat.JPEG) {
            byte[] bytes = new byte[buffer.remaining()];
            buffer.get(bytes);
            return fromBitmap(BitmapFactory.decodeByteArray(bytes, 0, bytes.length), rotationDegrees);
        }
        if (image.getFormat() != ImageFormat.YUV_420_888) {
            throw new IllegalArgumentException("Only JPEG and YUV_420_888 are supported now");
        }
        int w = image.getWidth(), h = image.getHeight();
        int[] luma = new int[w * h];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                luma[y * w + x] = buffer.get(y * plane.getRowStride() + x * plane.getPixelStride()) & 0xff;
            }
        }
        return new InputImage(w, h, luma, rotationDegrees);
    }

    public int getWidth() { return width; }

    public int getHeight() { return height; }

    /** Luminance (0-255) of the upright frame at (x, y). */
    public int lumaAt(int x, int y) { return luma[y * width + x]; }
}
