/*
 * Settings screen that shows the total cache size, clears caches and offers about, share, privacy,
 * store rating, logout and account deletion actions. Every row is wired with periodClick and the
 * same 2000 argument. Cache sizing and clearing run on an io thread through RxJava and deliver to
 * the main thread to update the cacheNum label. AutoDispose disposes both at ON_DESTROY. Logout
 * and deletion go through SettingsPresenter, and both successes end in logoutSuccess, which clears
 * the user and returns to LoginMainActivity.
 */
package com.zalvinia.zhms.ui.activity.profile;

import android.arch.lifecycle.Lifecycle;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.view.View;

import com.zalvinia.core.base.ApplicationProxy;
import com.zalvinia.core.base.BaseBusinessActivity;
import com.zalvinia.core.processor.LogoutProcessor;
import com.zalvinia.core.utils.ConfigureUtils;
import com.zalvinia.core.utils.LoginUtils;
import com.zalvinia.core.utils.RouterUtils;
import com.zalvinia.core.utils.ToastUtils;
import com.zalvinia.core.utils.WeChatShareUtils;
import com.zalvinia.core.utils.cacheUtil.CacheFolderHelper;
import com.zalvinia.core.utils.cacheUtil.CacheUtils;
import com.zalvinia.zhms.R;
import com.zalvinia.zhms.databinding.ActivitySettingsBinding;
import com.zalvinia.zhms.presenter.profile.SettingsPresenter;
import com.zalvinia.zhms.ui.activity.login.LoginMainActivity;
import com.zalvinia.zhms.ui.activity.web.LinkWebActivity;
import com.zalvinia.zhms.view.profile.SettingsView;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.List;

public class SettingsActivity extends BaseBusinessActivity<SettingsPresenter, ActivitySettingsBinding> implements SettingsView {

    @Override
    protected void doAfterOnCreate() {
        setTitle(getString(R.string.setting_title));
        addBack();

        // The size is computed in the background at start, and the label is set only when the sum
        // arrives.
        computeCacheSize();

        initClickListener();
    }

    @NonNull
    @Override
    protected SettingsPresenter createPresenter() {
        return new SettingsPresenter(this);
    }

    private void initClickListener(){
        // periodClick ties each row to its action with a 2000 argument; the About row opens
        // AboutActivity with animation.
        periodClick(getBinding().aboutContainer, 2000, new Consumer<View>() {
            @Override
            public void accept(View view) throws Exception {
                RouterUtils.skipWithAnim(SettingsActivity.this, AboutActivity.class);
            }
        });

        periodClick(getBinding().shareContainer, 2000, new Consumer<View>() {
            @Override
            public void accept(View view) throws Exception {
                // Sharing goes ahead only when the WeChat app is installed; otherwise a toast says
                // it is missing.
                if (ApplicationProxy.INSTANCE.getIWXAPI().isWXAppInstalled()) {
                    Bitmap thumb = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);
                    // The launcher icon is scaled to 150 by 150 pixels as the share thumbnail.
                    Bitmap bitmap = Bitmap.createScaledBitmap(thumb, 150, 150, true);
                    // The link comes from ConfigureUtils, and the title and text come from string
                    // resources.
                    WeChatShareUtils.getInstance(0)
                            .shareLink(ConfigureUtils.getShareUrl(),
                                      getString(R.string.wx_share_title),
                                      getString(R.string.wx_share_content),
                                      bitmap);
                } else {
                    ToastUtils.showDefaultShort(SettingsActivity.this, getString(R.string.wechat_not_install));
                }
            }
        });

        periodClick(getBinding().cacheContainer, 2000, new Consumer<View>() {
            @Override
            public void accept(View view) throws Exception {
                clearCache();
            }
        });

        periodClick(getBinding().privateContainer, 2000, new Consumer<View>() {
            @Override
            public void accept(View view) throws Exception {
                Intent intent = new Intent(SettingsActivity.this, LinkWebActivity.class);
                // LinkWebActivity reads the "title" and "url" extras.
                intent.putExtra("title", getString(R.string.web_privacy_title));
                intent.putExtra("url", ConfigureUtils.getPrivacyUrl());
                RouterUtils.skipWithAnim(SettingsActivity.this, intent);
            }
        });

        periodClick(getBinding().scoreContainer, 2000, new Consumer<View>() {
            @Override
            public void accept(View view) throws Exception {
                try {
                    // A market: URI asks a store app for this package's page; if no app handles
                    // that scheme, startActivity throws and the catch logs it.
                    Uri uri = Uri.parse("market://details?id=com.zalvinia.zhms");
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                } catch (Exception e){
                    e.printStackTrace();
                }
            }
        });

        periodClick(getBinding().btnLogout, 2000, new Consumer<View>() {
            @Override
            public void accept(View view) throws Exception {
                // The presenter's results come back as logoutSuccess or logoutFail here, and
                // deleteUserSuccess or deleteUserFail for the button below.
                if(getPresenter() != null){
                    getPresenter().logout();
                }
            }
        });

        periodClick(getBinding().btnDelete, 2000, new Consumer<View>() {
            @Override
            public void accept(View view) throws Exception {
                if(getPresenter() != null){
                    getPresenter().deleteUser();
                }
            }
        });
    }

    private void computeCacheSize() {
        Observable.create(new ObservableOnSubscribe<Double>() {

            @Override
            public void subscribe(ObservableEmitter<Double> emitter) {
                double cache = 0.00;

                // Sizes of the internal cache, the external cache and each folder in
                // CacheFolderHelper's calc list are added into one double.
                cache += CacheUtils.getFileOrFolderSize(SettingsActivity.this.getCacheDir().getPath(), 3);
                // getExternalCacheDir returns null when shared storage is unavailable.
                // That folder is then skipped and the rest are still summed.
                File externalCacheDir = SettingsActivity.this.getExternalCacheDir();
                if (externalCacheDir != null) {
                    cache += CacheUtils.getFileOrFolderSize(externalCacheDir.getPath(), 3);
                }

                // The folders summed here come from getAllCalcCacheFolderPath, while clearCache
                // empties those from getAllSweepCacheFolderPath.
                List<String> pathList = CacheFolderHelper.getAllCalcCacheFolderPath();
                for (String path: pathList) {
                    cache += CacheUtils.getFileOrFolderSize(path, 3);
                }

                // A single total is emitted per run.
                emitter.onNext(cache);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.<Double>autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new Consumer<Double>() {

                    // Runs on the main thread; AutoDispose drops the result if the activity
                    // reaches ON_DESTROY first, so the binding is not touched after destroy.
                    @Override
                    public void accept(Double size) {
                        // Example: a sum of 12.5 is passed through CacheUtils.formatDouble and
                        // followed by the setting_cache_MB string.
                        String text = CacheUtils.formatDouble(size) + getString(R.string.setting_cache_MB);
                        getBinding().cacheNum.setText(text);
                    }
                });
    }

    private void clearCache() {
        Observable.create(new ObservableOnSubscribe<Object>() {

            @Override
            public void subscribe(ObservableEmitter<Object> emitter) {
                // The same internal and external cache folders as in computeCacheSize are emptied,
                // the external one only when it exists.
                CacheUtils.clearFolder(SettingsActivity.this.getCacheDir().getPath());
                File externalCacheDir = SettingsActivity.this.getExternalCacheDir();
                if (externalCacheDir != null) {
                    CacheUtils.clearFolder(externalCacheDir.getPath());
                }

                List<String> pathList = CacheFolderHelper.getAllSweepCacheFolderPath();
                for(String path : pathList){
                    CacheUtils.clearFolder(path);
                }

                // A placeholder object signals that clearing has finished.
                emitter.onNext(new Object());
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.<Object>autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new Consumer<Object>() {

                    @Override
                    public void accept(Object object) {
                        // The label is reset to the setting_default_cache string instead of being
                        // recomputed.
                        ToastUtils.showDefaultShort(SettingsActivity.this, getString(R.string.setting_cache_succeed));
                        getBinding().cacheNum.setText(getString(R.string.setting_default_cache));
                    }
                });
    }

    @Override
    public void logoutSuccess() {
        // The user is cleared and the login screen started before logout is posted and this screen finishes.
        LoginUtils.clearUser();
        RouterUtils.skipWithoutAnim(this, LoginMainActivity.class);
        LogoutProcessor.INSTANCE.post(0);
        finish();
    }

    /**
     * A failed logout changes nothing: the user stays signed in and the screen stays open.
     */
    @Override
    public void logoutFail() {
    }

    @Override
    public void deleteUserSuccess() {
        // Deleting the account ends exactly like logout: user cleared, login screen, logout event, finish.
        logoutSuccess();
    }

    /**
     * A failed deletion likewise leaves the user and this screen as they were.
     */
    @Override
    public void deleteUserFail() {
    }

    @Override
    protected int layoutResId() {
        return R.layout.activity_settings;
    }
}
