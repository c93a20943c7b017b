/*
 * Builds the JSON request body for a feedback message made of content text and contact details.
 */
package com.zalvinia.zhms.bean.consultDto;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class FeedbackItem implements Serializable {

    @SerializedName("contact")
    private String contact;

    @SerializedName("content")
    private String content;

    /**
     * Serializes with Gson's defaults, which leave null fields out, so a null contact yields JSON
     * with only content rather than a contact key set to null.
     */
    public static RequestBody createFeedbackItemBody(String content, String contact) {
        FeedbackItem item = new FeedbackItem();
        item.setContent(content);
        item.setContact(contact);
        try {
            String s = new Gson().toJson(item);
            RequestBody body = RequestBody.create(
                    MediaType.parse("application/json; charset=utf-8"), s);
            return body;
        } catch (Exception e) {}
        // Failures are swallowed without logging and give null.
        return null;
    }

    public String getContact() {
        return contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

}
