/*
 * A Robolectric entry point that looks up the package's launcher activity in the manifest, builds
 * it through a full setup, and prints every non-empty text that is on screen in its window.
 * HomeActivityTest reuses shownTexts to check the tab titles.
 */
package com.lanlezo.makrona;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app as the launcher does and prints the text that its screen shows:
 * mvn test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The launcher's class name from the manifest is turned into a class here. asSubclass
        // fails at once if that class is not an Activity.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() runs create, start, postCreate, resume and visible. This means the views are
        // laid out before their visibility is checked.
        for (String text : shownTexts(Robolectric.buildActivity(launcher, launch).setup().get().getWindow().getDecorView())) {
            System.out.println(text);
        }
    }

    /**
     * The non-empty texts under view that lie on the screen, in layout order.
     */
    public static List<String> shownTexts(View view) {
        List<String> texts = new ArrayList<>();
        // getGlobalVisibleRect returns false for a view with no visible area in the window, so
        // such text is left out.
        if (view instanceof TextView && ((TextView) view).length() > 0 && view.getGlobalVisibleRect(new Rect())) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            // Each parent comes before its children, and children are visited in index order,
            // giving a depth-first pre-order walk.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(shownTexts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }
}
