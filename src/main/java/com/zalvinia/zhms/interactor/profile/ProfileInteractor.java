/*
 * Serves the profile screen's network calls from one lazily created shared instance, all through
 * ProfileService. These cover paged lists of collected courses, tests and consults, learned
 * courses and test history, plus statistics, logout and account deletion. The list methods pass
 * through transformer2 and emit the list itself, while logout and deleteUser use transformer and
 * emit the raw ResponseBody.
 */
package com.zalvinia.zhms.interactor.profile;

import com.zalvinia.core.base.BaseInteractor;
import com.zalvinia.core.bean.CourseVideoItem;
import com.zalvinia.zhms.bean.consultDto.ConsultItem;
import com.zalvinia.zhms.bean.profile.StatisticsItem;
import com.zalvinia.zhms.bean.testDto.OnlineTestItem;
import com.zalvinia.zhms.bean.testDto.OnlineTestResultItem;
import com.zalvinia.zhms.service.ProfileService;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.ResponseBody;

public class ProfileInteractor extends BaseInteractor {

    /**
     * volatile makes the fully constructed instance visible to other threads once it is assigned,
     * which the unsynchronised first check in getInstance relies on.
     */
    private static volatile ProfileInteractor singleton = null;

    /**
     * Private, so getInstance is the only way to obtain an instance.
     */
    private ProfileInteractor() {
    }

    public static ProfileInteractor getInstance() {
        // Double-checked locking: the outer check skips the lock once the instance exists, and the
        // inner check stops two threads that both saw null from each creating one.
        if (singleton == null) {
            synchronized (ProfileInteractor.class) {
                if (singleton == null) {
                    singleton = new ProfileInteractor();
                }
            }
        }
        return singleton;
    }

    public Observable<List<CourseVideoItem>> getCollectedCourseList(int page, int size) {
        return transformer2(create(ProfileService.class).getCollectedCourseList(page, size));
    }

    public Observable<List<OnlineTestItem>> getCollectedTestList(int page, int size) {
        return transformer2(create(ProfileService.class).getCollectedTestList(page, size));
    }

    public Observable<List<ConsultItem>> getCollectedConsultList(int page, int size) {
        return transformer2(create(ProfileService.class).getCollectedConsultList(page, size));
    }

    public Observable<List<CourseVideoItem>> getLearnedCourseList(int page, int size) {
        return transformer2(create(ProfileService.class).getLearnedCourseList(page, size));
    }

    public Observable<List<OnlineTestResultItem>> getTestedHistoryList(int page, int size) {
        return transformer2(create(ProfileService.class).getTestedHistoryList(page, size));
    }

    public Observable<List<StatisticsItem>> getStatistics() {
        return transformer2(create(ProfileService.class).getStatistics());
    }

    public Observable<ResponseBody> logout() {
        return transformer(create(ProfileService.class).logout());
    }

    public Observable<ResponseBody> deleteUser() {
        return transformer(create(ProfileService.class).deleteUser());
    }
}
