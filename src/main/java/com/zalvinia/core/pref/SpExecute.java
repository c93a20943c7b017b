/*
 * Wraps one SharedPreferences file. Puts are staged on a single editor made at construction and
 * are written only by commit, while the getters, remove and clear work on the file directly.
 */
package com.zalvinia.core.pref;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Title: SpExecute
 * Description:用本地缓存的方式存储了一些信息
 */
 public class SpExecute {
    private SharedPreferences sp;
    private SharedPreferences.Editor editor;
    // 无法直接创建此实例 需要通过SpExecuteHelper.INSTANCE.findSpExecute()方法来创建
    SpExecute(String spName) {
        setSp(spName);
    }

    @SuppressLint("CommitPrefEdits")
    private void setSp(String spName) {
        this.sp = SharedPreferenceFactory.create(spName);
        this.editor = sp.edit();
    }

    public SharedPreferences getSp() {
        return sp;
    }

    /**
     * Boxed primitives use their typed put. Any other value, such as a Double 2.5, is stored as
     * the text "2.5" and can be read back only with getString. A null object throws on toString.
     */
    public SpExecute put(String key, Object object) {

        if (object instanceof String) {
            editor.putString(key, (String) object);
        } else if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (Float) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        } else {
            editor.putString(key, object.toString());
        }

        return this;
    }

    /**
     * A null or empty list writes nothing, so any older value under the key stays. A list passed
     * through an Object-typed reference takes the other overload instead.
     */
    public <T> SpExecute put(String key, List<T> list) {

        if (list != null && list.size() > 0) {
            String valueJson = new Gson().toJson(list);
            editor.putString(key, valueJson);
            return this;
        }
        return this;
    }

    public void commit() {
        // apply updates memory at once and writes to disk in the background.
        editor.apply();
    }

    public String getString(String key, String defaultValue) {
        return sp.getString(key, defaultValue);
    }

    public int getInt(String key, int defaultValue) {
        return sp.getInt(key, defaultValue);
    }

    /**
     * A null default throws NullPointerException when it is unboxed, and getFloat and getLong do
     * the same.
     */
    public Boolean getBoolean(String key, Boolean defaultValue) {
        return sp.getBoolean(key, defaultValue);
    }

    public Float getFloat(String key, Float defaultValue) {
        return sp.getFloat(key, defaultValue);
    }

    public Long getLong(String key, Long defaultValue) {
        return sp.getLong(key, defaultValue);
    }

    public <T> List<T> getList(String key, Class<T> clazz) {
        List<T> list = new ArrayList<>();

        String value = sp.getString(key, null);

        if (value == null) {
            // A missing key yields a new empty list.
            return list;
        } else {
            Gson gson = new Gson();
            // The parameterized type makes Gson build elements of clazz rather than generic maps.
            list = gson.fromJson(value, TypeToken.getParameterized(List.class, clazz).getType());
        }
        return list;
    }

    public void remove(String key) {
        // This uses a fresh editor, so puts staged on the shared one stay pending until a later
        // commit.
        sp.edit().remove(key).apply();
    }

    public void clear() {
        sp.edit().clear().apply();
    }

    public boolean contains(String key) {
        return sp.contains(key);
    }

    public Map<String, ?> getAll() {
        return sp.getAll();
    }
}
