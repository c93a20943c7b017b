/*
 * Standalone web screen that reads a title and a URL from the launching intent, shows the title or
 * hides its view when the title is empty, and loads the URL into a BaseWebView with a progress
 * bar. The back button is wired through periodClick, which turns clicks into a throttled Rx stream
 * that is disposed at ON_DESTROY. The WebView is stopped and destroyed in onDestroy.
 */
package com.zalvinia.zhms.ui.activity.web;

import android.annotation.TargetApi;
import android.arch.lifecycle.Lifecycle;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;

import com.zalvinia.core.base.BaseWebView;
import com.zalvinia.core.widget.FeedbackImageView;
import com.zalvinia.zhms.R;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class LinkWebActivity extends AppCompatActivity {

    public static final String KEY_TITLE = "title";             // web连接的标题
    public static final String KEY_URL = "url";                 // web连接

    private String title;
    private String url;

    private BaseWebView mWebView;                               // WebView本体

    private AppCompatTextView mTitle;                           // 标题
    private ProgressBar progressBar;                            // 进度
    private FeedbackImageView mBack;                            // 返回按钮

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The transparent status bar flags are applied before super.onCreate and setContentView
        // run.
        setStatusBarUpperAPI21();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_link_web);
        // Either extra may be missing: an empty title hides the title view, and an empty URL means
        // no page is loaded.
        if (getIntent() != null){
            title = getIntent().getStringExtra(KEY_TITLE);
            url = getIntent().getStringExtra(KEY_URL);
        }

        mTitle = findViewById(R.id.title);
        if (!TextUtils.isEmpty(title)){
            mTitle.setText(title);
        } else {
            mTitle.setVisibility(View.GONE);
        }

        mBack = findViewById(R.id.back);
        initListener();

        mWebView = findViewById(R.id.web_view);
        progressBar = findViewById(R.id.progress);

        // Progress is written straight into the bar; the bar is hidden when a load ends and
        // nothing in this class shows it again.
        mWebView.setILoadingCallback(new BaseWebView.ILoadingCallback() {
            @Override
            public void WebLoadingStart() {

            }

            @Override
            public void WebLoadingProgress(int progress) {
                progressBar.setProgress(progress);
            }

            @Override
            public void WebLoadingEnd() {
                progressBar.setVisibility(View.GONE);
            }
        });

        if (!TextUtils.isEmpty(url)){
            loadUrl(url);
        }
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void setStatusBarUpperAPI21() {
        // Below API 21 the window keeps its default status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // 设置状态栏透明效果
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE|
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN|
                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
    }

    private void initListener(){
        // Taps within 2000 ms of an accepted tap are dropped, so a quick double tap calls finish()
        // only once.
        periodClick(mBack, 2000, new Consumer<View>() {
            @Override
            public void accept(View view) throws Exception {
                finish();
            }
        });
    }

    private void loadUrl(String url){
        mWebView.loadUrl(url);
    }

    /**
     * The click listener is installed only when subscribe runs at the end of the chain, replacing
     * any earlier listener on v; AutoDispose ends the subscription at the activity's ON_DESTROY
     * event.
     */
    protected void periodClick(final View v, int period, Consumer<View> onNext){
        // 点击事件转为Observable，在period毫秒内只取第一次点击
        Observable.create(new ObservableOnSubscribe<View>() {
            @Override
            public void subscribe(@NonNull final ObservableEmitter<View> emitter) {
                v.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View clicked) {
                        emitter.onNext(clicked);
                    }
                });
            }
        }).throttleFirst(period, TimeUnit.MILLISECONDS)
                .as(AutoDispose.<View>autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(onNext);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        releaseWebView();
    }

    private void releaseWebView() {
        // The null check plus the nulling at the end make the release run at most once.
        if (mWebView != null) {
            // Loading is stopped and JavaScript turned off before history and child views are
            // cleared; destroy() comes last because the WebView must not be used after it.
            mWebView.stopLoading();
            mWebView.getSettings().setJavaScriptEnabled(false);
            mWebView.clearHistory();

            mWebView.clearView();
            mWebView.removeAllViews();

            mWebView.destroy();
            mWebView = null;
        }
    }

}
