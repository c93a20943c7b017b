/*
 * Refresh view typed to OnlineTestItem that adds success and failure callbacks for un-collecting a
 * question and for reporting an error; none of them carries an id.
 */
package com.zalvinia.zhms.view.profile;

import com.zalvinia.core.base.BaseRefreshView;
import com.zalvinia.zhms.bean.testDto.OnlineTestItem;

public interface CollectedTestView extends BaseRefreshView<OnlineTestItem> {

    /**
     * 取消收藏试题成功
     */
    void unCollectSuccess();

    /**
     * 取消收藏试题失败
     */
    void unCollectFail();

    /**
     * 纠错试题成功
     */
    void errorSuccess();

    /**
     * 纠错试题失败
     */
    void errorFail();
}
