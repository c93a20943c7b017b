/*
 * Shows one image full screen, loaded with GlideUtils.loadFitCenterWithTransform from the url
 * extra. A tap on the container or the back key closes it through
 * ActivityCompat.finishAfterTransition, which runs the activity's return transition where the
 * platform supports one.
 */
package com.zalvinia.zhms.ui.activity.onlinetest;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;

import com.zalvinia.core.utils.GlideUtils;
import com.zalvinia.zhms.R;

/**
 * <pre>
 *     @desciption 图片预览界面
 * </pre>
 */
public class PreviewActivity extends AppCompatActivity {

    public static final String KEY_IMG_URL = "url";

    private String mUrl;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preview);

        if (getIntent() != null)
            mUrl = getIntent().getStringExtra(KEY_IMG_URL);

        GlideUtils.loadFitCenterWithTransform(this,(ImageView) findViewById(R.id.pre_img),mUrl);
        findViewById(R.id.container).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityCompat.finishAfterTransition(PreviewActivity.this);
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back uses the same transition-aware finish as a tap instead of the default finish.
        ActivityCompat.finishAfterTransition(this);
    }

}
