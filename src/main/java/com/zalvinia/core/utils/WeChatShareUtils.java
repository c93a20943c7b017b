/*
 * Builds WeChat share requests for text, web links, local images and music, and sends each one
 * through the IWXAPI held by ApplicationProxy. An instance holds only the target scene, which
 * defaults to the chat-session scene and is set through getInstance. Every share method wraps a
 * media object in a WXMediaMessage, tags the request with a type-prefixed transaction id and
 * applies that scene.
 */
package com.zalvinia.core.utils;

import android.graphics.Bitmap;
import android.widget.Toast;

import com.zalvinia.core.base.ApplicationProxy;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMusicObject;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

import java.io.File;

public class WeChatShareUtils {

    private static final String TAG = "WeChatShareUtil";

    public static final int URL_TYPE = 0;
    public static final int VOICE_TYPE = 1;
    public static final int IMAGE_TYPE = 2;
    public static final int TEXT_TYPE = 3;
    public static final int ASSET_TYPE = 4;

    /**
     * The WeChat scene that each request goes to, copied into req.scene by every share method.
     */
    private int mScene;

    public WeChatShareUtils() {
        this.mScene = SendMessageToWX.Req.WXSceneSession;
    }

    private WeChatShareUtils setScene(int scene) {
        this.mScene = scene;
        return this;
    }

    /**
     * Each call returns a new instance, so a scene never carries over between callers; setScene is
     * private, so this is the only way to pick a non-default scene.
     */
    public static WeChatShareUtils getInstance(int scene) {
        return new WeChatShareUtils().setScene(scene);
    }

    public void shareText(String text) {
        // Null or empty text sends nothing and shows no message, unlike shareImage, which shows a
        // toast on bad input.
        if (text == null || text.length() == 0) {
            return;
        }

        WXTextObject wxTextObject = new WXTextObject();
        wxTextObject.text = text;

        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = wxTextObject;
        msg.description = text;


        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("text");
        req.message = msg;
        req.scene = mScene;

        ApplicationProxy.INSTANCE.getIWXAPI().sendReq(req);
    }

    public void shareLink(String url, String title, String description, Bitmap thumbBmp) {
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;

        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = description;
        //压缩图片
        byte[] thumbData = BitmapUtils.bmpToByteArray(thumbBmp, false);
        msg.thumbData = thumbData;

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("webpage");
        req.message = msg;
        req.scene = mScene;
        ApplicationProxy.INSTANCE.getIWXAPI().sendReq(req);
    }

    public void shareImage(String path) {
        // Uses a transaction id made of img followed by the current time in milliseconds; the
        // two-argument overload lets a caller pass its own id.
        shareImage(path, buildTransaction("img"));
    }

    public void shareImage(String path, String transaction) {
        // Three checks run in order, and each one shows a long toast from the application context
        // and returns: a null path, a path that does not exist, and then a path that exists but is
        // not a plain file.
        if (path == null) {
            Toast.makeText(ApplicationProxy.getAppInstance(), "图片不存在", Toast.LENGTH_LONG).show();
            return;
        }
        File file = new File(path);
        if (!file.exists()) {
            Toast.makeText(ApplicationProxy.getAppInstance(), "图片不存在", Toast.LENGTH_LONG).show();
            return;
        }
        if (!file.isFile()) {
            Toast.makeText(ApplicationProxy.getAppInstance(), "请传入文件", Toast.LENGTH_LONG).show();
            return;
        }

        WXImageObject imageObj = new WXImageObject();
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imageObj;
        // The image is referenced by its file path; no bytes of it are read here.
        imageObj.setImagePath(path);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = transaction;
        req.message = msg;
        req.scene = mScene;
        ApplicationProxy.INSTANCE.getIWXAPI().sendReq(req);
    }

    public void shareMusic(String url, String title, String description, Bitmap thumbBmp){
        // 初始化一个WXMusicObject, 填写url
        WXMusicObject music = new WXMusicObject();
        // The url goes into the low-bandwidth field of WXMusicObject; no other URL field is
        // filled.
        music.musicLowBandUrl = url;
        // 用 WXMusicObject 对象初始化一个 WXMediaMessage 对象
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = music;
        msg.title = title;
        msg.description = description;
        byte[] thumbByteArray = BitmapUtils.bmpToByteArray(thumbBmp, false);
        msg.thumbData = thumbByteArray;

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("music");
        req.message = msg;
        req.scene = mScene;
        ApplicationProxy.INSTANCE.getIWXAPI().sendReq(req);
    }

    private String buildTransaction(final String type) {
        // Appends System.currentTimeMillis() to type, for example img followed by the millisecond
        // count; a null type yields only the millisecond count.
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }
}
