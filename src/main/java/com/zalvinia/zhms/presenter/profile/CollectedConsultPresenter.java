/*
 * Loads the user's collected consult items one page at a time for a list view.
 * getCollectedConsultList first moves the page counter and then asks ProfileInteractor for that
 * page. The result is sent to the view either as a fresh load or as an appended page. On failure
 * the view is told which of the two failed.
 */
package com.zalvinia.zhms.presenter.profile;

import android.arch.lifecycle.Lifecycle;
import android.support.annotation.NonNull;

import com.zalvinia.core.base.BasePresenter;
import com.zalvinia.core.config.Constant;
import com.zalvinia.core.net.retrofit.ApiSubscriberStub;
import com.zalvinia.zhms.bean.consultDto.ConsultItem;
import com.zalvinia.zhms.interactor.profile.ProfileInteractor;
import com.zalvinia.zhms.view.profile.CollectedConsultView;

import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * 已收藏的咨询
 */
public class CollectedConsultPresenter extends BasePresenter<CollectedConsultView, ProfileInteractor> {

    /**
     * Holds the last page requested. It stays 0 until the first call, so either a refresh or a
     * first load-more asks for page 1.
     */
    private int page = 0;

    public CollectedConsultPresenter(CollectedConsultView view) {
        super(view);
    }

    @NonNull
    @Override
    protected ProfileInteractor createInteractor() {
        return ProfileInteractor.getInstance();
    }

    /**
     *  获取已收藏的咨询
     * @param refresh  是否为刷新
     */
    public void getCollectedConsultList(final boolean refresh) {
        if (refresh) {
            page = 1;
        } else {
            // The counter moves before the request is sent, so two quick load-more calls ask for
            // pages 2 and 3 without waiting for each other.
            page += 1;
        }
        subscribe(Lifecycle.Event.ON_DESTROY, getInteractor().getCollectedConsultList(page, Constant.PAGE_SIZE), new ApiSubscriberStub<List<ConsultItem>>(false, new Consumer<List<ConsultItem>>() {
            @Override
            public void accept(List<ConsultItem> consultItems) throws Exception {
                if (refresh) {
                    getViewStatus().load(consultItems);
                } else {
                    getViewStatus().loadMore(consultItems);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (refresh) {
                    getViewStatus().loadFail();
                } else {
                    // A failed append rolls the page back so that a retry asks for it again. For
                    // example, going from page 1 to 2 fails, page returns to 1, and the next
                    // load-more asks for 2 again. A failed refresh leaves page at 1.
                    page -= 1;
                    getViewStatus().loadMoreFail();
                }
            }
        }));
    }

}
