/*
 * Declares callbacks for taking a test: loading questions either by classification or by
 * intelligent assessment, building and submitting answers, and collecting, un-collecting or
 * reporting questions. generateAnswerList is the only method here that returns a value. It turns
 * the question list, a SparseArray of answer strings keyed by int, and a category id into a
 * CommitAnswerItem. Submission failure comes in two forms, with and without a message.
 */
package com.zalvinia.zhms.view.onlinetest;

import android.util.SparseArray;

import com.zalvinia.core.base.BaseView;
import com.zalvinia.zhms.bean.testDto.CommitAnswerItem;
import com.zalvinia.zhms.bean.testDto.OnlineTestItem;
import com.zalvinia.zhms.bean.testDto.OnlineTestResultItem;

import java.util.List;

public interface OnlineTestDetailView extends BaseView {

    /**
     * Progress indicator for loading questions, kept apart from the submit indicator below.
     */
    void showProgress();

    void hideProgress();

    /**
     * Progress indicator used while answers are submitted.
     */
    void showSubmitProgress();

    void hideSubmitProgress();

    /**
     * 记录CategoryId信息
     */
    void recordCateId(int categoryId);

    /**
     * 获取分类智能测评详情成功
     */
    void getClassifyTestDetailSuccess(List<OnlineTestItem> onlineTestItems);

    /**
     * 获取分类智能测评详情失败
     */
    void getClassifyTestDetailFail();

    /**
     * 获取智能测评详情成功
     */
    void getIntellectTestDetailSuccess(List<OnlineTestItem> onlineTestItems);

    /**
     * 获取智能测评详情失败
     */
    void getIntellectTestDetailFail();

    /**
     * 生成待提交的答案
     */
    CommitAnswerItem generateAnswerList(List<OnlineTestItem> sourceItems, SparseArray<String> resultArray, int categoryId);

    /**
     * 提交答案成功
     */
    void submitAnswerSuccess(OnlineTestResultItem resultItem);

    /**
     * 提交答案失败
     */
    void submitAnswerFail();

    /**
     * 提交答案失败，带内容
     */
    void submitAnswerFail(String message);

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
