/*
 * Wraps the app's private preferences file named by PREF_NAME, opening both it and an editor in
 * the constructor. The preferences reference is static, so each new instance replaces the one that
 * every instance reads from.
 */
package com.lanlezo.makrona.helpers;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPref {
    Context context;

    private static final String PREF_NAME = "pref";

    int PRIVATE_MODE = Context.MODE_PRIVATE;

    SharedPreferences.Editor editor;

    public static SharedPreferences sharedPreferences;

    public SharedPref(Context context) {
        this.context = context;
        sharedPreferences = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = sharedPreferences.edit();
    }

    public String getString(String key){
        // A missing key yields an empty string rather than null.
        return sharedPreferences.getString(key, "");
    }

    public void putBoolean(String key, boolean value) {
        editor.putBoolean(key, value);
        // commit writes synchronously before returning.
        editor.commit();
    }

    public boolean getBoolean(String key, boolean defaultVal){
        return sharedPreferences.getBoolean(key, defaultVal);
    }

}
