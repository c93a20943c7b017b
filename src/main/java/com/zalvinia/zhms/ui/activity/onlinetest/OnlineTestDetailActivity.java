/*
 * Runs a timed question sheet in one of two modes, "intellect" or "classify", chosen by an Intent
 * extra. doAfterOnCreate builds the list, buttons and dialog, then asks the presenter for
 * questions. The success callbacks copy the questions into a full list and a shown prefix, add a
 * submit footer and build a picker of question counts. Row taps store letter answers in answers,
 * keyed by row position, and the bind callback reads them back to mark options. Submitting goes
 * through the presenter, which calls generateAnswerList back; in intellect mode, answers not yet
 * submitted are cached on destroy and restored on the next launch.
 */
package com.zalvinia.zhms.ui.activity.onlinetest;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zalvinia.core.base.BaseBusinessActivity;
import com.zalvinia.core.bean.SparseParcelableArray;
import com.zalvinia.core.factory.RecyclerViewStatusFactory;
import com.zalvinia.core.processor.OperateProcessor;
import com.zalvinia.core.utils.GlideUtils;
import com.zalvinia.core.utils.RouterUtils;
import com.zalvinia.core.utils.ToastUtils;
import com.zalvinia.core.utils.cacheUtil.CacheListUtils;
import com.zalvinia.core.widget.TextLoadingView;
import com.zalvinia.zhms.R;
import com.zalvinia.zhms.adapter.OnlineTestDetailAdapter;
import com.zalvinia.zhms.bean.CollectOrErrorItem;
import com.zalvinia.zhms.bean.testDto.CommitAnswerItem;
import com.zalvinia.zhms.bean.testDto.OnlineTestItem;
import com.zalvinia.zhms.bean.testDto.OnlineTestResultItem;
import com.zalvinia.zhms.databinding.ActivityOnlineTestDetailBinding;
import com.zalvinia.zhms.presenter.onlinetest.OnlineTestDetailPresenter;
import com.zalvinia.zhms.ui.dialog.onlinetest.OnlineTestDetailOperateView;
import com.zalvinia.zhms.view.onlinetest.OnlineTestDetailView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

public class OnlineTestDetailActivity extends BaseBusinessActivity<OnlineTestDetailPresenter, ActivityOnlineTestDetailBinding> implements OnlineTestDetailView {
    private static final String TAG = "OnlineTestDetail";
    /**
     * Value of the KEY_TYPE extra that selects intellect mode: answers are restored from cache,
     * questions come from getIntellectTestDetail, and answers are cached again in onDestroy.
     */
    public static final String TYPE_INTELLECT = "intellect";//智能测试详情
    /**
     * Value of the KEY_TYPE extra that selects classify mode: the title, category id and cover URL
     * are read from the Intent, and answers always start empty.
     */
    public static final String TYPE_CLASSIFY = "classify";//分类测试详情
    public static final String KEY_TYPE = "type";
    public static final String KEY_CLASSIFY_ID = "classifyId";//分类id
    public static final String KEY_CLASSIFY_TITLE = "classifyTitle";
    public static final String KEY_CLASSIFY_COVER_URL = "classifyCoverUrl";
    private String mType;
    private OnlineTestDetailAdapter mAdapter;
    /**
     * Every question as loaded. Click handling, collect state and submission read from this list,
     * so its positions must stay aligned with the rows.
     */
    private List<OnlineTestItem> mOriginalTestList = new LinkedList<>();
    /**
     * The prefix of mOriginalTestList that is currently shown. changeTestNumListStatus refills it
     * with the first N items, so a row position means the same question in both lists.
     */
    private List<OnlineTestItem> mCurrentTestList = new LinkedList<>();
    /**
     * Number of questions to submit, kept as a string. It is set to the full size on load and to
     * the picked value afterwards, and is parsed with Integer.valueOf when the answers are
     * submitted.
     */
    private String mTestCount;
    /**
     * Maps row position to the letters chosen for that row, for example 2 -> "AC". An entry
     * missing from the array and an empty string both count as unanswered.
     */
    private SparseParcelableArray<String> answers;
    private OnlineTestDetailOperateView mDialog;
    private OptionsPickerView<String> pickerView;
    private TextLoadingView mLoadingView;
    private int mIntellectCateId;//智能测试分类id
    private int mClassifyCateId;//分类测试分类id
    private long mStartTime;//开始做题时间
    private boolean withCollect;//是否收藏过
    private String mClassifyCoverUrl = "";//分类测试封面图
    /**
     * Set only in submitAnswerSuccess, so that onDestroy does not write back answers that have
     * already been sent.
     */
    private boolean withSubmitAnswer = false; //是否提交完成答案
    private Disposable disposable;//缓存答题结果

    @Override
    protected void doAfterOnCreate() {
        // The start time is taken before anything loads. generateCommitAnswerList subtracts it to
        // report the time spent.
        mStartTime = System.currentTimeMillis();
        if (getIntent() != null) {
            mType = getIntent().getStringExtra(KEY_TYPE);
        }
        initRecyclerView();
        initClickListener();
        initDialog();
        if (TYPE_INTELLECT.equals(mType)) {
            // getCacheAnswerList is called once to test for null and again to get the value, so
            // the cache is read twice. When it returns null, a new empty array of initial capacity
            // 140 is used.
            answers = getCacheAnswerList() == null ? new SparseParcelableArray<String>(140) : getCacheAnswerList();
            getBinding().title.setText("智能测试");
            getPresenter().getIntellectTestDetail();
        } else if (TYPE_CLASSIFY.equals(mType)) {
            // Classify mode never restores cached answers, so each visit starts with an empty
            // sheet.
            answers = new SparseParcelableArray<>(140);
            if (getIntent() != null) {
                String title = getIntent().getStringExtra(KEY_CLASSIFY_TITLE);
                // Defaults to 0 when the extra is missing, and that 0 is then passed to
                // getClassifyTestDetail and later placed in the commit request.
                mClassifyCateId = getIntent().getIntExtra(KEY_CLASSIFY_ID, 0);
                mClassifyCoverUrl = getIntent().getStringExtra(KEY_CLASSIFY_COVER_URL);
                getBinding().title.setText(title);
            }
            getPresenter().getClassifyTestDetail(mClassifyCateId);
        }
        // mClassifyCoverUrl is only assigned in the classify branch. In intellect mode it stays
        // "", and getStringExtra may also return null; TextUtils.isEmpty skips the image load in
        // both cases.
        if (!TextUtils.isEmpty(mClassifyCoverUrl)) {
            GlideUtils.load(this, getBinding().topImg, mClassifyCoverUrl);
        }
    }


    @Override
    @NonNull
    protected OnlineTestDetailPresenter createPresenter() {
        return new OnlineTestDetailPresenter(this);
    }

    private void initRecyclerView() {
        RecyclerView recyclerView = getBinding().recyclerView;
        mAdapter = new OnlineTestDetailAdapter(R.layout.item_online_test_detail);
        // Row option taps arrive here. The question type picks the behaviour: "SINGLE" and "JUDGE"
        // replace the row's answer with one letter, and every other type toggles letters in and
        // out.
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The type is read from mOriginalTestList by adapter position. This works because
                // the shown list is always a prefix of the original, so indexes match.
                if ("SINGLE".equals(mOriginalTestList.get(position).getType()) || "JUDGE".equals(mOriginalTestList.get(position).getType())) {
                    switch (view.getId()) {
                        case R.id.container_a:
                            // The final argument is the option index, 0 to 5, which maps to the
                            // letters A to F. The same mapping is used by updateViewSelectStatus.
                            recordAnswersBySettingViewSelectStatusSingle(adapter, view, position, 0);
                            break;
                        case R.id.container_b:
                            recordAnswersBySettingViewSelectStatusSingle(adapter, view, position, 1);
                            break;
                        case R.id.container_c:
                            recordAnswersBySettingViewSelectStatusSingle(adapter, view, position, 2);
                            break;
                        case R.id.container_d:
                            recordAnswersBySettingViewSelectStatusSingle(adapter, view, position, 3);
                            break;
                        case R.id.container_e:
                            recordAnswersBySettingViewSelectStatusSingle(adapter, view, position, 4);
                            break;
                        case R.id.container_f:
                            recordAnswersBySettingViewSelectStatusSingle(adapter, view, position, 5);
                            break;
                    }
                } else {
                    switch (view.getId()) {
                        case R.id.container_a:
                            recordAnswersBySettingViewSelectStatusMultiple(view, position, 0);
                            break;
                        case R.id.container_b:
                            recordAnswersBySettingViewSelectStatusMultiple(view, position, 1);
                            break;
                        case R.id.container_c:
                            recordAnswersBySettingViewSelectStatusMultiple(view, position, 2);
                            break;
                        case R.id.container_d:
                            recordAnswersBySettingViewSelectStatusMultiple(view, position, 3);
                            break;
                        case R.id.container_e:
                            recordAnswersBySettingViewSelectStatusMultiple(view, position, 4);
                            break;
                        case R.id.container_f:
                            recordAnswersBySettingViewSelectStatusMultiple(view, position, 5);
                            break;
                    }
                }
            }
        });
        // The adapter calls update when it binds a row so that option selection can be restored
        // from answers, and calls showMoreDialog for the row's extra actions.
        mAdapter.setIDataUpdate(new OnlineTestDetailAdapter.IDataUpdate() {
            @Override
            public void update(BaseViewHolder holder, int position) {
                // The number of options decides how many containers are synced: 2 to 6 map to
                // containers a to b through a to f. Any other count leaves every container's
                // selection unchanged.
                int optionCount = mCurrentTestList.get(position).getOption().size();
                switch (optionCount) {
                    case 2:
                        // getPositionAnswer stores "" for a row that has no answer yet. Besides
                        // letting contains() run, this gives the multiple-choice handler a
                        // non-null entry to append to.
                        updateViewSelectStatus(holder.getView(R.id.container_a), getPositionAnswer(answers, position), 0);
                        updateViewSelectStatus(holder.getView(R.id.container_b), getPositionAnswer(answers, position), 1);
                        break;
                    case 3:
                        updateViewSelectStatus(holder.getView(R.id.container_a), getPositionAnswer(answers, position), 0);
                        updateViewSelectStatus(holder.getView(R.id.container_b), getPositionAnswer(answers, position), 1);
                        updateViewSelectStatus(holder.getView(R.id.container_c), getPositionAnswer(answers, position), 2);
                        break;
                    case 4:
                        updateViewSelectStatus(holder.getView(R.id.container_a), getPositionAnswer(answers, position), 0);
                        updateViewSelectStatus(holder.getView(R.id.container_b), getPositionAnswer(answers, position), 1);
                        updateViewSelectStatus(holder.getView(R.id.container_c), getPositionAnswer(answers, position), 2);
                        updateViewSelectStatus(holder.getView(R.id.container_d), getPositionAnswer(answers, position), 3);
                        break;
                    case 5:
                        updateViewSelectStatus(holder.getView(R.id.container_a), getPositionAnswer(answers, position), 0);
                        updateViewSelectStatus(holder.getView(R.id.container_b), getPositionAnswer(answers, position), 1);
                        updateViewSelectStatus(holder.getView(R.id.container_c), getPositionAnswer(answers, position), 2);
                        updateViewSelectStatus(holder.getView(R.id.container_d), getPositionAnswer(answers, position), 3);
                        updateViewSelectStatus(holder.getView(R.id.container_e), getPositionAnswer(answers, position), 4);
                        break;
                    case 6:
                        updateViewSelectStatus(holder.getView(R.id.container_a), getPositionAnswer(answers, position), 0);
                        updateViewSelectStatus(holder.getView(R.id.container_b), getPositionAnswer(answers, position), 1);
                        updateViewSelectStatus(holder.getView(R.id.container_c), getPositionAnswer(answers, position), 2);
                        updateViewSelectStatus(holder.getView(R.id.container_d), getPositionAnswer(answers, position), 3);
                        updateViewSelectStatus(holder.getView(R.id.container_e), getPositionAnswer(answers, position), 4);
                        updateViewSelectStatus(holder.getView(R.id.container_f), getPositionAnswer(answers, position), 5);
                        break;
                }
            }

            @Override
            public void showMoreDialog(final int position) {
                // mDialog is created in initDialog before any row exists, so the first branch is
                // the usual path. The second branch builds a dialog first and then sets it up the
                // same way.
                if (mDialog != null) {
                    mDialog
                            .setCollect(mOriginalTestList.get(position).isCollect())
                            .setItemPosition(position)
                            .setClickCallback(new OnlineTestDetailOperateView.ClickCallback() {
                                @Override
                                public void collect() {
                                    // The row position goes to the presenter with the request and
                                    // comes back in collectSuccess or unCollectSuccess, so that
                                    // the matching item's collect flag can be updated.
                                    getPresenter().collect(CollectOrErrorItem.createCollectOrErrorItem(mOriginalTestList.get(position).getTestId(), "COLLECTION_TEST"), position);
                                }

                                @Override
                                public void unCollect() {
                                    getPresenter().unCollect(CollectOrErrorItem.createCollectOrErrorItem(mOriginalTestList.get(position).getTestId(), "COLLECTION_TEST"), position);
                                }

                                @Override
                                public void error() {
                                    // Error reports are tagged "TEST", while collect and uncollect
                                    // use "COLLECTION_TEST". No position is passed, because
                                    // errorSuccess changes nothing in the list.
                                    getPresenter().error(CollectOrErrorItem.createCollectOrErrorItem(mOriginalTestList.get(position).getTestId(), "TEST"));
                                }
                            }).show();
                } else {
                    mDialog = new OnlineTestDetailOperateView(OnlineTestDetailActivity.this);
                    mDialog
                            .setCollect(mOriginalTestList.get(position).isCollect())
                            .setItemPosition(position)
                            .setClickCallback(new OnlineTestDetailOperateView.ClickCallback() {
                                @Override
                                public void collect() {
                                    getPresenter().collect(CollectOrErrorItem.createCollectOrErrorItem(mOriginalTestList.get(position).getTestId(), "COLLECTION_TEST"), position);
                                }

                                @Override
                                public void unCollect() {
                                    getPresenter().unCollect(CollectOrErrorItem.createCollectOrErrorItem(mOriginalTestList.get(position).getTestId(), "COLLECTION_TEST"), position);
                                }

                                @Override
                                public void error() {
                                    getPresenter().error(CollectOrErrorItem.createCollectOrErrorItem(mOriginalTestList.get(position).getTestId(), "TEST"));
                                }
                            }).show();
                }
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The adapter is attached last, after both callbacks are set, so it has its listeners from
        // the start.
        mAdapter.bindToRecyclerView(recyclerView);
    }

    private void initClickListener() {
        // Both header buttons go through periodClick with a 2000 interval.
        periodClick(getBinding().back, 2000, new Consumer<View>() {
            @Override
            public void accept(View view) throws Exception {
                finish();
            }
        });
        periodClick(getBinding().changeNum, 2000, new Consumer<View>() {
            @Override
            public void accept(View view) throws Exception {
                // pickerView stays null until a load succeeds with at least one question, so
                // before that this button does nothing.
                if (pickerView != null) {
                    pickerView.show();
                }
            }
        });
    }

    private void initPickerView(final String[] mTestCounts) {
        pickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // options1 is the index of the picked row in mTestCounts. The picked string
                // becomes the submit count, and its number trims the list; any "题" is removed
                // before parsing.
                mTestCount = mTestCounts[options1];
                changeTestNumListStatus(Integer.valueOf(mTestCount.replace("题", "")));
            }
        })
                .setSubmitColor(Color.parseColor("#696969"))
                .setCancelColor(Color.parseColor("#696969"))
                .setOutSideCancelable(false)
                .setContentTextSize(20)
                .build();
        // The picker shows the labels from caculateSelectMode as they are, for example "20", "40",
        // "45".
        pickerView.setPicker(Arrays.asList(mTestCounts));
    }

    private void initDialog() {
        mDialog = new OnlineTestDetailOperateView(this);
    }


    /**
     * The list is trimmed to the first currentTestNums questions. Picker values never exceed the
     * loaded size, so subList stays in range. Answers stored for later rows remain in the array,
     * but generateCommitAnswerList only reads the first mTestCount of them.
     */
    private void changeTestNumListStatus(int currentTestNums) {
        if (mCurrentTestList != null) {
            mCurrentTestList.clear();
            mCurrentTestList.addAll(mOriginalTestList.subList(0, currentTestNums));
        }
        // The adapter is given the shared mCurrentTestList, so the rows it shows and the list the
        // bind callback indexes into are the same.
        mAdapter.setNewData(mCurrentTestList);
    }


    private View getFooterView() {
        // The recycler view's parent is passed so the footer is inflated with that parent's layout
        // parameters; false keeps the inflater from attaching it, and the adapter adds it instead.
        View footer = getLayoutInflater().inflate(R.layout.layout_online_test_detail_confirm_answer, (ViewGroup) getBinding().recyclerView.getParent(), false);
        periodClick(footer.findViewById(R.id.btn_answer_confirm), 2000, new Consumer<View>() {
            @Override
            public void accept(View view) throws Exception {//提交答案
                if (getPresenter() != null) {
                    // The full original list is sent together with the chosen count. The presenter
                    // calls generateAnswerList back, which takes only the first mTestCount
                    // questions.
                    getPresenter().submitAnswer(mOriginalTestList, answers, Integer.valueOf(mTestCount));
                }

            }
        });
        return footer;
    }

    /**
     * Marks a single option container as selected when the row's stored answer contains that
     * option's letter. For example, with answer "BD", selection 1 (B) is selected and selection 2
     * (C) is cleared.
     */
    private void updateViewSelectStatus(View view, String answer, int selection) {
        switch (selection) {
            case 0:
                if (answer.contains("A")) {
                    view.setSelected(true);
                } else {
                    view.setSelected(false);
                }
                break;
            case 1:
                if (answer.contains("B")) {
                    view.setSelected(true);
                } else {
                    view.setSelected(false);
                }
                break;
            case 2:
                if (answer.contains("C")) {
                    view.setSelected(true);
                } else {
                    view.setSelected(false);
                }
                break;
            case 3:
                if (answer.contains("D")) {
                    view.setSelected(true);
                } else {
                    view.setSelected(false);
                }
                break;
            case 4:
                if (answer.contains("E")) {
                    view.setSelected(true);
                } else {
                    view.setSelected(false);
                }
                break;
            case 5:
                if (answer.contains("F")) {
                    view.setSelected(true);
                } else {
                    view.setSelected(false);
                }
                break;
        }
    }

    /**
     * Toggles one option in a multiple-choice row. The container's current selected state decides
     * whether the letter is appended or removed. Letters are kept in tap order: "" then tap A
     * gives "A", tap C gives "AC", and tapping A again gives "C". The entry must not be null when
     * this runs.
     */
    private void recordAnswersBySettingViewSelectStatusMultiple(View view, int position, int selection) {
        String answer = answers.get(position);
        switch (selection) {
            case 0:
                if (view.isSelected()) {
                    view.setSelected(false);
                    if (answer.contains("A")) {
                        answer = answer.replace("A", "");
                    }
                } else {
                    view.setSelected(true);
                    answer = answer + "A";
                }
                break;
            case 1:
                if (view.isSelected()) {
                    view.setSelected(false);
                    if (answer.contains("B")) {
                        answer = answer.replace("B", "");
                    }
                } else {
                    view.setSelected(true);
                    answer = answer + "B";
                }
                break;
            case 2:
                if (view.isSelected()) {
                    view.setSelected(false);
                    if (answer.contains("C")) {
                        answer = answer.replace("C", "");
                    }
                } else {
                    view.setSelected(true);
                    answer = answer + "C";
                }
                break;
            case 3:
                if (view.isSelected()) {
                    view.setSelected(false);
                    if (answer.contains("D")) {
                        answer = answer.replace("D", "");
                    }
                } else {
                    view.setSelected(true);
                    answer = answer + "D";
                }
                break;
            case 4:
                if (view.isSelected()) {
                    view.setSelected(false);
                    if (answer.contains("E")) {
                        answer = answer.replace("E", "");
                    }
                } else {
                    view.setSelected(true);
                    answer = answer + "E";
                }
                break;
            case 5:
                if (view.isSelected()) {
                    view.setSelected(false);
                    if (answer.contains("F")) {
                        answer = answer.replace("F", "");
                    }
                } else {
                    view.setSelected(true);
                    answer = answer + "F";
                }
                break;
        }
        // The new string replaces the old one for this row, so the next bind shows the same
        // selection.
        savePositionAnswer(answers, answer, position);
    }

    /**
     * mPosition is the row and position is the option index. Every option container in the row is
     * cleared first so that only the tapped one stays selected. Containers that getViewByPosition
     * cannot find come back null and are skipped.
     */
    private void recordAnswersBySettingViewSelectStatusSingle(BaseQuickAdapter adapter, View view, int mPosition, int position) {
        String answer = "";
        ConstraintLayout aLayout = (ConstraintLayout) adapter.getViewByPosition(getBinding().recyclerView, mPosition, R.id.container_a);
        ConstraintLayout bLayout = (ConstraintLayout) adapter.getViewByPosition(getBinding().recyclerView, mPosition, R.id.container_b);
        ConstraintLayout cLayout = (ConstraintLayout) adapter.getViewByPosition(getBinding().recyclerView, mPosition, R.id.container_c);
        ConstraintLayout dLayout = (ConstraintLayout) adapter.getViewByPosition(getBinding().recyclerView, mPosition, R.id.container_d);
        ConstraintLayout eLayout = (ConstraintLayout) adapter.getViewByPosition(getBinding().recyclerView, mPosition, R.id.container_e);
        ConstraintLayout fLayout = (ConstraintLayout) adapter.getViewByPosition(getBinding().recyclerView, mPosition, R.id.container_f);
        if (aLayout != null) {
            aLayout.setSelected(false);
        }
        if (bLayout != null) {
            bLayout.setSelected(false);
        }
        if (cLayout != null) {
            cLayout.setSelected(false);
        }
        if (dLayout != null) {
            dLayout.setSelected(false);
        }
        if (eLayout != null) {
            eLayout.setSelected(false);
        }
        if (fLayout != null) {
            fLayout.setSelected(false);
        }
        // For an index from 0 to 5 the tapped view is selected and the answer becomes one letter,
        // for example 2 gives "C". Any other index leaves the answer "", which then clears the
        // row's stored answer.
        switch (position) {
            case 0:
                view.setSelected(true);
                answer = "A";
                break;
            case 1:
                view.setSelected(true);
                answer = "B";
                break;
            case 2:
                view.setSelected(true);
                answer = "C";
                break;
            case 3:
                view.setSelected(true);
                answer = "D";
                break;
            case 4:
                view.setSelected(true);
                answer = "E";
                break;
            case 5:
                view.setSelected(true);
                answer = "F";
                break;
        }
        savePositionAnswer(answers, answer, mPosition);
    }


    /**
     * Returns the stored letters for a row, inserting "" first when nothing is stored. Callers can
     * therefore call contains() without a null check, and later toggles have a value to work on.
     */
    private String getPositionAnswer(SparseParcelableArray<String> array, int position) {
        if (array.get(position) == null) {
            array.put(position, "");
        }
        return array.get(position);
    }

    private void savePositionAnswer(SparseParcelableArray<String> array, String answer, int position) {
        // Exceptions thrown by put are caught and dropped, so a failed store leaves the previous
        // answer in place without any signal.
        try {
            array.put(position, answer);
        } catch (Exception e) {

        }
    }

    @Override
    public void recordCateId(int cateId) {
        // Called by the presenter to pass the intellect category id. generateCommitAnswerList
        // later puts it in the request when in intellect mode.
        mIntellectCateId = cateId;
    }

    @Override
    public void getIntellectTestDetailSuccess(List<OnlineTestItem> onlineTestItems) {
        // A null result shows the empty view, hides the count button and stops here. An empty list
        // also shows the empty view but goes on: caculateSelectMode returns null, so the count
        // button is hidden, and no footer is added.
        if (onlineTestItems == null || onlineTestItems.size() == 0) {
            mAdapter.setEmptyView(RecyclerViewStatusFactory.INSTANCE.buildView(OnlineTestDetailActivity.this, getBinding().recyclerView, null, RecyclerViewStatusFactory.TYPE_VIEW.TYPE_EMPTY));
            if (onlineTestItems == null) {
                getBinding().changeNum.setVisibility(View.GONE);
                return;
            }
        }
        // The default submit count is every loaded question, so submitting without using the
        // picker sends all of them.
        mTestCount = String.valueOf(onlineTestItems.size());
        String[] strings = caculateSelectMode(onlineTestItems);
        if (strings != null) {
            initPickerView(strings);
        } else {
            getBinding().changeNum.setVisibility(View.GONE);
        }
        if (mOriginalTestList != null) {
            mOriginalTestList.clear();
            mOriginalTestList.addAll(onlineTestItems);
        }
        if (mCurrentTestList != null) {
            mCurrentTestList.clear();
            mCurrentTestList.addAll(onlineTestItems);
        }
        // The adapter gets the loaded items directly. Both local lists are filled first, so the
        // bind callback can index mCurrentTestList for every row.
        mAdapter.addData(onlineTestItems);
        if (onlineTestItems.size() != 0) {
            // The submit footer is added only when there is at least one question.
            mAdapter.addFooterView(getFooterView());
        }
    }

    @Override
    public void getIntellectTestDetailFail() {
        // The error view's retry runs the intellect load again, which on success runs this same
        // fill path.
        mAdapter.setEmptyView(RecyclerViewStatusFactory.INSTANCE.buildView(OnlineTestDetailActivity.this, getBinding().recyclerView, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getPresenter() != null) {
                    getPresenter().getIntellectTestDetail();
                }
            }
        }, RecyclerViewStatusFactory.TYPE_VIEW.TYPE_ERROR));
        ToastUtils.showDefaultLong(this, getString(R.string.loading_fail));
    }

    @Override
    public void getClassifyTestDetailSuccess(List<OnlineTestItem> onlineTestItems) {
        // Handled the same way as the intellect result. Null stops early after hiding the count
        // button; an empty list falls through with no picker and no footer.
        if (onlineTestItems == null || onlineTestItems.size() == 0) {
            mAdapter.setEmptyView(RecyclerViewStatusFactory.INSTANCE.buildView(OnlineTestDetailActivity.this, getBinding().recyclerView, null, RecyclerViewStatusFactory.TYPE_VIEW.TYPE_EMPTY));
            if (onlineTestItems == null) {
                getBinding().changeNum.setVisibility(View.GONE);
                return;
            }
        }
        mTestCount = String.valueOf(onlineTestItems.size());
        String[] strings = caculateSelectMode(onlineTestItems);
        if (strings != null) {
            initPickerView(strings);
        } else {
            getBinding().changeNum.setVisibility(View.GONE);
        }
        if (mOriginalTestList != null) {
            mOriginalTestList.clear();
            mOriginalTestList.addAll(onlineTestItems);
        }
        if (mCurrentTestList != null) {
            mCurrentTestList.clear();
            mCurrentTestList.addAll(onlineTestItems);
        }
        mAdapter.addData(onlineTestItems);
        if (onlineTestItems.size() != 0) {
            mAdapter.addFooterView(getFooterView());
        }
    }

    @Override
    public void getClassifyTestDetailFail() {
        // The retry reloads with the same mClassifyCateId that was read from the Intent.
        mAdapter.setEmptyView(RecyclerViewStatusFactory.INSTANCE.buildView(OnlineTestDetailActivity.this, getBinding().recyclerView, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getPresenter() != null) {
                    getPresenter().getClassifyTestDetail(mClassifyCateId);
                }
            }
        }, RecyclerViewStatusFactory.TYPE_VIEW.TYPE_ERROR));
        ToastUtils.showDefaultLong(this, getString(R.string.loading_fail));
    }

    @Override
    public void showProgress() {
        // Any loading view still showing is dismissed before a new one replaces it in
        // mLoadingView.
        if (mLoadingView != null) {
            mLoadingView.dismiss();
        }
        mLoadingView = new TextLoadingView(this);
        mLoadingView.show();
    }

    @Override
    public void hideProgress() {
        if (mLoadingView != null) {
            mLoadingView.dismiss();
        }
    }

    @Override
    public CommitAnswerItem generateAnswerList(List<OnlineTestItem> originalTestList, SparseArray<String> answers, int testCount) {
        return generateCommitAnswerList(originalTestList, answers, testCount);
    }

    @Override
    public void submitAnswerSuccess(OnlineTestResultItem onlineTestResultItem) {
        ToastUtils.showDefaultLong(this, getString(R.string.online_test_detail_submit_success));
        // The cached intellect answers in slot 0 are cleared, so the next intellect session starts
        // empty. Setting withSubmitAnswer stops onDestroy from writing them back.
        CacheListUtils.deleteCacheList(this, 0);
        withSubmitAnswer = true;
        Intent intent = new Intent(this, OnlineTestResultActivity.class);
        Bundle bundle = new Bundle();
        // The cover URL is passed on with the result so the result screen can show the same cover.
        // In intellect mode it is "".
        bundle.putString(KEY_CLASSIFY_COVER_URL, mClassifyCoverUrl);
        bundle.putSerializable("result", onlineTestResultItem);
        intent.putExtra("bundle", bundle);
        RouterUtils.skipWithoutAnim(this, intent);
        // This screen finishes after the result screen is opened, so going back from the result
        // skips the finished sheet.
        finish();
    }

    @Override
    public void submitAnswerFail(String text) {
        ToastUtils.showDefaultLong(this, text);
    }

    @Override
    public void submitAnswerFail() {
        ToastUtils.showDefaultLong(this, getString(R.string.online_test_detail_submit_fail));
    }

    @Override
    public void showSubmitProgress() {
        // A new loading view with submit text replaces mLoadingView. hideSubmitProgress dismisses
        // whichever view the field holds at that time.
        mLoadingView = new TextLoadingView(this);
        mLoadingView.setContent(getString(R.string.online_test_detail_submit_loading)).show();
    }

    @Override
    public void hideSubmitProgress() {
        if (mLoadingView != null) {
            mLoadingView.dismiss();
        }
    }

    @Override
    public void collectSuccess(int position) {
        // The item's collect flag is set, and the item is put back at the same index so the list
        // keeps its order. showMoreDialog reads this flag the next time the dialog opens.
        OnlineTestItem temp = mOriginalTestList.get(position);
        temp.setCollect(true);
        mOriginalTestList.remove(position);
        mOriginalTestList.add(position, temp);
        // OperateProcessor.INSTANCE is sent 0 after the collect state changes. unCollectSuccess
        // does the same.
        OperateProcessor.INSTANCE.post(0);
        ToastUtils.showDefaultShort(this, getResources().getString(R.string.collect_success));
    }

    @Override
    public void collectFail() {
        ToastUtils.showDefaultShort(this, getResources().getString(R.string.collect_fail));
    }

    @Override
    public void unCollectSuccess(int position) {
        OnlineTestItem temp = mOriginalTestList.get(position);
        temp.setCollect(false);
        mOriginalTestList.remove(position);
        mOriginalTestList.add(position, temp);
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


    @Override
    protected void onDestroy() {
        // Only intellect answers that were not submitted are cached. Classify answers are dropped
        // when the screen closes.
        if (!withSubmitAnswer && TYPE_INTELLECT.equals(mType))
            cacheUserAnswer();
        if (mLoadingView != null) {
            mLoadingView = null;
        }
        super.onDestroy();
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    protected int layoutResId() {
        return R.layout.activity_online_test_detail;
    }

    /**
     * The answer array is turned into JSON by Gson and saved to cache slot 0 on an io thread.
     * doAfterTerminate disposes the subscription once it finishes, and errors reach the empty
     * error consumer and are ignored.
     */
    private void cacheUserAnswer() {
        disposable = Observable.just(1)
                .map(new Function<Integer, Integer>() {
                    @Override
                    public Integer apply(Integer integer) throws Exception {
                        if (answers != null) {
                            String answerString = new Gson().toJson(answers);
                            CacheListUtils.saveCacheList(OnlineTestDetailActivity.this, answerString, 0);
                        }
                        return integer;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(new Action() {
                    @Override
                    public void run() throws Exception {
                        if (!disposable.isDisposed()) {
                            disposable.dispose();
                        }
                    }
                })
                .subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer integer) throws Exception {
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                });
    }

    /**
     * Reads cache slot 0 and parses it back into a position-to-letters array. A null result makes
     * doAfterOnCreate fall back to a new empty array.
     */
    private SparseParcelableArray<String> getCacheAnswerList() {
        String answerCache = CacheListUtils.getCacheList(this, 0);
        return new Gson().fromJson(answerCache, new TypeToken<SparseParcelableArray<String>>() {
        }.getType());
    }

    /**
     * Builds one entry for each of the first testCount questions, in order. Each entry gets the
     * question's id and its comma-separated answer; a question never answered gets "".
     */
    private CommitAnswerItem generateCommitAnswerList(List<OnlineTestItem> originalTestList, SparseArray<String> answers, int testCount) {
        CommitAnswerItem commitAnswerItem = new CommitAnswerItem();
        List<CommitAnswerItem.AnswerListBean> answerListBeanList = new ArrayList<>();
        for (int i = 0; i < testCount; i++) {
            CommitAnswerItem.AnswerListBean answerListBean = CommitAnswerItem.AnswerListBean.createEmptyAnswerListBean();
            answerListBean.setAnswer(generateStandardAnswer(answers.get(i)));
            answerListBean.setTestId(originalTestList.get(i).getTestId());
            answerListBeanList.add(answerListBean);
        }
        commitAnswerItem.setAnswerList(answerListBeanList);
        if (TYPE_INTELLECT.equals(mType))
            commitAnswerItem.setCateId(mIntellectCateId);
        else if (TYPE_CLASSIFY.equals(mType))
            commitAnswerItem.setCateId(mClassifyCateId);
        // Elapsed time is reported in whole minutes, rounded down: 150000 ms gives 150 s and then
        // 2. Any session shorter than a minute reports 0.
        commitAnswerItem.setFeeTime((int) ((System.currentTimeMillis() - mStartTime) / 1000 / 60));
        return commitAnswerItem;
    }

    // Picker options in steps of 20 questions, plus the full count when it is not a multiple of 20
    private String[] caculateSelectMode(List<OnlineTestItem> list) {
        // Examples: 45 questions gives "20", "40", "45"; 40 gives "20", "40"; 10 gives only "10".
        // An empty list returns null, and the callers then hide the count button.
        int allNum = list.size();
        if (allNum == 0) {
            return null;
        }
        if (allNum % 20 > 0) {
            String[] strings = new String[allNum / 20 + 1];
            for (int i = 0; i < strings.length - 1; i++) {//题目数量代选
                strings[i] = String.valueOf(i * 20 + 20);
            }
            strings[strings.length - 1] = String.valueOf(allNum);
            return strings;
        } else {
            String[] strings = new String[allNum / 20];
            for (int i = 0; i < strings.length; i++) {
                strings[i] = String.valueOf(i * 20 + 20);
            }
            return strings;
        }
    }

    /**
     * Puts commas between the stored letters: "ACD" becomes "A,C,D," and then has its last comma
     * cut to give "A,C,D". Letters keep tap order, so "CA" is sent as "C,A". A single letter or ""
     * is returned unchanged, and null becomes "".
     */
    private String generateStandardAnswer(String answer) {//生成标准答案集合
        if (answer == null) {
            answer = "";
        }
        if (!TextUtils.isEmpty(answer) && answer.length() >= 2) {
            String temp = answer.replaceAll("(.{1})", "$1,");
            temp = temp.substring(0, temp.length() - 1);
            return temp;
        } else {
            return answer;
        }
    }
}
