/*
 * Shows toasts that use custom views. The public methods take any Context, switch to its
 * application context and pick a duration. One of three private builders then inflates a layout
 * from R, positions it and shows it. The validation-error and video-download toasts are centred,
 * while the default toast shows text near the bottom.
 */
package com.zalvinia.core.utils;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import com.zalvinia.core.R;

public class ToastUtils {
    public static void showValidateErrorShort(Context context) {
        // context must be non-null, since its application context is read before anything else
        // happens.
        showValidateError(context.getApplicationContext(), Toast.LENGTH_SHORT);
    }

    public static void showValidateErrorLong(Context context) {
        showValidateError(context.getApplicationContext(), Toast.LENGTH_LONG);
    }

    /**
     * 显示默认无功能的toast样式
     */
    public static void showDefaultShort(Context context, String content) {
        showToastDefault(context.getApplicationContext(), content, Toast.LENGTH_SHORT);
    }

    public static void showDefaultLong(Context context, String content) {
        showToastDefault(context.getApplicationContext(), content, Toast.LENGTH_LONG);
    }

    public static void showVideoDownloadBegin(Context context) {
        showVideoDownloadToast(context.getApplicationContext(), Toast.LENGTH_SHORT);
    }

    private static void showValidateError(Context context, int duration){
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        // Inflating with a null root attaches the view to no parent, so the Toast becomes its only
        // container.
        View toastView = inflater.inflate(R.layout.layout_validate_code_verify_error, null);
        Toast toast = new Toast(context);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setDuration(duration);
        toast.setView(toastView);
        toast.show();
    }

    private static void showToastDefault(Context context, String content, int duration) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        View toastView = inflater.inflate(R.layout.layout_toast_default, null);
        // The layout must contain a view with id toast_content of type AppCompatTextView, or the
        // assignment or the setText call fails.
        AppCompatTextView contentTV = toastView.findViewById(R.id.toast_content);
        contentTV.setText(content);

        Toast toast = new Toast(context);
        // Bottom gravity with a y offset of 100 lifts the toast 100 pixels above the bottom edge.
        toast.setGravity(Gravity.BOTTOM, 0, 100);
        toast.setDuration(duration);
        toast.setView(toastView);
        toast.show();
    }

    private static void showVideoDownloadToast(Context context, int duration) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        View toastView = inflater.inflate(R.layout.layout_video_download_toast, null);
        Toast toast = new Toast(context);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setDuration(duration);
        toast.setView(toastView);
        toast.show();
    }
}
