/*
 * Loads paged consult lists and the news banner for the consult sort-list screen. getConsultByType
 * and getConsultByAll share one page counter: a refresh resets it to 1, a load-more moves it
 * forward before the request and back on failure, and each response is routed to load, loadMore,
 * loadConsultEmpty or a failure callback on ConsultSortListView. getConsultBanner does not use the
 * counter. Every request is subscribed through BasePresenter with Lifecycle.Event.ON_DESTROY.
 */
package com.zalvinia.zhms.presenter.consult;

import android.arch.lifecycle.Lifecycle;
import android.support.annotation.NonNull;
import android.util.Log;

import com.zalvinia.core.base.BasePresenter;
import com.zalvinia.core.bean.BannerItem;
import com.zalvinia.core.config.Constant;
import com.zalvinia.core.net.entity.ResponseEntity;
import com.zalvinia.core.net.retrofit.ApiSubscriberStub;
import com.zalvinia.zhms.bean.consultDto.ConsultItem;
import com.zalvinia.zhms.interactor.consult.ConsultSortListInteractor;
import com.zalvinia.zhms.view.consult.ConsultSortListView;

import io.reactivex.functions.Consumer;

import java.util.List;

public class ConsultSortListPresenter extends BasePresenter<ConsultSortListView, ConsultSortListInteractor> {

    /**
     * 当前所加载的页数
     */
    private int page = 0;

    public ConsultSortListPresenter(ConsultSortListView viewStatus) {
        super(viewStatus);
    }

    @NonNull
    @Override
    protected ConsultSortListInteractor createInteractor() {
        return new ConsultSortListInteractor();
    }

    /**
     * refresh true restarts at page 1 for the given type; false fetches the next page of
     * Constant.PAGE_SIZE items. refresh is final because the callbacks below read it.
     */
    public void getConsultByType(final boolean refresh, String type) {
        if (refresh) {
            page = 1;
        } else {
            // The counter advances before the request is sent and steps back when the request
            // fails. For example, if page 3 fails, the next load-more asks for page 3 again.
            page++;
        }
        subscribe(Lifecycle.Event.ON_DESTROY, getInteractor().getConsultByType(page, Constant.PAGE_SIZE, type), new ApiSubscriberStub<ResponseEntity<List<ConsultItem>>>(false, new Consumer<ResponseEntity<List<ConsultItem>>>() {
            @Override
            public void accept(ResponseEntity<List<ConsultItem>> listResponseEntity) throws Exception {
                // Empty data counts as empty only on refresh: a refresh returning null or no items
                // calls loadConsultEmpty, while a load-more always goes to loadMore, even with an
                // empty or null list, and the page counter stays advanced.
                if((listResponseEntity.getData()!=null&&listResponseEntity.getData().size()!=0)||!refresh){
                    Log.d("SortListPresenter", "accept1: ");
                    if(refresh){
                        getViewStatus().load(listResponseEntity.getData());
                    }else{
                        getViewStatus().loadMore(listResponseEntity.getData());
                    }
                }else {
                    //数据为空时
                    Log.d("SortListPresenter", "accept: ");
                    getViewStatus().loadConsultEmpty();
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // A failed refresh leaves page at 1, so the next load-more asks for page 2.
                if (refresh) {
                    getViewStatus().loadFail();
                } else {
                    page--;
                    getViewStatus().loadMoreFail();
                }
            }
        }));
    }

    /**
     * Same paging and routing as getConsultByType but without a type filter; it moves the same
     * page counter.
     */
    public void getConsultByAll(final boolean refresh) {
        if (refresh) {
            page = 1;
        } else {
            page++;
        }
        subscribe(Lifecycle.Event.ON_DESTROY, getInteractor().getConsultByAll(page, Constant.PAGE_SIZE), new ApiSubscriberStub<ResponseEntity<List<ConsultItem>>>(false, new Consumer<ResponseEntity<List<ConsultItem>>>() {
            @Override
            public void accept(ResponseEntity<List<ConsultItem>> listResponseEntity) throws Exception {
                if((listResponseEntity.getData()!=null&&listResponseEntity.getData().size()!=0)||!refresh){
                    if(refresh){
                        getViewStatus().load(listResponseEntity.getData());
                    }else{
                        getViewStatus().loadMore(listResponseEntity.getData());
                    }
                }else {
                    //数据为空时
                    getViewStatus().loadConsultEmpty();
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (refresh) {
                    getViewStatus().loadFail();
                } else {
                    page--;
                    getViewStatus().loadMoreFail();
                }
            }
        }));
    }

    public void getConsultBanner() {
        // Banner requests use the fixed "NEWS" key and do not touch page; null or empty data calls
        // loadBannerEmpty, so loadConsultBannerSuccess only ever receives a non-empty list.
        subscribe(Lifecycle.Event.ON_DESTROY, getInteractor().getBanner("NEWS"), new ApiSubscriberStub<ResponseEntity<List<BannerItem>>>(false, new Consumer<ResponseEntity<List<BannerItem>>>() {
            @Override
            public void accept(ResponseEntity<List<BannerItem>> listResponseEntity) throws Exception {
                if((listResponseEntity.getData()!=null&&listResponseEntity.getData().size()!=0)){
                    getViewStatus().loadConsultBannerSuccess(listResponseEntity.getData());
                }else {
                    getViewStatus().loadBannerEmpty();
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                getViewStatus().loadConsultBannerFail();
            }
        }));
    }

}
