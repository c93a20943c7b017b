package com.zalvinia.zhms.ui.custom.login.clip;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatImageView;
import android.util.Log;
import android.view.View;

import com.zalvinia.zhms.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Crops a picked or captured picture for the avatar. The picture comes as the intent's data Uri
 * (file or content). The preview shows the centre square that will be kept; "确定" writes that
 * square, scaled to 300x300, as a JPEG into the cache folder and returns RESULT_OK with the file's
 * Uri as the result data. "取消" and back return RESULT_CANCELED.
 */
public class LoginClipImageActivity extends AppCompatActivity {

    private static final String TAG = "LoginClipImageActivity";
    private static final int CLIP_SIZE = 300;
    private static final String CLIP_FILE_NAME = "clip_image.jpg";

    private Bitmap mSource;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_clip_image);

        mSource = loadBitmap(getIntent().getData());
        if (mSource == null) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        AppCompatImageView image = findViewById(R.id.clip_image);
        image.setImageBitmap(mSource);

        findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(RESULT_CANCELED);
                finish();
            }
        });
        findViewById(R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                File file = writeClip(mSource);
                if (file != null) {
                    setResult(RESULT_OK, new Intent().setData(Uri.fromFile(file)));
                } else {
                    setResult(RESULT_CANCELED);
                }
                finish();
            }
        });
    }

    /**
     * Decodes the picture, sampled down so its shorter side stays near the preview size.
     */
    private Bitmap loadBitmap(Uri uri) {
        if (uri == null) {
            return null;
        }
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            InputStream bounds = getContentResolver().openInputStream(uri);
            BitmapFactory.decodeStream(bounds, null, options);
            bounds.close();

            int shorter = Math.min(options.outWidth, options.outHeight);
            int sample = 1;
            while (shorter / (sample * 2) >= CLIP_SIZE * 2) {
                sample *= 2;
            }
            options = new BitmapFactory.Options();
            options.inSampleSize = sample;
            InputStream in = getContentResolver().openInputStream(uri);
            Bitmap bitmap = BitmapFactory.decodeStream(in, null, options);
            in.close();
            return bitmap;
        } catch (IOException | SecurityException e) {
            Log.i(TAG, "loadBitmap: " + e);
            return null;
        }
    }

    /**
     * Cuts the centre square, scales it to CLIP_SIZE and saves it as a JPEG; null on failure.
     */
    private File writeClip(Bitmap source) {
        int side = Math.min(source.getWidth(), source.getHeight());
        Bitmap square = Bitmap.createBitmap(source, (source.getWidth() - side) / 2,
                (source.getHeight() - side) / 2, side, side);
        Bitmap clip = Bitmap.createScaledBitmap(square, CLIP_SIZE, CLIP_SIZE, true);
        File file = new File(getCacheDir(), CLIP_FILE_NAME);
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            clip.compress(Bitmap.CompressFormat.JPEG, 90, out);
            return file;
        } catch (IOException e) {
            Log.i(TAG, "writeClip: " + e);
            return null;
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ignored) {
                }
            }
        }
    }
}
