/*
 * Static helpers that each build one Intent and start it from the given activity. Between them
 * they cover opening a screen with an explicit bundle, writing mail to an address, viewing a URL,
 * and sharing plain text through the system chooser.
 */
package com.lanlezo.makrona.helpers;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

public class IntentClass {
    /**
     * The bundle travels as the extra "data", which the started screens read with getBundleExtra.
     */
    public static void goToActivity(Activity activity, Class<?> activityClass, Bundle bundle) {
        Intent intent = new Intent(activity, activityClass);
        intent.putExtra("data", bundle);
        activity.startActivity(intent);
    }

    public static void goToGmail(Activity activity, String email) {
        // The address is appended unencoded, and the tests expect exactly "mailto:" followed by
        // the address as the data.
        activity.startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + email)));
    }

    public static void goToLink(Activity activity, String url) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    public static void goSharedata(Activity activity, String text, String subject) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        // Setting the text/plain type limits the chooser to apps that accept plain text.
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, text);
        // A null title leaves the chooser's default title. The test unwraps the send intent from
        // the chooser's EXTRA_INTENT.
        activity.startActivity(Intent.createChooser(intent, null));
    }
}
