/*
 * Pages through the user's collected question-bank items and also sends un-collect and
 * error-report requests. The list uses ProfileInteractor with the same page counter rules as the
 * other collected lists. unCollect and error instead go through a MainInteractor kept in a field.
 * Each outcome reaches the view as a matching success or fail call.
 */
package com.zalvinia.zhms.presenter.profile;

import android.arch.lifecycle.Lifecycle;
import android.support.annotation.NonNull;

import com.zalvinia.core.base.BasePresenter;
import com.zalvinia.core.config.Constant;
import com.zalvinia.core.net.retrofit.ApiSubscriberStub;
import com.zalvinia.zhms.bean.testDto.OnlineTestItem;
import com.zalvinia.zhms.interactor.MainInteractor;
import com.zalvinia.zhms.interactor.profile.ProfileInteractor;
import com.zalvinia.zhms.view.profile.CollectedTestView;

import io.reactivex.functions.Consumer;

import java.util.List;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

/**
 * 已收藏的题库
 */
public class CollectedTestPresenter extends BasePresenter<CollectedTestView, ProfileInteractor> {

    /**
     * Holds the last list page requested. It starts at 0, so the first refresh or load-more asks
     * for page 1.
     */
    private int page = 0;
    /**
     * This field is assigned only inside createInteractor. unCollect and error dereference it, so
     * they need that method to have run first; otherwise it is null.
     */
    private MainInteractor mainInteractor;

    public CollectedTestPresenter(CollectedTestView view) {
        super(view);
    }

    @NonNull
    @Override
    protected ProfileInteractor createInteractor() {
        mainInteractor = MainInteractor.getInstance();
        return ProfileInteractor.getInstance();
    }

    /**
     * 获取已收藏的题库
     * @param refresh 是否为刷新
     */
    public void getCollectedTestList(final boolean refresh) {
        if (refresh) {
            page = 1;
        } else {
            // The counter advances before the request is sent, so two load-more calls made in a
            // row request consecutive pages even if the first has not returned.
            page += 1;
        }
        subscribe(Lifecycle.Event.ON_DESTROY, getInteractor().getCollectedTestList(page, Constant.PAGE_SIZE), new ApiSubscriberStub<List<OnlineTestItem>>(false, new Consumer<List<OnlineTestItem>>() {
            @Override
            public void accept(List<OnlineTestItem> onlineTestItems) throws Exception {
                if (refresh) {
                    getViewStatus().load(onlineTestItems);
                } else {
                    getViewStatus().loadMore(onlineTestItems);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (refresh) {
                    getViewStatus().loadFail();
                } else {
                    // A failed append steps page back so a retry fetches the same page. For
                    // example, page 2 to 3 fails, page returns to 2, and the next load-more asks
                    // for 3. A refresh failure keeps page at 1.
                    page -= 1;
                    getViewStatus().loadMoreFail();
                }
            }
        }));
    }

    /**
     * 取消收藏
     */
    public void unCollect(RequestBody requestBody) {
        // The request body is passed through exactly as the caller built it. The response body is
        // ignored, and only success or failure reaches the view.
        subscribe(Lifecycle.Event.ON_DESTROY, mainInteractor.unCollect(requestBody), new ApiSubscriberStub<ResponseBody>(new Consumer<ResponseBody>() {
            @Override
            public void accept(ResponseBody responseBody) throws Exception {
                getViewStatus().unCollectSuccess();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                getViewStatus().unCollectFail();
            }
        }));
    }

    /**
     *  题库纠错
     */
    public void error(RequestBody requestBody) {
        // Sends a correction report for a question through MainInteractor. Like unCollect, it uses
        // the two-argument ApiSubscriberStub, whereas the paged list passes false as an extra
        // first argument.
        subscribe(Lifecycle.Event.ON_DESTROY, mainInteractor.error(requestBody), new ApiSubscriberStub<ResponseBody>(new Consumer<ResponseBody>() {
            @Override
            public void accept(ResponseBody responseBody) throws Exception {
                getViewStatus().errorSuccess();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                getViewStatus().errorFail();
            }
        }));
    }
}
