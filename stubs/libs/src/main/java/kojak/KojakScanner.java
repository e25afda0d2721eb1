package kojak;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * Stand-in for the Kojak fingerprint scanner and its vendor SDK, which the project does not hold:
 * a simulated scanner that, on capture, places synthetic fingers on the glass (rings around a
 * core, of the contrast set in fingerContrast), sends one preview and then one image and one
 * grade of ridge contrast (1 best to 5) per finger, on a thread of its own.
 */
public class KojakScanner {

    public interface Listener {
        void onPreview(Bitmap slap);

        void onFingers(Bitmap[] fingers, int[] qualities);
    }

    private static final int WIDTH = 128;
    private static final int HEIGHT = 160;

    /** Ridge contrast, in percent, of the fingers placed next. */
    public static volatile int fingerContrast = 100;

    public KojakScanner(Context context) {
    }

    public void capture(final int fingerCount, final Listener listener) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                Bitmap[] fingers = new Bitmap[fingerCount];
                int[] qualities = new int[fingerCount];
                Bitmap slap = Bitmap.createBitmap(WIDTH * fingerCount, HEIGHT, Bitmap.Config.ARGB_8888);
                for (int i = 0; i < fingerCount; i++) {
                    int[] pixels = finger(i, fingerContrast);
                    fingers[i] = Bitmap.createBitmap(pixels, WIDTH, HEIGHT, Bitmap.Config.ARGB_8888);
                    slap.setPixels(pixels, 0, WIDTH, i * WIDTH, 0, WIDTH, HEIGHT);
                    qualities[i] = grade(pixels);
                }
                listener.onPreview(slap);
                listener.onFingers(fingers, qualities);
            }
        }).start();
    }

    private static int[] finger(int index, int contrast) {
        int[] pixels = new int[WIDTH * HEIGHT];
        double amplitude = 110.0 * contrast / 100, period = 8 + index % 3;
        for (int y = 0; y < HEIGHT; y++) {
            for (int x = 0; x < WIDTH; x++) {
                double dx = (x - WIDTH / 2.0) / (WIDTH * 0.42), dy = (y - HEIGHT * 0.45) / (HEIGHT * 0.47);
                int grey = 255;
                if (dx * dx + dy * dy <= 1) {
                    double r = Math.hypot(x - WIDTH / 2.0, (y - HEIGHT * 0.45) * 1.3);
                    grey = (int) Math.round(128 + amplitude * Math.sin(2 * Math.PI * r / period + index));
                }
                pixels[y * WIDTH + x] = 0xff000000 | grey << 16 | grey << 8 | grey;
            }
        }
        return pixels;
    }

    /** Standard deviation of the grey of the finger's pixels, graded as the NFIQ is: 1 best, 5 worst. */
    private static int grade(int[] pixels) {
        double sum = 0, squares = 0;
        int count = 0;
        for (int pixel : pixels) {
            int grey = pixel & 0xff;
            if (grey == 255) continue;
            sum += grey;
            squares += grey * grey;
            count++;
        }
        double deviation = count == 0 ? 0 : Math.sqrt(Math.max(0, squares / count - (sum / count) * (sum / count)));
        return deviation >= 40 ? 1 : deviation >= 30 ? 2 : deviation >= 20 ? 3 : deviation >= 10 ? 4 : 5;
    }
}
