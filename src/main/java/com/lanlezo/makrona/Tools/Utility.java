package com.lanlezo.makrona.Tools;

import android.app.Activity;
import android.widget.ImageView;

public class Utility {
    /**
     * Shows the drawable in the image view, or the placeholder when there is none (id 0).
     */
    public static void downloadImage(Activity activity, int drawable, int placeholder, ImageView imageView) {
        imageView.setImageResource(drawable != 0 ? drawable : placeholder);
    }
}
