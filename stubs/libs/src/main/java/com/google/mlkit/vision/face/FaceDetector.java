// Stand-in for ML Kit face detection (com.google.mlkit:face-detection), which no registry serves.
package com.google.mlkit.vision.face;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.common.InputImage;

import java.util.ArrayList;
import java.util.List;

/**
 * Finds faces as large regions of skin-coloured pixels, and the eyes as the dark pixels in the upper half of each
 * region: an eye is open as far as its side holds dark pixels, and the head is turned as far as the eyes sit off
 * the region's centre (90 degrees at its edge).
 */
public class FaceDetector {
    private static final int GRID = 64;

    private final FaceDetectorOptions options;

    FaceDetector(FaceDetectorOptions options) {
        this.options = options;
    }

    public Task<List<Face>> process(InputImage image) {
        try {
            return Tasks.forResult(detect(image.getBitmapInternal()));
        } catch (RuntimeException e) {
            return Tasks.forException(e);
        }
    }

    private List<Face> detect(Bitmap source) {
        int w = Math.min(GRID, source.getWidth()), h = Math.max(1, source.getHeight() * w / source.getWidth());
        Bitmap frame = Bitmap.createScaledBitmap(source, w, h, true);
        int[] pixels = new int[w * h];
        frame.getPixels(pixels, 0, w, 0, 0, w, h);
        int[] region = new int[w * h];
        List<Face> faces = new ArrayList<>();
        int regions = 0;
        for (int start = 0; start < pixels.length; start++) {
            if (region[start] != 0 || !isSkin(pixels[start])) continue;
            regions++;
            // flood fill the region, keeping its bounds
            Rect box = new Rect(w, h, 0, 0);
            int size = 0;
            int[] stack = new int[w * h];
            int top = 0;
            stack[top++] = start;
            region[start] = regions;
            while (top > 0) {
                int p = stack[--top], x = p % w, y = p / w;
                size++;
                box.union(x, y);
                int[] next = {x > 0 ? p - 1 : -1, x < w - 1 ? p + 1 : -1, y > 0 ? p - w : -1, y < h - 1 ? p + w : -1};
                for (int n : next) {
                    if (n >= 0 && region[n] == 0 && isSkin(pixels[n])) {
                        region[n] = regions;
                        stack[top++] = n;
                    }
                }
            }
            if (size * 50 >= w * h) faces.add(face(pixels, w, new Rect(box.left, box.top, box.right + 1, box.bottom + 1), source.getWidth() / (float) w));
        }
        return faces;
    }

    private Face face(int[] pixels, int w, Rect box, float scale) {
        int midX = box.centerX(), midY = box.top + box.height() / 2;
        // the eyes: dark pixels of the upper half, split in two at their mean column
        List<Integer> darkX = new ArrayList<>();
        long sumX = 0;
        for (int y = box.top; y < midY; y++) {
            for (int x = box.left; x < box.right; x++) {
                int c = pixels[y * w + x];
                if ((Color.red(c) * 3 + Color.green(c) * 6 + Color.blue(c)) / 10 < 60) {
                    darkX.add(x);
                    sumX += x;
                }
            }
        }
        float meanX = darkX.isEmpty() ? midX : (float) sumX / darkX.size();
        int[] dark = new int[2];
        for (int x : darkX) dark[x < meanX ? 0 : 1]++;
        float yaw = 90f * (meanX - midX) / (box.width() / 2f);
        // an open eye darkens about a twentieth of its quarter of the face
        float quarter = box.width() * box.height() / 4f;
        boolean classify = options.classificationMode == FaceDetectorOptions.CLASSIFICATION_MODE_ALL;
        Rect bounds = new Rect((int) (box.left * scale), (int) (box.top * scale), (int) (box.right * scale), (int) (box.bottom * scale));
        return new Face(bounds, yaw,
                classify ? Math.min(1f, dark[0] / (0.05f * quarter)) : null,
                classify ? Math.min(1f, dark[1] / (0.05f * quarter)) : null);
    }

    private static boolean isSkin(int c) {
        int r = Color.red(c), g = Color.green(c), b = Color.blue(c);
        return r > 95 && g > 40 && b > 20 && r > g && r > b && r - Math.min(g, b) > 15;
    }
}
