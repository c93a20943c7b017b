/*
 * Loads question sets for online tests and submits answers through OnlineTestService. The
 * intellect test needs two requests in order: the category id is fetched first, handed to the
 * view, then used to request the questions. Submission serialises the view's generated answer list
 * to JSON and posts it. The view is called from inside the stream, so it must stay usable until
 * the request runs.
 */
package com.zalvinia.zhms.interactor.onlinetest;

import android.util.SparseArray;

import com.google.gson.Gson;
import com.zalvinia.core.base.BaseInteractor;
import com.zalvinia.core.net.entity.ResponseEntity;
import com.zalvinia.zhms.bean.testDto.OnlineTestItem;
import com.zalvinia.zhms.bean.testDto.OnlineTestResultItem;
import com.zalvinia.zhms.service.OnlineTestService;
import com.zalvinia.zhms.view.onlinetest.OnlineTestDetailView;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class OnlineTestDetailInteractor extends BaseInteractor {

    /**
     * Emits the ResponseEntity wrapper, unlike getClassifyTestDetail, which emits the bare list.
     */
    public Observable<ResponseEntity<List<OnlineTestItem>>> getIntellectTestDetail(final OnlineTestDetailView view) {
        return transformer(create(OnlineTestService.class).getLevelTwoCateId()
                .flatMap(new Function<ResponseEntity<Integer>, ObservableSource<? extends ResponseEntity<List<OnlineTestItem>>>>() {
                    @Override
                    public ObservableSource<? extends ResponseEntity<List<OnlineTestItem>>> apply(ResponseEntity<Integer> entity) throws Exception {
                        // The view records the category id before the question request is issued,
                        // and the same id is then passed as that request's first argument.
                        view.recordCateId(entity.getData());

                        return create(OnlineTestService.class).getIntellectTestDetail(entity.getData(), 140);
                    }
                }));
    }

    public Observable<List<OnlineTestItem>> getClassifyTestDetail(int cateId) {
        return transformer2(create(OnlineTestService.class).getClassifyTestDetail(cateId, 140));
    }

    public Observable<ResponseEntity<OnlineTestResultItem>> submitAnswer(
            final List<OnlineTestItem> questions, final SparseArray<String> answers,
            final int time, final OnlineTestDetailView view) {
        // Observable.just(1) only defers the work and its value is ignored. JSON building and body
        // creation happen inside flatMap at subscription, so an exception from generateAnswerList
        // or Gson reaches the stream's error path rather than the caller.
        return transformer(Observable.just(1)
                .flatMap(new Function<Integer, Observable<ResponseEntity<OnlineTestResultItem>>>() {
                    @Override
                    public Observable<ResponseEntity<OnlineTestResultItem>> apply(Integer flag) throws Exception {
                        final String json = new Gson().toJson(view.generateAnswerList(questions, answers, time));
                        final RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
                        return create(OnlineTestService.class).submitAnswer(body);
                    }
                }));
    }
}
