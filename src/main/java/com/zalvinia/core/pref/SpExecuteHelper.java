/*
 * Caches one SpExecute per file name and creates it on the first request, so later callers with
 * the same name share its staged edits.
 */
package com.zalvinia.core.pref;

import java.util.LinkedHashMap;

/**
 * Title: SpExecuteHelper
 * Description:按sp文件名缓存SpExecute实例
 */
 public enum SpExecuteHelper {
    INSTANCE;
    private LinkedHashMap<String, SpExecute> map;

    SpExecuteHelper() {
        map = new LinkedHashMap<>();
    }

    public SpExecute findSpExecute(String spName) {
        if (map.containsKey(spName)) {
            return map.get(spName);
        }
        SpExecute spExecute = new SpExecute(spName);
        map.put(spName, spExecute);
        return spExecute;
    }
}
