/*
 * Builds the JSON request body that identifies one business record by its numeric bizId and its
 * bizType string.
 */
package com.zalvinia.zhms.bean;

import android.util.Log;

import com.google.gson.Gson;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class CollectOrErrorItem {

    private int bizId;

    private String bizType;

    public int getBizId() {
        return bizId;
    }

    public void setBizId(int bizId) {
        this.bizId = bizId;
    }

    public String getBizType() {
        return bizType;
    }

    public void setBizType(String bizType) {
        this.bizType = bizType;
    }

    /**
     * Fills a new instance, serializes it with Gson and wraps the string as an application/json
     * UTF-8 OkHttp body.
     */
    public static RequestBody createCollectOrErrorItem(int bizId, String bizType) {
        CollectOrErrorItem item = new CollectOrErrorItem();
        item.setBizId(bizId);
        item.setBizType(bizType);
        try {
            String s = new Gson().toJson(item);
            RequestBody body = RequestBody.create(
                    MediaType.parse("application/json; charset=utf-8"), s);
            return body;
        } catch (Exception e) {
            // Unlike the other body factories, a failure here is logged before null is returned.
            Log.i("CollectOrErrorItem", "createCollectItem: " + e.toString());
        }
        return null;
    }

}
