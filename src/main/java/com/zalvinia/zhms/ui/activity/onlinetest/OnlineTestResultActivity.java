/*
 * Shows the score summary of a finished test from a serialized result passed in the launching
 * intent's bundle, then offers a retest or the answer analysis. updateUI reads the bundle under
 * KEY_BUNDLE, the OnlineTestResultItem under KEY_RESULT and a cover url under "classifyCoverUrl",
 * and fills the header, hint, time, score and statistics. Retest opens OnlineTestDetailActivity
 * with the category extras, and analysis opens OnlineTestAnalysisActivity with the cate test id.
 * Both close this screen. Without a result, only a toast appears and both buttons do nothing.
 */
package com.zalvinia.zhms.ui.activity.onlinetest;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;

import com.zalvinia.core.base.BaseBusinessActivity;
import com.zalvinia.core.utils.GlideUtils;
import com.zalvinia.core.utils.RouterUtils;
import com.zalvinia.core.utils.ToastUtils;
import com.zalvinia.zhms.R;
import com.zalvinia.zhms.bean.testDto.OnlineTestResultItem;
import com.zalvinia.zhms.databinding.ActivityOnlineTestResultBinding;
import com.zalvinia.zhms.presenter.onlinetest.OnlineTestResultPresenter;
import com.zalvinia.zhms.view.onlinetest.OnlineTestResultView;

import io.reactivex.functions.Consumer;

/**
 * <pre>
 *     @desciption 在线考试结果
 * </pre>
 */
public class OnlineTestResultActivity extends BaseBusinessActivity<OnlineTestResultPresenter, ActivityOnlineTestResultBinding>
        implements OnlineTestResultView {

    public static final String KEY_RESULT = "result";
    public static final String KEY_BUNDLE = "bundle";

    private OnlineTestResultItem mResult;
    private String mCoverUrl;

    @Override
    protected void doAfterOnCreate() {
        // updateUI fills mResult and mCoverUrl, which the retest and analysis handlers read when
        // tapped.
        updateUI();
        initClickListener();
    }

    @Override
    @NonNull
    protected OnlineTestResultPresenter createPresenter() {
        return new OnlineTestResultPresenter(this);
    }

    @Override
    protected int layoutResId() {
        return R.layout.activity_online_test_result;
    }

    /**
     * Each button is wired through periodClick with a 2000 value. Back only finishes, and the
     * other two navigate and then finish.
     */
    private void initClickListener(){
        //back
        periodClick(getBinding().back, 2000, new Consumer<View>() {
            @Override
            public void accept(View v) throws Exception {
                finish();
            }
        });

        //重新考试
        periodClick(getBinding().btnRetest, 2000, new Consumer<View>() {
            @Override
            public void accept(View v) throws Exception {
                // With no result there is no category or test id to pass on, so the tap is
                // ignored.
                if (mResult == null) {
                    return;
                }
                Intent intent = new Intent(OnlineTestResultActivity.this,OnlineTestDetailActivity.class);
                // Opens the detail screen in "classify" mode with the category title, id and cover
                // url taken from this result.
                intent.putExtra("type","classify");
                intent.putExtra("classifyTitle",mResult.getCateName());
                intent.putExtra("classifyId",mResult.getCateId());
                intent.putExtra("classifyCoverUrl", mCoverUrl);
                RouterUtils.skipWithoutAnim(OnlineTestResultActivity.this,intent);
                // Finishing removes this result screen from the back stack, so leaving the new
                // test does not return to the old score.
                finish();
            }
        });

        //答案解析
        periodClick(getBinding().btnAnalysis, 2000, new Consumer<View>() {
            @Override
            public void accept(View v) throws Exception {
                if (mResult == null) {
                    return;
                }
                Intent intent = new Intent(OnlineTestResultActivity.this,OnlineTestAnalysisActivity.class);
                // The analysis screen reads this value with getIntExtra under the same key and
                // defaults to 0 if it is missing.
                intent.putExtra(OnlineTestAnalysisActivity.KEY_CATE_TEST_ID,mResult.getCateTestId());
                RouterUtils.skipWithoutAnim(OnlineTestResultActivity.this,intent);
                finish();
            }
        });
    }

    private void updateUI(){
        if (getIntent() != null){
            // Precondition: the intent must carry a bundle under KEY_BUNDLE, because
            // getBundleExtra returns null otherwise and the chained call would throw.
            mResult = (OnlineTestResultItem) getIntent().getBundleExtra(KEY_BUNDLE).getSerializable(KEY_RESULT);
            mCoverUrl = getIntent().getBundleExtra(KEY_BUNDLE).getString("classifyCoverUrl");
        }

        if (mResult == null) {
            ToastUtils.showDefaultShort(this,getString(R.string.online_test_result_empty_tips));
            return;
        }

        // The cover image is loaded only when a url was passed; otherwise topImg is left as the
        // layout defines it.
        if (!TextUtils.isEmpty(mCoverUrl))
            GlideUtils.load(this, getBinding().topImg,mCoverUrl);
        getBinding().title.setText(mResult.getCateName());

        // The hint combines the question count with the estimate from caculateEstimateTime.
        getBinding().hint.setText(getString(R.string.online_test_result_hint,mResult.getTotalCount(),caculateEstimateTime(mResult.getTotalCount())));
        getBinding().testFinishTime.setText(getString(R.string.online_test_result_score_time,mResult.getFeeTime()));
        getBinding().score.setText(String.valueOf(mResult.getScore()));
        getBinding().resultStatistics.setText(getString(R.string.online_test_result_score_statistics,mResult.getTotalCount(),mResult.getFailCount()));
    }

    /**
     * 根据试题总数预估完成所有题目的时间
     */
    private int caculateEstimateTime(int questionCount){
        // Rate per question rises with the count, and the cast truncates. For example, 7 gives 5
        // (5.6), 20 gives 22, 60 gives 72, and 0 or a negative count gives 0.
        if (questionCount > 0 && questionCount <= 10)
            return (int)(questionCount * 0.8f);
        else if (questionCount > 10 && questionCount <=50)
            return (int)(questionCount * 1.1f);
        else if (questionCount > 50)
            return (int)(questionCount * 1.2f);
        return 0;
    }

}
