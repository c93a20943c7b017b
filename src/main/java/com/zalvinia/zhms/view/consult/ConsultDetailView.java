/*
 * Declares a success and a failure callback for collecting an item and for un-collecting it; none
 * of the four carries data.
 */
package com.zalvinia.zhms.view.consult;

import com.zalvinia.core.base.BaseView;

public interface ConsultDetailView extends BaseView {

    /**
     * 收藏资讯失败
     */
    void collectFail();

    /**
     * 收藏资讯成功
     */
    void collectSuccess();

    /**
     * 取消收藏资讯失败
     */
    void unCollectFail();

    /**
     * 取消收藏资讯成功
     */
    void unCollectSuccess();
}
