package com.zalvinia.core.base;

import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.arch.lifecycle.Lifecycle;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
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

/**
 * Base activity that binds a layout and offers click throttling and permission helpers, all ending
 * at ON_DESTROY.
 */
public abstract class BaseBusinessActivity<P extends BasePresenter, B extends ViewDataBinding> extends BaseMvpActivity<P> implements BaseDialogView.DialogActionListener {
    private B binding;
    private FrameLayout contentView;

    protected abstract void doAfterOnCreate();

    protected abstract int layoutResId();

    @Override
    protected void onCreate(@Nullable Bundle bundle) {
        // Status bar flags and doBeforeOnCreate run before super.onCreate, so subclasses can
        // change the window before any content is set.
        setStatusBarUpperAPI21();
        doBeforeOnCreate();
        super.onCreate(bundle);
        getWindow().setEnterTransition(new Fade());
        getWindow().setExitTransition(new Fade());
        // If loadContentView returns false, binding stays null and getBinding, setTitle and
        // addBack have no layout to work on.
        if (loadContentView()) {
            this.binding = (B) DataBindingUtil.setContentView(this, layoutResId());
        }
        // Runs whether or not a content view was set.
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

    protected void setTitle(String str) {
        // A view with id title must be an AppCompatTextView; layouts without one are left as they
        // are.
        AppCompatTextView titleView = (AppCompatTextView) getBinding().getRoot().findViewById(com.zalvinia.core.R.id.title);
        if (titleView != null) {
            titleView.setText(str);
        }
    }

    protected void addBack() {
        // Back taps are throttled to one per 2000 ms before finish is called.
        FeedbackImageView backView = (FeedbackImageView) getBinding().getRoot().findViewById(com.zalvinia.core.R.id.back);
        if (backView != null) {
            periodClick(backView, 2000, new Consumer<View>() {
                @Override // io.reactivex.functions.Consumer
                public void accept(View view) throws Exception {
                    BaseBusinessActivity.this.finish();
                }
            });
        }
    }

    @TargetApi(21)
    private void setStatusBarUpperAPI21() {
        if (Build.VERSION.SDK_INT >= 21) {
            // 9472 = 0x2500 = LAYOUT_STABLE 0x100 + LAYOUT_FULLSCREEN 0x400 + LIGHT_STATUS_BAR
            // 0x2000: content draws under the bar, which gets dark icons.
            getWindow().getDecorView().setSystemUiVisibility(9472);
            // Color 0 is fully transparent, so the layout shows through the status bar.
            getWindow().setStatusBarColor(0);
        }
    }

    /**
     * Only the first click in each i ms window reaches consumer, the rest are dropped. This
     * replaces any earlier click listener on the view.
     */
    protected void periodClick(final View view, int i, Consumer<View> consumer) {
        Observable.create(new ObservableOnSubscribe<View>() {
            @Override // io.reactivex.ObservableOnSubscribe
            public void subscribe(@NonNull final ObservableEmitter<View> observableEmitter) {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override // android.view.View.OnClickListener
                    public void onClick(View view2) {
                        observableEmitter.onNext(view2);
                    }
                });
            }
        }).throttleFirst(i, TimeUnit.MILLISECONDS).as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY))).subscribe(consumer);
    }

    /**
     * Like periodClick, but one 2000 ms window is shared: a click on any view mutes all the others
     * too.
     */
    protected void periodMultiClick(Consumer<View> consumer, final View... viewArr) {
        Observable.create(new ObservableOnSubscribe<View>() {
            @Override // io.reactivex.ObservableOnSubscribe
            public void subscribe(@NonNull final ObservableEmitter<View> observableEmitter) {
                for (View view : viewArr) {
                    view.setOnClickListener(new View.OnClickListener() {
                        @Override // android.view.View.OnClickListener
                        public void onClick(View view2) {
                            observableEmitter.onNext(view2);
                        }
                    });
                }
            }
        }).throttleFirst(2000L, TimeUnit.MILLISECONDS).as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY))).subscribe(consumer);
    }

    @Override // com.zalvinia.core.widget.BaseDialogView.DialogActionListener
    public void showDialogView(BaseDialogView baseDialogView) {
        if (baseDialogView == null) {
            return;
        }
        if (this.contentView == null) {
            // 16908290 is android.R.id.content, the frame holding the activity layout; dialog
            // views are stacked on top of it as children.
            this.contentView = (FrameLayout) findViewById(16908290);
        }
        // A view with the same tag already shown blocks a second copy.
        if (this.contentView.findViewWithTag(baseDialogView.getTag()) != null) {
            return;
        }
        // Adding a view that is already a child would throw.
        if (this.contentView.indexOfChild(baseDialogView) < 0) {
            this.contentView.addView(baseDialogView);
        }
    }

    @Override // com.zalvinia.core.widget.BaseDialogView.DialogActionListener
    public void hideDialogView(BaseDialogView baseDialogView) {
        if (baseDialogView == null) {
            return;
        }
        if (this.contentView == null) {
            this.contentView = (FrameLayout) findViewById(16908290);
        }
        // Hiding a view that is not shown does nothing.
        if (this.contentView.indexOfChild(baseDialogView) >= 0) {
            this.contentView.removeView(baseDialogView);
        }
    }

    protected void obtainPermission(Consumer<Boolean> consumer, String... strArr) {
        new RxPermissions(this).requestEachCombined(strArr).map(new Function<Permission, Boolean>() {
            @Override // io.reactivex.functions.Function
            public Boolean apply(Permission permission) {
                // Granted gives true; a denial that can still be asked again gives false quietly;
                // any other denial also opens the settings prompt.
                if (permission.granted) {
                    return true;
                }
                if (permission.shouldShowRequestPermissionRationale) {
                    return false;
                }
                BaseBusinessActivity.this.permissionDialog();
                return false;
            }
        }).as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY))).subscribe(consumer, new Consumer<Throwable>() {
            @Override // io.reactivex.functions.Consumer
            public void accept(Throwable th) throws Exception {
            }
        });
    }

    private void permissionDialog() {
        new AlertDialog.Builder(this).setTitle("限权被拒绝").setMessage("\n\n请跳转到设置界面打开权限").setNegativeButton("忽略", new DialogInterface.OnClickListener() {
            @Override // android.content.DialogInterface.OnClickListener
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        }).setPositiveButton("设置", new DialogInterface.OnClickListener() {
            @Override // android.content.DialogInterface.OnClickListener
            public void onClick(DialogInterface dialogInterface, int i) {
                Intent intent = new Intent();
                // 268435456 is FLAG_ACTIVITY_NEW_TASK, so settings open in their own task.
                intent.addFlags(268435456);
                intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                // A package: URI for this app opens its own details page in system settings.
                intent.setData(Uri.fromParts("package", BaseBusinessActivity.this.getPackageName(), null));
                BaseBusinessActivity.this.startActivity(intent);
            }
        }).create().show();
    }
}
