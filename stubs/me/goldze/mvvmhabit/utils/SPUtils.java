// Stand-in for MVVMHabit's me.goldze.mvvmhabit.utils.SPUtils (SharedPreferences wrapper, default file "spUtils").
package me.goldze.mvvmhabit.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class SPUtils {
    private static final Map<String, SPUtils> sSPMap = new HashMap<>();
    private final String spName;

    public static SPUtils getInstance() {
        return getInstance("");
    }

    public static synchronized SPUtils getInstance(String spName) {
        if (spName == null || spName.trim().length() == 0) {
            spName = "spUtils";
        }
        SPUtils spUtils = sSPMap.get(spName);
        if (spUtils == null) {
            spUtils = new SPUtils(spName);
            sSPMap.put(spName, spUtils);
        }
        return spUtils;
    }

    /**
     * Only the name is kept. MVVMHabit's SPUtils opens the SharedPreferences once in this
     * constructor and keeps them, while this stub opens them again through sp() on each call.
     */
    private SPUtils(String spName) {
        this.spName = spName;
    }

    /** The file of the current application (Utils.init), so a new Application in the same process gets its own. */
    private SharedPreferences sp() {
        return Utils.getContext().getSharedPreferences(spName, Context.MODE_PRIVATE);
    }

    public void put(String key, String value) {
        sp().edit().putString(key, value).apply();
    }

    public String getString(String key) {
        return getString(key, "");
    }

    public String getString(String key, String defaultValue) {
        return sp().getString(key, defaultValue);
    }

    public void put(String key, int value) {
        sp().edit().putInt(key, value).apply();
    }

    public int getInt(String key) {
        return getInt(key, -1);
    }

    public int getInt(String key, int defaultValue) {
        return sp().getInt(key, defaultValue);
    }

    public void put(String key, long value) {
        sp().edit().putLong(key, value).apply();
    }

    public long getLong(String key) {
        return getLong(key, -1L);
    }

    public long getLong(String key, long defaultValue) {
        return sp().getLong(key, defaultValue);
    }

    public void put(String key, float value) {
        sp().edit().putFloat(key, value).apply();
    }

    public float getFloat(String key) {
        return getFloat(key, -1f);
    }

    public float getFloat(String key, float defaultValue) {
        return sp().getFloat(key, defaultValue);
    }

    public void put(String key, boolean value) {
        sp().edit().putBoolean(key, value).apply();
    }

    public boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return sp().getBoolean(key, defaultValue);
    }

    public void put(String key, Set<String> values) {
        sp().edit().putStringSet(key, values).apply();
    }

    public Set<String> getStringSet(String key, Set<String> defaultValue) {
        return sp().getStringSet(key, defaultValue);
    }

    public Map<String, ?> getAll() {
        return sp().getAll();
    }

    public boolean contains(String key) {
        return sp().contains(key);
    }

    public void remove(String key) {
        sp().edit().remove(key).apply();
    }

    public void clear() {
        sp().edit().clear().apply();
    }
}
