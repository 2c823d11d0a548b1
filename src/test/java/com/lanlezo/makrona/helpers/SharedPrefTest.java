/*
 * Checks that SharedPref instances on the same context share storage. A boolean written by one
 * instance is read by another, and a key that was never written reads as an empty string.
 */
package com.lanlezo.makrona.helpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SharedPrefTest {
    @Test
    public void booleanWrittenByOneInstanceIsReadByAnotherAndMissingStringIsEmpty() {
        Context context = RuntimeEnvironment.getApplication();
        new SharedPref(context).putBoolean("seen", true);
        SharedPref other = new SharedPref(context);
        assertTrue(other.getBoolean("seen", false));
        assertEquals("", other.getString("never_written"));
    }
}
