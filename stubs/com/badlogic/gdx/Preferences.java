// Stand-in for the engine's Preferences: SharedPreferences of that name, via the current activity.
package com.badlogic.gdx;

import android.content.Context;
import android.content.SharedPreferences;
import com.badlogic.gdx.backends.android.AndroidApplication;

/**
 * Preferences are looked up through AndroidApplication.current on every call, so reads and writes
 * go to whichever activity is current at that moment.
 */
public class Preferences {
    final String n;
    SharedPreferences.Editor ed;

    public Preferences(String name) {
        n = name;
    }

    SharedPreferences p() {
        return AndroidApplication.current.getSharedPreferences(n, Context.MODE_PRIVATE);
    }

    SharedPreferences.Editor ed() {
        if (ed == null) ed = p().edit();
        return ed;
    }

    public boolean getBoolean(String key, boolean d) {
        return p().getBoolean(key, d);
    }

    public int getInteger(String key, int d) {
        return p().getInt(key, d);
    }

    public float getFloat(String key, float d) {
        return p().getFloat(key, d);
    }

    public void putBoolean(String key, boolean v) {
        ed().putBoolean(key, v);
    }

    public void putInteger(String key, int v) {
        ed().putInt(key, v);
    }

    public void putFloat(String key, float v) {
        ed().putFloat(key, v);
    }

    /**
     * Saves with a blocking commit, where libGDX's Android backend flushes with a background
     * apply.
     */
    public void flush() {
        if (ed != null) ed.commit();
        ed = null;
    }
}
