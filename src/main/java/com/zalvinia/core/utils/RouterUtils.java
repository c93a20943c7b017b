/*
 * Starts activities with or without a scene transition, in six overloads that differ in whether
 * the caller gives an Intent or a target class, and in how many shared views are animated. Every
 * method returns silently when its Activity or Context is null. The animated variants build an
 * ActivityOptionsCompat bundle from the calling Activity and pass it to startActivity. The plain
 * variants call startActivity with no options.
 */
package com.zalvinia.core.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.ActivityOptionsCompat;
import android.support.v4.util.Pair;
import android.support.v4.view.ViewCompat;
import android.view.View;

public class RouterUtils {
    /**
     * 带动画跳转activity
     * <p>必须在Activity里面调用(getActivity() = activity)</p>
     */
    public static void skipWithAnim(Activity activity, Intent intent) {
        // A null activity ends the call without starting anything and without raising any error.
        if (activity == null) {
            return;
        }

        //这里一定要使Activity context，其他context会没有效果
        Bundle tran = ActivityOptionsCompat.makeSceneTransitionAnimation(activity).toBundle();
        // The bundle carries only the scene transition options; the intent is started exactly as
        // passed, so its extras and flags come from the caller.
        activity.startActivity(intent, tran);
    }

    /**
     * 不带动画跳转activity
     */
    public static void skipWithoutAnim(Context context, Intent intent) {
        if (context == null) {
            return;
        }

        // No flag is added here, so when context is not an Activity the intent must already carry
        // FLAG_ACTIVITY_NEW_TASK, which Android requires for starting an activity from outside an
        // activity.
        context.startActivity(intent);
    }

    /**
     * 带动画跳转activity
     * <p>必须在Activity里面调用(getActivity() = activity)</p>
     */
    public static void skipWithAnim(Activity activity, Class target) {
        if (activity == null) {
            return;
        }

        Bundle tran = ActivityOptionsCompat.makeSceneTransitionAnimation(activity).toBundle();
        // Builds an explicit intent from this activity to target, with no extras.
        activity.startActivity(new Intent(activity, target), tran);
    }

    /**
     * 不带动画跳转activity
     */
    public static void skipWithoutAnim(Context context, Class target) {
        if (context == null) {
            return;
        }

        Intent intent = new Intent(context, target);
        // Android refuses to start an activity from a non-Activity context, such as the
        // application context, unless the intent has FLAG_ACTIVITY_NEW_TASK; an Activity context
        // starts the target in the current task.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * 带动画跳转activity, 且带共享元素
     * <p>单个共享元素</p>
     * <p>必须在Activity里面调用(getActivity() = activity)</p>
     * <p>tnName要和下一级activity的android:transitionName一致, 例如：
     *      <ImageView
     *          android:id="@+id/show_zoom_image_view"
     *          android:layout_width="match_parent"
     *          android:layout_height="match_parent"
     *          android:transitionName="zoom"
     *          android:scaleType="fitCenter"
     *          android:src="@drawable/ic_avatar_react" /></p>
     */
    public static void skipWithAnimShareElement(Activity activity, Class target, View shareView, String tnName) {
        if (activity == null) {
            return;
        }

        // Pairs shareView with tnName, so the view in the target layout whose transitionName
        // equals tnName becomes the end point of the shared-element animation.
        ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(activity, shareView, tnName);
        activity.startActivity(new Intent(activity, target), options.toBundle());
    }

    /**
     * 带动画跳转activity, 且带共享元素
     * <p>单个共享元素</p>
     * <p>必须在Activity里面调用(getActivity() = activity)</p>
     * <p>tnName要和下一级activity的android:transitionName一致, 例如：
     *      <ImageView
     *          android:id="@+id/show_zoom_image_view"
     *          android:layout_width="match_parent"
     *          android:layout_height="match_parent"
     *          android:transitionName="zoom"
     *          android:scaleType="fitCenter"
     *          android:src="@drawable/ic_avatar_react" /></p>
     */
    public static void skipWithAnimShareElement(Activity activity, Intent intent, View shareView, String tnName) {
        if (activity == null) {
            return;
        }

        ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(activity, shareView, tnName);
        activity.startActivity(intent, options.toBundle());
    }

    /**
     * 带动画跳转activity, 且带共享元素
     * <p>多个共享元素</p>
     * <p>必须在Activity里面调用(getActivity() =  activity)</p>
     * <p>tnName要和下一级activity的android:transitionName一致, 例如：
     *      <ImageView
     *          android:id="@+id/show_zoom_image_view"
     *          android:layout_width="match_parent"
     *          android:layout_height="match_parent"
     *          android:transitionName="zoom"
     *          android:scaleType="fitCenter"
     *          android:src="@drawable/ic_avatar_react" /></p>
     */
    public static void skipWithAnimShareElement(Activity activity, Class target, View shareView1, View shareView2) {
        if (activity == null) {
            return;
        }

        // Each view is paired with the transition name already set on it rather than with a passed
        // name, so both views need a transitionName that matches a view in the target layout.
        ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(activity,
                new Pair<View, String>(shareView1, ViewCompat.getTransitionName(shareView1)),
                new Pair<View, String>(shareView2, ViewCompat.getTransitionName(shareView2)));

        activity.startActivity(new Intent(activity, target), options.toBundle());
    }
}
