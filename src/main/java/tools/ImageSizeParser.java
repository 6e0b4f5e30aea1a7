package tools;

import android.graphics.BitmapFactory;

/**
 * Reads an image file's size without decoding its pixels.
 */
public class ImageSizeParser {

    /**
     * Returns {width, height, ratio}, the ratio reduced by the greatest common divisor, e.g.
     * 1280x720 gives {"1280", "720", "16:9"}. A file that can't be decoded gives {"0", "0", "0:0"}.
     */
    public static String[] parse(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int width = Math.max(options.outWidth, 0);
        int height = Math.max(options.outHeight, 0);
        int g = gcd(width, height);
        String ratio = g == 0 ? "0:0" : (width / g) + ":" + (height / g);
        return new String[]{String.valueOf(width), String.valueOf(height), ratio};
    }

    private static int gcd(int a, int b) {
        while (b != 0) {
            int t = a % b;
            a = b;
            b = t;
        }
        return a;
    }
}
