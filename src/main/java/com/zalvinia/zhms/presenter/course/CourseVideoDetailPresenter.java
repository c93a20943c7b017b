/*
 * Forwards the course video detail screen's requests to two interactors and reports each outcome
 * back to CourseVideoDetailView. Video URL and related-video lookups go through the interactor
 * built by createInteractor. Collect, unCollect and error go through MainInteractor. Every call is
 * handed to the inherited subscribe with ON_DESTROY and an ApiSubscriberStub. That stub's two
 * consumers route either the result or the Throwable to a matching success or fail method on
 * getViewStatus().
 */
package com.zalvinia.zhms.presenter.course;

import android.arch.lifecycle.Lifecycle;
import android.support.annotation.NonNull;

import com.zalvinia.core.base.BasePresenter;
import com.zalvinia.core.bean.CourseVideoItem;
import com.zalvinia.core.net.retrofit.ApiSubscriberStub;
import com.zalvinia.zhms.interactor.MainInteractor;
import com.zalvinia.zhms.interactor.course.CourseVideoDetailInteractor;
import com.zalvinia.zhms.view.course.CourseVideoDetailView;

import io.reactivex.functions.Consumer;

import java.util.List;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public class CourseVideoDetailPresenter extends BasePresenter<CourseVideoDetailView, CourseVideoDetailInteractor> {

  /**
   * Set only inside createInteractor, so collect, unCollect and error rely on that method having
   * run before they are called; until then this field is null and those three methods would
   * dereference null.
   */
  private MainInteractor mainInteractor;

  public CourseVideoDetailPresenter(CourseVideoDetailView view) {
    super(view);
  }

  @NonNull @Override protected CourseVideoDetailInteractor createInteractor() {
    mainInteractor = MainInteractor.getInstance();
    return new CourseVideoDetailInteractor();
  }

  /**
   * The URL string goes straight to getVideoUrlSuccess. On failure the Throwable itself is passed
   * on, which no other fail callback in this class receives.
   */
  public void getVideoUrl(String videoId) {
    subscribe(Lifecycle.Event.ON_DESTROY,
        getInteractor().getVideoUrl(videoId),
        new ApiSubscriberStub<>(new Consumer<String>() {
          @Override public void accept(String s) throws Exception {
            getViewStatus().getVideoUrlSuccess(s);
          }
        }, new Consumer<Throwable>() {
          @Override public void accept(Throwable throwable) throws Exception {
            getViewStatus().getVideoUrlFail(throwable);
          }
        }));
  }

  /**
   * showToast gates both callbacks. With false the request still runs, but the view hears of
   * neither success nor failure.
   */
  public void collect(RequestBody requestBody, boolean showToast) {
    subscribe(Lifecycle.Event.ON_DESTROY,
        mainInteractor.collect(requestBody),
        new ApiSubscriberStub<>(new Consumer<ResponseBody>() {
          @Override public void accept(ResponseBody responseBody) throws Exception {
            if (showToast) {
              getViewStatus().collectSuccess();
            }
          }
        }, new Consumer<Throwable>() {
          @Override public void accept(Throwable throwable) throws Exception {
            if (showToast) {
              getViewStatus().collectFail();
            }
          }
        }));
  }

  /**
   * Follows the same gating as collect, so passing false makes the un-collect outcome invisible to
   * the view while the request is still sent.
   */
  public void unCollect(RequestBody requestBody, boolean showToast) {
    subscribe(Lifecycle.Event.ON_DESTROY,
        mainInteractor.unCollect(requestBody),
        new ApiSubscriberStub<>(new Consumer<ResponseBody>() {
          @Override public void accept(ResponseBody responseBody) throws Exception {
            if (showToast) {
              getViewStatus().unCollectSuccess();
            }
          }
        }, new Consumer<Throwable>() {
          @Override public void accept(Throwable throwable) throws Exception {
            if (showToast) {
              getViewStatus().unCollectFail();
            }
          }
        }));
  }

  /**
   * Unlike collect and unCollect, there is no flag here, so the view is always told either
   * errorSuccess or errorFail.
   */
  public void error(RequestBody requestBody) {
    subscribe(Lifecycle.Event.ON_DESTROY,
        mainInteractor.error(requestBody),
        new ApiSubscriberStub<>(new Consumer<ResponseBody>() {
          @Override public void accept(ResponseBody responseBody) throws Exception {
            getViewStatus().errorSuccess();
          }
        }, new Consumer<Throwable>() {
          @Override public void accept(Throwable throwable) throws Exception {
            getViewStatus().errorFail();
          }
        }));
  }

  /**
   * Only cateId comes from the caller; the other two arguments are always 1 and 11.
   */
  public void getCourseVideoRelated(final int cateId) {
    // The view receives the list exactly as the interactor emits it. A failure passes nothing to
    // getRelatedVideoFail, not even the Throwable.
    subscribe(Lifecycle.Event.ON_DESTROY,
        getInteractor().getCourseVideoRelated(cateId, 1, 11),
        new ApiSubscriberStub<>(new Consumer<List<CourseVideoItem>>() {
          @Override public void accept(List<CourseVideoItem> courseVideoItems) throws Exception {
            getViewStatus().getRelatedVideoSuccess(courseVideoItems);
          }
        }, new Consumer<Throwable>() {
          @Override public void accept(Throwable throwable) throws Exception {
            getViewStatus().getRelatedVideoFail();
          }
        }));
  }
}
