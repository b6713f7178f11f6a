/*
 * Round-trips every public instance field of Settings through the preferences by reflection, so a
 * field that load and save do not handle fails the test. Each test starts from cleared preferences
 * and a fresh load. change() then overwrites the fields so that load has to restore them.
 */
package com.lanbevio.game.assets;

import static org.junit.Assert.*;

import android.content.SharedPreferences;
import com.lanbevio.game.Play;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    SharedPreferences prefs;
    Settings s;

    /**
     * getFields lists public fields only; static ones such as INSTANCE are dropped.
     */
    List<Field> fields() {
        List<Field> l = new ArrayList<>();
        for (Field f : Settings.class.getFields()) if (!Modifier.isStatic(f.getModifiers())) l.add(f);
        return l;
    }

    List<Object> values() throws Exception {
        List<Object> l = new ArrayList<>();
        for (Field f : fields()) l.add(f.get(s));
        return l;
    }

    // booleans flipped; numbers distinct and away from the defaults, or -1
    void change(boolean distinct) throws Exception {
        // Counter for distinct values: ints take 2, 3 and so on in field order, and floats a tenth
        // of the counter, such as 0.4.
        int i = 2;
        for (Field f : fields()) {
            if (f.getType() == boolean.class) f.setBoolean(s, !f.getBoolean(s));
            else if (f.getType() == float.class) f.setFloat(s, distinct ? i++ / 10f : -1);
            else f.setInt(s, distinct ? i++ : -1);
        }
    }

    @Before
    public void freshInstall() {
        prefs = new Play().activity().getSharedPreferences("stemgrasshopper.prefs", 0);
        s = Settings.INSTANCE;
        // Cleared before load so load sees a fresh install.
        prefs.edit().clear().commit();
        s.load();
    }

    @Test
    public void freshInstallLoadsDefaults() throws Exception {
        // The fields are disturbed first, so the defaults checked below come from load rather than
        // from earlier state.
        change(false);
        s.load();
        assertTrue(s.soundEnabled);
        assertTrue(s.musicEnabled);
        assertEquals(1, s.soundVolume, 0);
        assertEquals(1, s.musicVolume, 0);
        assertFalse(s.rated);
        assertFalse(s.storyUnlocked);
        assertEquals(1, s.maxLevel);
        assertEquals(0, s.noTime);
        assertEquals(0, s.level1);
        assertEquals(0, s.world2Level12);
    }

    @Test
    public void saveThenLoadBringsBackEveryField() throws Exception {
        // Distinct values are saved, disturbed, then loaded; the list must match field by field.
        change(true);
        List<Object> saved = values();
        s.save();
        change(false);
        s.load();
        assertEquals(saved, values());
        // Spot checks of the stored keys behind a few fields; story is true because change flipped
        // its false default.
        assertEquals(s.maxLevel, prefs.getInt("maxlevel", -9));
        assertEquals(s.noTime, prefs.getInt("notime", -9));
        assertEquals(s.world2Level5, prefs.getInt("w2level5", -9));
        assertTrue(prefs.getBoolean("story", false));
    }
}
