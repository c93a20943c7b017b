/*
 * Base activity that inflates a data-binding layout, sets up a see-through status bar and fade
 * transitions, and gives subclasses click throttling, in-layout dialog views and permission
 * requests. onCreate runs its steps in a fixed order: status bar, doBeforeOnCreate, the parent's
 * onCreate, binding, then doAfterOnCreate. Click streams and the permission stream are built with
 * RxJava and end at ON_DESTROY through AutoDispose. Dialog views are plain views added to and
 * removed from the window's content frame, which is looked up once and kept in a field.
 */
package com.zalvinia.core.base;

import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.arch.lifecycle.Lifecycle;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.transition.Fade;
import android.view.View;
import android.widget.FrameLayout;

import com.zalvinia.core.permission.Permission;
import com.zalvinia.core.permission.RxPermissions;
import com.zalvinia.core.widget.BaseDialogView;
import com.zalvinia.core.widget.FeedbackImageView;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

public abstract class BaseBusinessActivity<P extends BasePresenter, B extends ViewDataBinding> extends BaseMvpActivity<P> implements BaseDialogView.DialogActionListener {
    /**
     * Stays null when loadContentView returns false; getBinding then returns null and setTitle and
     * addBack throw on getRoot.
     */
    private B binding;
    private FrameLayout contentView;

    protected abstract void doAfterOnCreate();

    protected abstract int layoutResId();

    @Override
    protected void onCreate(@Nullable Bundle bundle) {
        // Window flags and doBeforeOnCreate both take effect before the parent's onCreate runs.
        setStatusBarUpperAPI21();
        doBeforeOnCreate();
        super.onCreate(bundle);
        getWindow().setEnterTransition(new Fade());
        getWindow().setExitTransition(new Fade());
        // A subclass that builds its own view returns false from loadContentView and skips the
        // binding.
        if (loadContentView()) {
            this.binding = (B) DataBindingUtil.setContentView(this, layoutResId());
        }
        // Runs last, so subclass code here can already use getBinding.
        doAfterOnCreate();
    }

    protected void doBeforeOnCreate() {
    }

    protected boolean loadContentView() {
        return true;
    }

    protected B getBinding() {
        return this.binding;
    }

    protected void setTitle(String title) {
        // Searches the whole binding root for the title ID; a layout without one is left
        // unchanged.
        AppCompatTextView titleView = (AppCompatTextView) getBinding().getRoot().findViewById(com.zalvinia.core.R.id.title);
        if (titleView != null) {
            titleView.setText(title);
        }
    }

    protected void addBack() {
        FeedbackImageView backView = (FeedbackImageView) getBinding().getRoot().findViewById(com.zalvinia.core.R.id.back);
        if (backView != null) {
            // Taps on this view finish the activity, with further taps in the next 2000 ms
            // dropped.
            periodClick(backView, 2000, new Consumer<View>() {
                @Override
                public void accept(View view) throws Exception {
                    BaseBusinessActivity.this.finish();
                }
            });
        }
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void setStatusBarUpperAPI21() {
        // Older releases skip both calls and keep the default bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Content draws under the bar, which gets dark icons.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            // The layout shows through the transparent status bar.
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
    }

    /**
     * Only the first click in each intervalMillis window reaches consumer, the rest are dropped. This
     * replaces any earlier click listener on the view.
     */
    protected void periodClick(final View view, int intervalMillis, Consumer<View> consumer) {
        Observable.create(new ObservableOnSubscribe<View>() {
            @Override
            public void subscribe(@NonNull final ObservableEmitter<View> observableEmitter) {
                // The listener keeps the emitter, so each click becomes one onNext; nothing
                // completes the stream, it ends only by disposal at ON_DESTROY.
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View clicked) {
                        observableEmitter.onNext(clicked);
                    }
                });
            }
        }).throttleFirst(intervalMillis, TimeUnit.MILLISECONDS).as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY))).subscribe(consumer);
    }

    /**
     * All views share one 2000 ms window: a click on one view at 0 ms and on another at 1500 ms
     * delivers only the first, while a click at 2100 ms is delivered again.
     */
    protected void periodMultiClick(Consumer<View> consumer, final View... views) {
        Observable.create(new ObservableOnSubscribe<View>() {
            @Override
            public void subscribe(@NonNull final ObservableEmitter<View> observableEmitter) {
                for (View view : views) {
                    view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View clicked) {
                            observableEmitter.onNext(clicked);
                        }
                    });
                }
            }
        }).throttleFirst(2000L, TimeUnit.MILLISECONDS).as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY))).subscribe(consumer);
    }

    @Override
    public void showDialogView(BaseDialogView baseDialogView) {
        if (baseDialogView == null) {
            return;
        }
        if (this.contentView == null) {
            // The frame holding the activity layout; dialog views are stacked on top of it as
            // children.
            this.contentView = findViewById(android.R.id.content);
        }
        // A view with the same tag already under the frame blocks the add, so two instances
        // sharing a tag never stack.
        if (this.contentView.findViewWithTag(baseDialogView.getTag()) != null) {
            return;
        }
        // Keeps the same instance from being added to the frame twice.
        if (this.contentView.indexOfChild(baseDialogView) < 0) {
            this.contentView.addView(baseDialogView);
        }
    }

    @Override
    public void hideDialogView(BaseDialogView baseDialogView) {
        if (baseDialogView == null) {
            return;
        }
        if (this.contentView == null) {
            this.contentView = findViewById(android.R.id.content);
        }
        // A view not in the frame is ignored, so a second hide call does nothing.
        if (this.contentView.indexOfChild(baseDialogView) >= 0) {
            this.contentView.removeView(baseDialogView);
        }
    }

    protected void obtainPermission(Consumer<Boolean> consumer, String... permissions) {
        new RxPermissions(this).requestEachCombined(permissions).map(new Function<Permission, Boolean>() {
            @Override
            public Boolean apply(Permission permission) {
                // Only a granted permission maps to true.
                if (permission.granted) {
                    return true;
                }
                // Denied with the rationale flag set gives false quietly; denied without it also
                // opens the settings dialog before giving false.
                if (permission.shouldShowRequestPermissionRationale) {
                    return false;
                }
                BaseBusinessActivity.this.permissionDialog();
                return false;
            }
        }).as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY))).subscribe(consumer, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
            }
        });
    }

    /**
     * Alert whose negative button only closes it and whose positive button opens the system
     * settings page for this app.
     */
    private void permissionDialog() {
        new AlertDialog.Builder(this).setTitle("限权被拒绝").setMessage("\n\n请跳转到设置界面打开权限").setNegativeButton("忽略", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        }).setPositiveButton("设置", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                Intent intent = new Intent();
                // Settings open in their own task.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                // The package URI built from this app's package name selects which app's details
                // page opens.
                intent.setData(Uri.fromParts("package", BaseBusinessActivity.this.getPackageName(), null));
                BaseBusinessActivity.this.startActivity(intent);
            }
        }).create().show();
    }
}
