/*
 * Provides a static helper that returns a same-sized ARGB_8888 copy of a bitmap, with everything
 * outside the largest centered circle left transparent.
 */
package com.cyvonix.birthdaymessages.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Path;

public final class GeneralUtils {

    private GeneralUtils() {
    }

    public static Bitmap generateCircularBitmap(Bitmap source) {
        int width = source.getWidth();
        int height = source.getHeight();
        Bitmap output = Bitmap.createBitmap(width, height,
                Bitmap.Config.ARGB_8888);
        Path path = new Path();
        // The halves use integer division; a 101x60 source gives a circle centered at (50, 30)
        // with radius 30.
        path.addCircle((width / 2), (height / 2),
                Math.min((width / 2), (height / 2)), Path.Direction.CCW);
        Canvas canvas = new Canvas(output);
        canvas.clipPath(path);
        canvas.drawBitmap(source, 0, 0, null);
        return output;
    }
}
