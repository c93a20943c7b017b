/*
 * Declares callbacks for the test-analysis screen: showing and hiding progress, receiving the
 * analysis list, collecting or un-collecting a question, and reporting an error. The collect and
 * un-collect success callbacks receive the question id as an int, while their failures carry
 * nothing.
 */
package com.zalvinia.zhms.view.onlinetest;

import com.zalvinia.core.base.BaseView;
import com.zalvinia.zhms.bean.testDto.OnlineTestAnalysisItem;

import java.util.List;

public interface OnlineTestAnalysisView extends BaseView {

    /**
     * Shown while the analysis list loads.
     */
    void showProgress();

    void hideProgress();

    /**
     * 获取解析列表成功
     */
    void getAnalysisListSuccess(List<OnlineTestAnalysisItem> analysisItems);

    /**
     * 获取解析列表失败
     */
    void getAnalysisListFail();

    /**
     * 收藏试题成功
     */
    void collectSuccess(int id);

    /**
     * 收藏试题失败
     */
    void collectFail();

    /**
     * 取消收藏试题成功
     */
    void unCollectSuccess(int id);

    /**
     * 取消收藏试题失败
     */
    void unCollectFail();

    /**
     * 纠错成功
     */
    void errorSuccess();

    /**
     * 纠错失败
     */
    void errorFail();
}
