package com.zalvinia.zhms.view.course;

import com.zalvinia.core.base.BaseView;
import com.zalvinia.core.bean.CourseVideoItem;

import java.util.List;

/**
 * 课程详情接口任务View层接口
 */

public interface CourseVideoDetailView extends BaseView {

    /**
     * 收藏成功
     */
    void collectSuccess();

    /**
     * 收藏失败
     */
    void collectFail();

    /**
     * 取消收藏成功
     */
    void unCollectSuccess();

    /**
     * 取消收藏失败
     */
    void unCollectFail();

    /**
     * 获取视频链接成功
     */
    void getVideoUrlSuccess(String url);

    /**
     * 获取视频链接失败
     */
    void getVideoUrlFail(Throwable throwable);

    /**
     * 获取相关视频成功
     */
    void getRelatedVideoSuccess(List<CourseVideoItem> videoItems);

    /**
     * 获取相关视频失败
     */
    void getRelatedVideoFail();

    /**
     * 纠错成功
     */
    void errorSuccess();

    /**
     * 纠错失败
     */
    void errorFail();
}
