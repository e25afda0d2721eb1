// Stand-in for ML Kit's com.google.mlkit.vision.face.FaceDetector (ML Kit is not on Maven Central).
// It has no trained model: it finds faces the plain way, in the frame it is given. A face is a region
// that stands out from the background (the colour of the frame's top-left corner) and is at least a
// tenth of the frame wide; its eyes are the two largest dark regions in its upper half. An eye's open
// probability is its height over its width (a round eye is open, a flat line is shut), and the head's
// yaw is how far the eyes sit from the middle of the face, as a share of 90 degrees.
package com.google.mlkit.vision.face;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.common.InputImage;
import java.util.ArrayList;
import java.util.List;

public final class FaceDetector {
    private static final int BACKGROUND_DIFFERENCE = 48;
    private static final int DARK = 64;
    private static final float MIN_FACE_SIZE = 0.1f;

    private interface LumaTest { boolean test(int luma); }

    private final FaceDetectorOptions options;

    FaceDetector(FaceDetectorOptions options) {
        this.options = options;
    }

    public Task<List<Face>> process(InputImage image) {
        try {
            return Tasks.forResult(detect(image));
        } catch (RuntimeException e) {
            return Tasks.forException(e);
        }
    }

    private List<Face> detect(InputImage image) {
        int background = image.lumaAt(0, 0);
        List<Face> faces = new ArrayList<>();
        for (int[] face : regions(image, 0, 0, image.getWidth() - 1, image.getHeight() - 1,
                luma -> Math.abs(luma - background) > BACKGROUND_DIFFERENCE)) {
            int faceWidth = face[2] - face[0] + 1;
            if (faceWidth < MIN_FACE_SIZE * image.getWidth()) continue;
            List<int[]> eyes = regions(image, face[0], face[1], face[2], (face[1] + face[3]) / 2, luma -> luma < DARK);
            eyes.sort((a, b) -> b[4] - a[4]);
            if (eyes.size() > 2) eyes = eyes.subList(0, 2);
            eyes.sort((a, b) -> a[0] - b[0]);

            float eyesX = 0;
            for (int[] eye : eyes) eyesX += (eye[0] + eye[2]) / 2f / eyes.size();
            float yaw = eyes.isEmpty() ? 0 : (eyesX - (face[0] + face[2]) / 2f) / (faceWidth / 2f) * 90;
            yaw = Math.max(-90, Math.min(90, yaw));

            Float left = null, right = null;
            if (options.classificationMode == FaceDetectorOptions.CLASSIFICATION_MODE_ALL) {
                // The subject's right eye is on the left of the picture.
                right = eyes.isEmpty() ? 0f : openness(eyes.get(0));
                left = eyes.size() < 2 ? 0f : openness(eyes.get(1));
            }
            faces.add(new Face(yaw, left, right));
        }
        return faces;
    }

    private static float openness(int[] eye) {
        return Math.min(1f, (eye[3] - eye[1] + 1f) / (eye[2] - eye[0] + 1f));
    }

    /** Connected regions of pixels passing the test inside the box: {minX, minY, maxX, maxY, count} each. */
    private static List<int[]> regions(InputImage image, int x0, int y0, int x1, int y1, LumaTest test) {
        int w = x1 - x0 + 1, h = y1 - y0 + 1;
        boolean[] seen = new boolean[w * h];
        int[] stack = new int[w * h];
        List<int[]> found = new ArrayList<>();
        for (int start = 0; start < w * h; start++) {
            if (seen[start] || !test.test(image.lumaAt(x0 + start % w, y0 + start / w))) continue;
            int[] box = {Integer.MAX_VALUE, Integer.MAX_VALUE, -1, -1, 0};
            int top = 0;
            stack[top++] = start;
            seen[start] = true;
            while (top > 0) {
                int p = stack[--top], x = p % w, y = p / w;
                box[0] = Math.min(box[0], x0 + x);
                box[1] = Math.min(box[1], y0 + y);
                box[2] = Math.max(box[2], x0 + x);
                box[3] = Math.max(box[3], y0 + y);
                box[4]++;
                int[] next = {x > 0 ? p - 1 : -1, x < w - 1 ? p + 1 : -1, y > 0 ? p - w : -1, y < h - 1 ? p + w : -1};
                for (int q : next) {
                    if (q >= 0 && !seen[q] && test.test(image.lumaAt(x0 + q % w, y0 + q / w))) {
                        seen[q] = true;
                        stack[top++] = q;
                    }
                }
            }
            found.add(box);
        }
        return found;
    }
}
