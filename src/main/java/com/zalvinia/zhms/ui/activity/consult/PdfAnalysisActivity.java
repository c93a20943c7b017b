/*
 * Shows a remote PDF whose title and URL come from intent extras. A RemotePDFViewPager is created
 * for the URL with this activity as its download listener, and the download progress callbacks
 * drive the progress bar. When the download completes, onSuccess attaches a page adapter and
 * replaces the contents of the root layout with the pager; a failure only shows a toast. The back
 * button goes through periodClick, an RxJava stream that drops repeat clicks within 2000 ms and is
 * disposed at ON_DESTROY. onDestroy closes the page adapter if one was attached.
 */
package com.zalvinia.zhms.ui.activity.consult;

import android.annotation.TargetApi;
import android.arch.lifecycle.Lifecycle;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.zalvinia.core.utils.ToastUtils;
import com.zalvinia.core.widget.FeedbackImageView;
import com.zalvinia.zhms.R;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import es.voghdev.pdfviewpager.library.RemotePDFViewPager;
import es.voghdev.pdfviewpager.library.adapter.PDFPagerAdapter;
import es.voghdev.pdfviewpager.library.remote.DownloadFile;
import es.voghdev.pdfviewpager.library.util.FileUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class PdfAnalysisActivity
        extends AppCompatActivity
        implements DownloadFile.Listener {

    public static final String KEY_TITLE = "title";
    public static final String URL = "url";
    private static final String TAG = "PdfAnalysisActivity";

    private ConstraintLayout root;
    private String title;
    private ProgressBar progressBar;
    private String mDocUrl;
    private RemotePDFViewPager remotePDFViewPager;
    private FeedbackImageView mBack;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Runs before super.onCreate and setContentView. It sets decor-view flags so content draws
        // behind a transparent status bar that uses dark icons.
        setStatusBarUpperAPI21();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pdf_analysis);
        root = findViewById(R.id.root);
        // Either extra may be absent. A null or empty title hides the title view, and mDocUrl is
        // handed to the pager unchanged, even when it is null.
        if (getIntent() != null) {
            title = getIntent().getStringExtra(KEY_TITLE);
            mDocUrl = getIntent().getStringExtra(URL);
        }
        AppCompatTextView mTitle = findViewById(R.id.title);
        progressBar = findViewById(R.id.progress);
        mBack = findViewById(R.id.back);
        periodClick(mBack, 2000, new Consumer<View>() {
            @Override
            public void accept(View view) throws Exception {
                finish();
            }
        });
        if (!TextUtils.isEmpty(title)) {
            mTitle.setText(title);
        } else {
            mTitle.setVisibility(View.GONE);
        }
        setDownloadListener(mDocUrl);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void setStatusBarUpperAPI21() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            // Translucent status bar with dark status bar icons
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
    }

    //解析pdf
    protected void setDownloadListener(String mDocUrl) {
        // Constructing the pager starts the download for mDocUrl, with this activity receiving the
        // callbacks. The pager isn't placed in the layout here; updateLayout adds it only after
        // onSuccess.
        remotePDFViewPager = new RemotePDFViewPager(PdfAnalysisActivity.this, mDocUrl, this);
        remotePDFViewPager.setId(R.id.pdfViewPager);
    }

    /* 下载成功 */
    @Override
    public void onSuccess(String url, String destinationPath) {
        // The adapter gets the file name extracted from the URL; destinationPath is not passed to
        // it.
        PDFPagerAdapter adapter = new PDFPagerAdapter(this, FileUtil.extractFileNameFromURL(url));
        remotePDFViewPager.setAdapter(adapter);
        updateLayout();
        progressBar.setVisibility(View.GONE);
    }

    private void updateLayout() {
        // Removes every child that root holds, then adds the pager at full width and wrap-content
        // height, so the pager becomes root's only child.
        root.removeAllViewsInLayout();
        root.addView(remotePDFViewPager, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // An adapter exists only after onSuccess, so nothing is closed when the download never
        // finished.
        if (remotePDFViewPager != null && remotePDFViewPager.getAdapter() instanceof PDFPagerAdapter) {
            ((PDFPagerAdapter) remotePDFViewPager.getAdapter()).close();
        }
    }

    /* 下载失败 */
    @Override
    public void onFailure(Exception e) {
        ToastUtils.showDefaultShort(this, "数据加载错误");
    }

    /* 下载进度 */
    @Override
    public void onProgressUpdate(int progress, int total) {
        // The ratio is computed in float before scaling. For example, progress 512 of total 2048
        // gives 0.25 × 100 = 25.0, which is set as 25, whereas integer division would give 0.
        float pro = (progress * 1.0f / total) * 100.0f;
        Log.d(TAG, "onProgressUpdate: " + pro);
        progressBar.setProgress((int) pro);
    }


    /**
     * The click listener is attached when subscribe runs, which happens as soon as
     * subscribe(consumer) is called. Each click then emits the clicked view. throttleFirst lets
     * the first click through and drops any others within periodTime ms, and AutoDispose ends the
     * subscription at ON_DESTROY.
     */
    protected void periodClick(View view, int periodTime, Consumer<View> consumer) {
        Observable
                .create(new ObservableOnSubscribe<View>() {
                    @Override
                    public void subscribe(@NonNull final ObservableEmitter<View> emitter) {
                        view.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                emitter.onNext(v);
                            }
                        });
                    }
                })
                .throttleFirst(periodTime, TimeUnit.MILLISECONDS)
                .as(AutoDispose.<View>autoDisposable(
                        AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(consumer);
    }


}
