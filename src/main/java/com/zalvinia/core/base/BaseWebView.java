/*
 * WebView subclass that turns on JavaScript and DOM storage and sends the page events of its own
 * WebViewClient and WebChromeClient to one optional ILoadingCallback. Every constructor calls
 * init(), so settings and clients are in place whether the view is built in code or from XML. Each
 * event reads the callback field when it fires, so the callback can be set or swapped at any time.
 */
package com.zalvinia.core.base;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * WebView that opens links inside itself and reports page start, progress and end to an
 * ILoadingCallback.
 */
public class BaseWebView extends WebView {

    private ILoadingCallback loadingCallback;

    public BaseWebView(Context context) {
        super(context);
        init();
    }

    public BaseWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BaseWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void init() {
        getSettings().setJavaScriptEnabled(true);
        getSettings().setDomStorageEnabled(true);
        // These clients replace any set earlier; a later call to setWebViewClient or
        // setWebChromeClient replaces them in turn and stops the events reaching the callback.
        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // With no callback set, pages still load and the event is simply dropped.
                if (loadingCallback != null) {
                    loadingCallback.WebLoadingStart();
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (loadingCallback != null) {
                    loadingCallback.WebLoadingEnd();
                }
            }
        });
        setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                if (loadingCallback != null) {
                    loadingCallback.WebLoadingProgress(newProgress);
                }
            }
        });
    }

    /**
     * Only one callback is held: a new one replaces the old, and null stops all events.
     */
    public void setILoadingCallback(ILoadingCallback loadingCallback) {
        this.loadingCallback = loadingCallback;
    }

    /**
     * Page loading events; progress runs from 0 to 100.
     */
    public interface ILoadingCallback {
        void WebLoadingStart();

        void WebLoadingProgress(int progress);

        void WebLoadingEnd();
    }
}
