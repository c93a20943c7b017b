/*
 * Connects the video download view to a VideoDownloadInteractor through BasePresenter and defines
 * no requests itself.
 */
package com.zalvinia.zhms.presenter.profile;

import android.support.annotation.NonNull;

import com.zalvinia.core.base.BasePresenter;
import com.zalvinia.zhms.interactor.profile.VideoDownloadInteractor;
import com.zalvinia.zhms.view.profile.VideoDownloadView;

/**
 * 视频下载
 */
public class VideoDownloadPresenter extends BasePresenter<VideoDownloadView, VideoDownloadInteractor> {

    public VideoDownloadPresenter(VideoDownloadView view) {
        super(view);
    }

    @NonNull
    @Override
    protected VideoDownloadInteractor createInteractor() {
        // Each presenter instance gets a newly built interactor rather than a shared one obtained
        // through getInstance.
        return new VideoDownloadInteractor();
    }
}
