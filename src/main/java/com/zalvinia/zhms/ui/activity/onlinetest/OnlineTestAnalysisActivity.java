/*
 * Shows the answer analysis for one finished test. The test id comes from the launching intent,
 * the presenter loads the items, and the adapter displays them while mList keeps a copy that the
 * row-operations dialog reads. Tapping a row's more action opens OnlineTestDetailOperateView for
 * that row. Its callbacks build a request body from the row's test id and pass it to the
 * presenter, which reports back through the success and fail methods of OnlineTestAnalysisView. A
 * successful collect or uncollect updates the flag in mList and posts an event through
 * OperateProcessor, and every outcome ends in a toast.
 */
package com.zalvinia.zhms.ui.activity.onlinetest;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.zalvinia.core.base.BaseBusinessActivity;
import com.zalvinia.core.factory.RecyclerViewStatusFactory;
import com.zalvinia.core.processor.OperateProcessor;
import com.zalvinia.core.utils.ToastUtils;
import com.zalvinia.core.widget.TextLoadingView;
import com.zalvinia.zhms.R;
import com.zalvinia.zhms.adapter.OnlineTestAnalysisAdapter;
import com.zalvinia.zhms.bean.CollectOrErrorItem;
import com.zalvinia.zhms.bean.testDto.OnlineTestAnalysisItem;
import com.zalvinia.zhms.databinding.ActivityOnlineTestAnalysisBinding;
import com.zalvinia.zhms.presenter.onlinetest.OnlineTestAnalysisPresenter;
import com.zalvinia.zhms.ui.dialog.onlinetest.OnlineTestDetailOperateView;
import com.zalvinia.zhms.view.onlinetest.OnlineTestAnalysisView;

import java.util.ArrayList;
import java.util.List;

import okhttp3.RequestBody;

/**
 * <pre>
 *     @desciption 测试答案解析
 * </pre>
 */
public class OnlineTestAnalysisActivity extends BaseBusinessActivity<OnlineTestAnalysisPresenter, ActivityOnlineTestAnalysisBinding>
        implements OnlineTestAnalysisView {

    /**
     * Intent extra key read in doAfterOnCreate; OnlineTestResultActivity writes it when it opens
     * this screen.
     */
    public static final String KEY_CATE_TEST_ID = "cateTestId";

    /**
     * Copy of the loaded items, indexed by the same positions the adapter reports; it supplies the
     * collected flag and test id for the dialog and is updated after collect or uncollect.
     */
    private List<OnlineTestAnalysisItem> mList = new ArrayList<>();
    private RecyclerView mRecyclerView;
    private OnlineTestAnalysisAdapter mAdapter;
    private OnlineTestDetailOperateView mDialog;

    private TextLoadingView mLoadingView;

    /**
     * Stays 0 when the intent is null or has no KEY_CATE_TEST_ID extra, and that 0 is then sent to
     * the presenter.
     */
    private int mCateTestId;

    @Override
    protected void doAfterOnCreate() {
        setTitle(getString(R.string.online_test_analysis_title));
        addBack();
        if (getIntent() != null)
            mCateTestId = getIntent().getIntExtra(KEY_CATE_TEST_ID,0);

        initRecyclerView();
        initDialog();
        // The adapter must exist before this request starts, because both getAnalysisListSuccess
        // and getAnalysisListFail use mAdapter.
        if (getPresenter() != null)
            getPresenter().getAnalysisList(mCateTestId);
    }

    @Override
    @NonNull
    protected OnlineTestAnalysisPresenter createPresenter() {
        return new OnlineTestAnalysisPresenter(this);
    }

    @Override
    protected int layoutResId() {
        return R.layout.activity_online_test_analysis;
    }

    private void initRecyclerView(){
        mRecyclerView = getBinding().recyclerView;
        mAdapter = new OnlineTestAnalysisAdapter(R.layout.item_online_test_analysis);
        // The adapter passes the tapped row's position, which indexes mList and is captured by
        // every callback below.
        mAdapter.setIMore(new OnlineTestAnalysisAdapter.IMore() {
            @Override
            public void showMoreDialog(final int position) {
                // initDialog normally creates the dialog, so this branch runs. The dialog is
                // reconfigured on each tap with the row's collected flag, its position and a fresh
                // callback, because the callback captures that position.
                if (mDialog != null) {
                    mDialog.setCollect(mList.get(position).isCollect())
                            .setItemPosition(position)
                            .setClickCallback(new OnlineTestDetailOperateView.ClickCallback() {
                                @Override
                                public void collect() {
                                    // Collect and uncollect send type "COLLECTION_TEST" and pass the
                                    // position on, so the success handler can update that row.
                                    // Error reporting sends "TEST" and needs no position.
                                    RequestBody collectOrErrorItem = CollectOrErrorItem.createCollectOrErrorItem(mList.get(position).getTestId(), "COLLECTION_TEST");
                                    getPresenter().collect(collectOrErrorItem,position);
                                }

                                @Override
                                public void unCollect() {
                                    RequestBody collectOrErrorItem = CollectOrErrorItem.createCollectOrErrorItem(mList.get(position).getTestId(), "COLLECTION_TEST");
                                    getPresenter().unCollect(collectOrErrorItem,position);
                                }

                                @Override
                                public void error() {
                                    RequestBody collectOrErrorItem = CollectOrErrorItem.createCollectOrErrorItem(mList.get(position).getTestId(), "TEST");
                                    getPresenter().error(collectOrErrorItem);
                                }
                            }).show();
                } else {
                    // Fallback that builds the dialog on first use when it is null; the callbacks
                    // are the same as in the branch above.
                    mDialog = new OnlineTestDetailOperateView(OnlineTestAnalysisActivity.this);
                    mDialog.setItemPosition(position)
                            .setClickCallback(new OnlineTestDetailOperateView.ClickCallback() {
                                @Override
                                public void collect() {
                                    RequestBody collectOrErrorItem = CollectOrErrorItem.createCollectOrErrorItem(mList.get(position).getTestId(), "COLLECTION_TEST");
                                    getPresenter().collect(collectOrErrorItem,position);
                                }

                                @Override
                                public void unCollect() {
                                    RequestBody collectOrErrorItem = CollectOrErrorItem.createCollectOrErrorItem(mList.get(position).getTestId(), "COLLECTION_TEST");
                                    getPresenter().unCollect(collectOrErrorItem,position);
                                }

                                @Override
                                public void error() {
                                    RequestBody collectOrErrorItem = CollectOrErrorItem.createCollectOrErrorItem(mList.get(position).getTestId(), "TEST");
                                    getPresenter().error(collectOrErrorItem);
                                }
                            }).show();
                }
            }
        });
        // Vertical, not reversed, so rows appear top to bottom in list order.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL,false));
        mAdapter.bindToRecyclerView(mRecyclerView);
    }

    private void initDialog(){
        mDialog = new OnlineTestDetailOperateView(this);
    }

    @Override
    public void getAnalysisListSuccess(List<OnlineTestAnalysisItem> itemList) {
        // A null or empty result shows the empty-state view. An empty list still continues below:
        // addData adds nothing and mList is cleared.
        if (itemList == null || itemList.size() == 0)
            mAdapter.setEmptyView(RecyclerViewStatusFactory.INSTANCE
                    .buildView(this, mRecyclerView, null, RecyclerViewStatusFactory.TYPE_VIEW.TYPE_EMPTY));
        if (itemList == null)
            return;
        // The adapter appends while mList is replaced. The two stay aligned by position only while
        // the adapter started empty, as it does on the first load and on retry after a failure.
        mAdapter.addData(itemList);
        mList.clear();
        mList.addAll(itemList);
    }

    @Override
    public void getAnalysisListFail() {
        // Error-state view whose click repeats the request with the same mCateTestId, so the user
        // can retry in place.
        mAdapter.setEmptyView(RecyclerViewStatusFactory.INSTANCE
                .buildView(this, mRecyclerView, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (getPresenter() != null)
                            getPresenter().getAnalysisList(mCateTestId);
                    }
                }, RecyclerViewStatusFactory.TYPE_VIEW.TYPE_ERROR));
        ToastUtils.showDefaultLong(this,getString(R.string.online_test_analysis_fail));
    }

    @Override
    public void showProgress() {
        // Any earlier loading view is dismissed before a new one is created, so at most one stays
        // on screen.
        if (mLoadingView != null)
            mLoadingView.dismiss();
        mLoadingView = new TextLoadingView(this);
        mLoadingView.show();
    }

    @Override
    public void hideProgress() {
        if (mLoadingView != null)
            mLoadingView.dismiss();
    }

    @Override
    public void collectSuccess(int position) {
        // Sets the row's flag so the next time the dialog opens for this position it gets
        // setCollect(true). Removing and re-adding at the same index keeps the list order and
        // size; for example, position 3 of 10 stays at 3 of 10.
        OnlineTestAnalysisItem item = mList.get(position);
        item.setCollect(true);
        mList.remove(position);
        mList.add(position,item);

        //post event
        OperateProcessor.INSTANCE.post(0);

        ToastUtils.showDefaultShort(this, getResources().getString(R.string.collect_success));
    }

    @Override
    public void collectFail() {
        ToastUtils.showDefaultShort(this, getResources().getString(R.string.collect_fail));
    }

    @Override
    public void unCollectSuccess(int position) {
        // Mirrors collectSuccess with the flag cleared, so the dialog offers collect again for
        // this row.
        OnlineTestAnalysisItem item = mList.get(position);
        item.setCollect(false);
        mList.remove(position);
        mList.add(position,item);

        //post event
        OperateProcessor.INSTANCE.post(0);

        ToastUtils.showDefaultShort(this, getResources().getString(R.string.uncollect_success));
    }

    @Override
    public void unCollectFail() {
        ToastUtils.showDefaultShort(this, getResources().getString(R.string.uncollect_fail));
    }

    @Override
    public void errorSuccess() {
        ToastUtils.showDefaultShort(this, getResources().getString(R.string.error_success));
    }

    @Override
    public void errorFail() {
        ToastUtils.showDefaultShort(this, getResources().getString(R.string.error_fail));
    }
}
