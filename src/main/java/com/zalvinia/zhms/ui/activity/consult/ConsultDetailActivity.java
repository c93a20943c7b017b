/*
 * Shows one consult item passed in through the launching intent and lets the user open its
 * attached file and collect or uncollect it. doAfterOnCreate reads the item and its type code from
 * a nested bundle, seeds withCollect from the item, wires the click handlers and fills the views.
 * Collect and uncollect go through the presenter, which reports back through the success and fail
 * callbacks. On success withCollect flips, the two buttons swap, and posts go out on
 * OperateProcessor and CollectProcessor so other screens can refresh.
 */
package com.zalvinia.zhms.ui.activity.consult;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;

import com.zalvinia.core.base.BaseBusinessActivity;
import com.zalvinia.core.processor.CollectProcessor;
import com.zalvinia.core.processor.OperateProcessor;
import com.zalvinia.core.utils.DateUtils;
import com.zalvinia.core.utils.RouterUtils;
import com.zalvinia.core.utils.ToastUtils;
import com.zalvinia.zhms.R;
import com.zalvinia.zhms.bean.CollectOrErrorItem;
import com.zalvinia.zhms.bean.consultDto.ConsultItem;
import com.zalvinia.zhms.databinding.ActivityConsultDetailBinding;
import com.zalvinia.zhms.presenter.consult.ConsultDetailPresenter;
import com.zalvinia.zhms.ui.activity.web.LinkWebActivity;
import com.zalvinia.zhms.ui.fragment.consult.ConsultSortListFragment;
import com.zalvinia.zhms.view.consult.ConsultDetailView;
import com.zzhoujay.richtext.RichText;
import com.zzhoujay.richtext.callback.OnUrlClickListener;

import io.reactivex.functions.Consumer;

public class ConsultDetailActivity extends BaseBusinessActivity<ConsultDetailPresenter, ActivityConsultDetailBinding>
        implements ConsultDetailView {

    /**
     * The launcher must put a Bundle under this key, holding the item under KEY_CONSULT and the
     * type code under KEY_TYPE_COED.
     */
    public static final String KEY_BUNDLE = "bundle";
    public static final String KEY_CONSULT = "consult";
    public static final String KEY_TYPE_COED = "type_code";
    private static final String TAG = ConsultDetailActivity.class.getSimpleName();

    /**
     * Null when the bundle carries no item; every handler checks it before use.
     */
    private ConsultItem mConsultItem;
    /**
     * Mirrors which of btnCollect and btnCollected is shown; true means collected.
     */
    private boolean withCollect;
    /**
     * Appended to the fragment class name to build the key posted on CollectProcessor.
     */
    private String mTypeCode;


    @Override
    protected void doAfterOnCreate() {

        if (getIntent() != null) {

            // getBundleExtra is dereferenced directly, so an intent without KEY_BUNDLE throws
            // here.
            mConsultItem = (ConsultItem) getIntent().getBundleExtra(KEY_BUNDLE).getSerializable(KEY_CONSULT);
            mTypeCode = getIntent().getBundleExtra(KEY_BUNDLE).getString(KEY_TYPE_COED);
        }

        if (mConsultItem != null) {
            withCollect = mConsultItem.isCollect();
        }

        setTitle(getResources().getString(R.string.title_consult_detail));

        initClickListener();

        // Without an item the views are left unfilled.
        if (mConsultItem != null) {
            initView(mConsultItem);
        }
    }

    @NonNull
    @Override
    protected ConsultDetailPresenter createPresenter() {
        return new ConsultDetailPresenter(this);
    }

    @Override
    protected int layoutResId() {
        return R.layout.activity_consult_detail;
    }

    private void initClickListener() {

        periodClick(getBinding().pdfContainer, 2000, new Consumer<View>() {
            @Override
            public void accept(View view) throws Exception {
                if (mConsultItem == null || TextUtils.isEmpty(mConsultItem.getFileName())) {
                    return;
                }
                // The viewer is chosen by substring of the file name: "a.pdf" opens
                // PdfAnalysisActivity with the raw docUrl, while "a.docx" or any other name opens
                // LinkWebActivity with docUrl appended to an online document viewer address. A
                // name like "x.pdf.doc" takes the PDF branch because that test comes first.
                if (mConsultItem.getFileName().contains("pdf")) {
                    Intent intent = new Intent(ConsultDetailActivity.this, PdfAnalysisActivity.class);
                    intent.putExtra("title", "预览");
                    intent.putExtra("url", mConsultItem.getDocUrl());
                    RouterUtils.skipWithAnim(ConsultDetailActivity.this, intent);
                } else if (mConsultItem.getFileName().contains("doc")) {
                    Intent intent = new Intent(ConsultDetailActivity.this, LinkWebActivity.class);
                    intent.putExtra("title", "预览");
                    intent.putExtra("url", "https://view.officeapps.live.com/op/view.aspx?src=" + mConsultItem
                            .getDocUrl());
                    RouterUtils.skipWithAnim(ConsultDetailActivity.this, intent);
                } else {
                    Intent intent = new Intent(ConsultDetailActivity.this, LinkWebActivity.class);
                    intent.putExtra("title", "预览");
                    intent.putExtra("url", "https://view.officeapps.live.com/op/view.aspx?src=" + mConsultItem
                            .getDocUrl());
                    RouterUtils.skipWithAnim(ConsultDetailActivity.this, intent);
                }

            }
        });

        periodClick(getBinding().toolBar.back, 2000, new Consumer<View>() {
            @Override
            public void accept(View view) throws Exception {
                finish();
            }
        });

        periodClick(getBinding().toolBar.feedback, 2000, new Consumer<View>() {
            @Override
            public void accept(View view) throws Exception {
                RouterUtils.skipWithAnim(ConsultDetailActivity.this, ConsultFeedbackActivity.class);
            }
        });

        periodClick(getBinding().btnCollect, 2000, new Consumer<View>() {
            @Override
            public void accept(View view) throws Exception {
                if (mConsultItem != null) {
                    // Sends the news id with the fixed type "COLLECTION_NEWS"; the result arrives
                    // in collectSuccess or collectFail.
                    getPresenter().collect(CollectOrErrorItem.createCollectOrErrorItem(mConsultItem.getNewsId(), "COLLECTION_NEWS"));
                }
            }
        });

        periodClick(getBinding().btnCollected, 2000, new Consumer<View>() {
            @Override
            public void accept(View view) throws Exception {
                if (mConsultItem != null) {
                    // Mirrors the collect handler; the result arrives in unCollectSuccess or
                    // unCollectFail.
                    getPresenter().unCollect(CollectOrErrorItem.createCollectOrErrorItem(mConsultItem.getNewsId(), "COLLECTION_NEWS"));
                }
            }
        });

        periodClick(getBinding().toolBar.back, 2000, new Consumer<View>() {
            @Override
            public void accept(View view) throws Exception {
                finish();
            }
        });
    }


    private void initView(ConsultItem mConsultItem) {

        if (mConsultItem == null) return;

        getBinding().title.setText(mConsultItem.getTitle());
        // Both stamps are divided by 1000, so expiry and current time are passed in seconds; e.g.
        // an expiry of 90000 ms becomes 90.
        String expireTime = DateUtils.getDistanceTime(mConsultItem.getExpireTime() / 1000, System.currentTimeMillis() / 1000);
        // DateUtils returns the string "expired" for a past expiry, which gets its own resource
        // text; any other result is inserted into the expire-time format.
        if ("expired".equals(expireTime)) {
            getBinding().expireTime.setText(getResources().getString(R.string.consult_expired_time));
        } else {
            getBinding().expireTime.setText(getResources().getString(R.string.consult_expire_time,
                    DateUtils.getDistanceTime(mConsultItem.getExpireTime() / 1000, System.currentTimeMillis()
                            / 1000)));
        }

        getBinding().publish.setText(getResources().getString(R.string.consult_publish_company,
                mConsultItem.getReleaseCompany()));
        getBinding().publishTime.setText(getResources().getString(R.string.consult_publish_time,
                DateUtils.stampToDateChinese(mConsultItem.getOnlineTime())));


        // The content is HTML rendered into the content view; links inside it open in
        // LinkWebActivity without animation, and returning true reports the click as handled.
        RichText.fromHtml(mConsultItem.getContent())
                .urlClick(new OnUrlClickListener() {
                    @Override
                    public boolean urlClicked(String url) {
                        Intent intent = new Intent(ConsultDetailActivity.this, LinkWebActivity.class);
                        intent.putExtra("url", url);
                        RouterUtils.skipWithoutAnim(ConsultDetailActivity.this, intent);
                        return true;
                    }
                })
                .into(getBinding().content);

        // With no file name the attachment row is hidden, so its click handler can't be reached
        // from the screen.
        if (!TextUtils.isEmpty(mConsultItem.getFileName())) {
            getBinding().pdfName.setText(mConsultItem.getFileName());
        } else {
            getBinding().pdfContainer.setVisibility(View.GONE);
        }

        // The buttons follow the isCollect value read in doAfterOnCreate.
        collectStatusUpdate(withCollect);
    }

    /**
     * Exactly one of the two buttons is visible at a time, so a click always matches the current
     * state.
     */
    private void collectStatusUpdate(boolean withCollect) {
        if (withCollect) {
            getBinding().btnCollect.setVisibility(View.GONE);
            getBinding().btnCollected.setVisibility(View.VISIBLE);
        } else {
            getBinding().btnCollect.setVisibility(View.VISIBLE);
            getBinding().btnCollected.setVisibility(View.GONE);
        }
    }

    @Override
    public void collectSuccess() {
        // The flag is set before collectStatusUpdate so that the collected button is shown.
        withCollect = true;
        ToastUtils.showDefaultShort(ConsultDetailActivity.this, getResources().getString(R.string.collect_success));
        // The refresh key is the fragment class name followed by mTypeCode, e.g. that name plus
        // "A1" for type code A1.
        collectStatusUpdate(withCollect);
        //通知其他界面点击收藏操作
        OperateProcessor.INSTANCE.post(0);
        //点击收藏后，动态刷新收藏列表的Fragment中的列表数据
        CollectProcessor.INSTANCE.post(ConsultSortListFragment.class.getName() + mTypeCode);
    }

    @Override
    public void collectFail() {
        // Failure leaves withCollect and the buttons unchanged.
        ToastUtils.showDefaultShort(ConsultDetailActivity.this, getResources().getString(R.string.collect_fail));
    }

    @Override
    public void unCollectSuccess() {
        // Clearing the flag first makes collectStatusUpdate show btnCollect again; the same two
        // posts as in collectSuccess follow.
        withCollect = false;
        ToastUtils.showDefaultShort(ConsultDetailActivity.this, getResources().getString(R.string.uncollect_success));
        collectStatusUpdate(withCollect);
        //通知其他界面点击取消收藏操作
        OperateProcessor.INSTANCE.post(0);
        //点击取消收藏后，动态刷新收藏列表的Fragment中的列表数据
        CollectProcessor.INSTANCE.post(ConsultSortListFragment.class.getName() + mTypeCode);
    }

    @Override
    public void unCollectFail() {
        ToastUtils.showDefaultShort(ConsultDetailActivity.this, getResources().getString(R.string.uncollect_fail));
    }
}
