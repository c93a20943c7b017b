/*
 * Runtime permission requests as one combined answer. requestEachCombined defers to request, which
 * does the following for each permission. A permission already granted is answered at once. For
 * any other permission, it gets or creates a PublishSubject kept in a retained headless fragment,
 * keyed by the permission's name. The fragment's onRequestPermissionsResult later emits on each
 * subject, completes it and removes it from the map. The answers are merged, buffered into one
 * list of the same size as the input, and folded by combine into a single Permission.
 */
package com.zalvinia.core.permission;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import io.reactivex.subjects.PublishSubject;

/**
 * Runtime permissions as an Observable. Permissions already granted answer at once; the others
 * are requested through a headless fragment added to the activity and answered from its
 * onRequestPermissionsResult. Must be used on the main thread.
 */
public class RxPermissions {
    private static final String TAG = "RxPermissions";
    /**
     * Results carrying any other request code are ignored by the fragment, so they never reach the
     * subjects.
     */
    private static final int REQUEST_CODE = 42;

    private final FragmentActivity activity;

    public RxPermissions(FragmentActivity activity) {
        this.activity = activity;
    }

    /**
     * Emits one Permission for all the given permissions together: granted when all are granted,
     * shouldShowRequestPermissionRationale when any denied one may still be asked again.
     */
    public Observable<Permission> requestEachCombined(final String... permissions) {
        // Deferring moves the permission check and the request to subscription time, so each
        // subscription checks the current state afresh.
        return Observable.defer(new Callable<ObservableSource<Permission>>() {
            @Override
            public ObservableSource<Permission> call() {
                // The buffer count equals the number of names, so one list comes out only after
                // every answer has arrived. For example, with three permissions of which two are
                // granted, the list is emitted when the third subject answers. A name given twice
                // adds the same subject twice, so the count still matches. At least one permission
                // is needed, because buffer rejects a count of zero.
                return request(permissions)
                        .buffer(permissions.length)
                        .map(new Function<List<Permission>, Permission>() {
                            @Override
                            public Permission apply(List<Permission> list) {
                                return combine(list);
                            }
                        });
            }
        });
    }

    /**
     * Returns one source per given name, in the same order: a ready answer for granted names and a
     * pending subject for the others.
     */
    private Observable<Permission> request(String... permissions) {
        List<Observable<Permission>> answers = new ArrayList<>(permissions.length);
        List<String> toRequest = new ArrayList<>();
        // The fragment is looked up lazily, so a request that is already fully granted never adds
        // a fragment.
        RxPermissionsFragment fragment = null;
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
                answers.add(Observable.just(new Permission(permission, true, false)));
                continue;
            }
            if (fragment == null) {
                fragment = getFragment();
            }
            PublishSubject<Permission> subject = fragment.getSubject(permission);
            // A subject that already exists means this permission is still awaiting an answer, so
            // it is reused and not asked for a second time.
            if (subject == null) {
                subject = PublishSubject.create();
                fragment.setSubject(permission, subject);
                toRequest.add(permission);
            }
            answers.add(subject);
        }
        // The fragment is set whenever toRequest is non-empty. All new names go out in a single
        // system request.
        if (!toRequest.isEmpty()) {
            fragment.requestPermissions(toRequest.toArray(new String[0]), REQUEST_CODE);
        }
        // Merge emits answers in arrival order, so granted ones come first; combine does not
        // depend on the order.
        return Observable.merge(answers);
    }

    /**
     * Rationale only counts for denied entries. For example, CAMERA granted and LOCATION denied
     * with rationale gives name "CAMERA, LOCATION", granted false and rationale true.
     */
    private static Permission combine(List<Permission> list) {
        List<String> names = new ArrayList<>();
        boolean granted = true;
        boolean shouldShowRationale = false;
        for (Permission permission : list) {
            names.add(permission.name);
            if (!permission.granted) {
                granted = false;
                if (permission.shouldShowRequestPermissionRationale) {
                    shouldShowRationale = true;
                }
            }
        }
        return new Permission(TextUtils.join(", ", names), granted, shouldShowRationale);
    }

    /**
     * Looking the fragment up by tag keeps one fragment per activity. commitNow attaches it before
     * requestPermissions is called on it.
     */
    private RxPermissionsFragment getFragment() {
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        RxPermissionsFragment fragment = (RxPermissionsFragment) fragmentManager.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new RxPermissionsFragment();
            fragmentManager.beginTransaction().add(fragment, TAG).commitNow();
        }
        return fragment;
    }

    /**
     * Headless fragment that asks for permissions and hands each answer to the waiting subject.
     */
    public static class RxPermissionsFragment extends Fragment {
        /**
         * Pending subjects keyed by permission name; each entry is removed when its answer is
         * delivered.
         */
        private final Map<String, PublishSubject<Permission>> subjects = new HashMap<>();

        public RxPermissionsFragment() {
        }

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // Retaining the instance keeps this map, and so the pending subjects, through
            // configuration changes such as rotation.
            setRetainInstance(true);
        }

        PublishSubject<Permission> getSubject(String permission) {
            return subjects.get(permission);
        }

        void setSubject(String permission, PublishSubject<Permission> subject) {
            subjects.put(permission, subject);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            if (requestCode != REQUEST_CODE) {
                return;
            }
            // An empty result answers every pending subject as denied, so no subscriber waits
            // forever.
            if (permissions.length == 0) {
                // The keys are copied first because the loop removes entries from the map it
                // walks.
                for (String permission : new ArrayList<>(subjects.keySet())) {
                    PublishSubject<Permission> subject = subjects.remove(permission);
                    subject.onNext(new Permission(permission, false, shouldShowRequestPermissionRationale(permission)));
                    subject.onComplete();
                }
                return;
            }
            for (int i = 0; i < permissions.length; i++) {
                PublishSubject<Permission> subject = subjects.remove(permissions[i]);
                // Names that nobody is waiting for are skipped.
                if (subject == null) {
                    continue;
                }
                // grantResults[i] belongs to permissions[i].
                boolean granted = grantResults[i] == PackageManager.PERMISSION_GRANTED;
                subject.onNext(new Permission(permissions[i], granted, shouldShowRequestPermissionRationale(permissions[i])));
                subject.onComplete();
            }
        }
    }
}
