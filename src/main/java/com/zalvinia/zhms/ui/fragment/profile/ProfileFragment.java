/*
 * Shows the user's profile header, VIP card and activity counters, and links to the profile
 * sub-screens. The views first get their logged-out defaults, and then three shared streams update
 * them. UserInfoBehaviorSubject redraws the header and VIP card, OperateProcessor triggers a
 * statistics reload through ProfilePresenter, and VipProcessor redraws only the VIP card.
 * Statistics are also requested on lazy load and come back through getStatisticsSuccess. Most
 * entry points send guests to LoginMainActivity; downloads, settings and the login button open
 * without that check.
 */
package com.zalvinia.zhms.ui.fragment.profile;

import android.content.Intent;
import android.view.View;

import com.zalvinia.core.base.BaseBusinessFragment;
import com.zalvinia.core.bean.UserInfoItem;
import com.zalvinia.core.processor.OperateProcessor;
import com.zalvinia.core.processor.UserInfoBehaviorSubject;
import com.zalvinia.core.processor.VipProcessor;
import com.zalvinia.core.utils.GlideUtils;
import com.zalvinia.core.utils.LoginUtils;
import com.zalvinia.core.utils.RouterUtils;
import com.zalvinia.core.utils.ToastUtils;
import com.zalvinia.zhms.R;
import com.zalvinia.zhms.bean.profile.StatisticsItem;
import com.zalvinia.zhms.databinding.FragmentProfileBinding;
import com.zalvinia.zhms.presenter.profile.ProfilePresenter;
import com.zalvinia.zhms.ui.activity.login.LoginMainActivity;
import com.zalvinia.zhms.ui.activity.profile.CollectedConsultActivity;
import com.zalvinia.zhms.ui.activity.profile.CollectedCourseActivity;
import com.zalvinia.zhms.ui.activity.profile.CollectedTestActivity;
import com.zalvinia.zhms.ui.activity.profile.LearnedCourseActivity;
import com.zalvinia.zhms.ui.activity.profile.ProfileEditActivity;
import com.zalvinia.zhms.ui.activity.profile.SettingsActivity;
import com.zalvinia.zhms.ui.activity.profile.TestedHistoryRecordActivity;
import com.zalvinia.zhms.ui.activity.profile.VideoDownloadActivity;
import com.zalvinia.zhms.ui.dialog.profile.ProfileBuyVipDialogFragment;
import com.zalvinia.zhms.view.profile.PersonalCenterView;

import io.reactivex.functions.Consumer;

import java.util.List;

public class ProfileFragment extends BaseBusinessFragment<ProfilePresenter, FragmentProfileBinding> implements PersonalCenterView {
    private static final String TAG = "ProfileFragment";

    public static ProfileFragment getInstance() {
        return new ProfileFragment();
    }

    @Override
    protected void doOnCreateView() {
        // The gender icon is set once when the view is created. Any value other than "MALE",
        // including null, gets the other icon.
        if ("MALE".equals(LoginUtils.getGender())) {
            getBinding().gender.setBackgroundResource(R.drawable.ic_male);
        } else {
            getBinding().gender.setBackgroundResource(R.drawable.ic_famale);
        }

        // The defaults are drawn before the subscriptions are made, so whenever a stream emits,
        // its values overwrite the defaults and not the reverse. This holds even if a stream emits
        // right away on subscribe.
        updateUserLoginInfoDefault();
        updateVipStatusDefault();
        subscribeUserInfo();
        registerOperateProcessor();
        registerVipProcessor();
        initListener();
    }

    @Override
    protected ProfilePresenter createPresenter() {
        return new ProfilePresenter(this);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    protected void lazyLoad() {
        super.lazyLoad();
        // Counters are fetched on lazy load; the result comes back in getStatisticsSuccess or
        // getStatisticsFail.
        if (getPresenter() != null) getPresenter().getStatistics();
    }

    private void initListener() {
        periodClick(getBinding().btnLearnMore, 2000, new Consumer<View>() {
            @Override
            public void accept(View view) throws Exception {
                if (LoginUtils.isGuest()) {
                    RouterUtils.skipWithAnim(getActivity(), LoginMainActivity.class);
                    return;
                }
                // Any logged-in user opens the VIP dialog; the button label changes with VIP
                // status but the action does not.
                ProfileBuyVipDialogFragment.show(getFragmentManager());
            }
        });

        periodClick(getBinding().verifyContainer, 2000, new Consumer<View>() {
            @Override
            public void accept(View view) throws Exception {
                if (LoginUtils.isGuest()) {
                    RouterUtils.skipWithAnim(getActivity(), LoginMainActivity.class);
                    return;
                }

                // If the user is already verified and the activity is attached, a short toast is
                // shown and nothing opens. Otherwise LoginMainActivity is opened with the extra
                // "step" set to 2.
                if (LoginUtils.isIdVerified() && getActivity() != null) {
                    ToastUtils.showDefaultShort(getActivity().getApplicationContext(), "您已完成身份验证");
                    return;
                }

                Intent intent = new Intent(getActivity(), LoginMainActivity.class);
                intent.putExtra("step", 2);
                RouterUtils.skipWithAnim(getActivity(), intent);
            }
        });

        // Learned courses, test history and the three collection lists all use the same guard:
        // guests go to login, others go to the matching activity.
        periodClick(getBinding().learnedCourseContainer, 2000, new Consumer<View>() {
            @Override
            public void accept(View view) throws Exception {
                if (LoginUtils.isGuest()) {
                    RouterUtils.skipWithAnim(getActivity(), LoginMainActivity.class);
                    return;
                }

                RouterUtils.skipWithAnim(getActivity(), LearnedCourseActivity.class);
            }
        });

        periodClick(getBinding().testHistoryContainer, 2000, new Consumer<View>() {
            @Override
            public void accept(View view) throws Exception {
                if (LoginUtils.isGuest()) {
                    RouterUtils.skipWithAnim(getActivity(), LoginMainActivity.class);
                    return;
                }

                RouterUtils.skipWithAnim(getActivity(), TestedHistoryRecordActivity.class);
            }
        });

        periodClick(getBinding().testContainer, 2000, new Consumer<View>() {
            @Override
            public void accept(View view) throws Exception {
                if (LoginUtils.isGuest()) {
                    RouterUtils.skipWithAnim(getActivity(), LoginMainActivity.class);
                    return;
                }
                RouterUtils.skipWithAnim(getActivity(), CollectedTestActivity.class);
            }
        });

        periodClick(getBinding().adviceContainer, 2000, new Consumer<View>() {
            @Override
            public void accept(View view) throws Exception {
                if (LoginUtils.isGuest()) {
                    RouterUtils.skipWithAnim(getActivity(), LoginMainActivity.class);
                    return;
                }
                RouterUtils.skipWithAnim(getActivity(), CollectedConsultActivity.class);
            }
        });

        periodClick(getBinding().courseContainer, 2000, new Consumer<View>() {
            @Override
            public void accept(View view) throws Exception {
                if (LoginUtils.isGuest()) {
                    RouterUtils.skipWithAnim(getActivity(), LoginMainActivity.class);
                    return;
                }
                RouterUtils.skipWithAnim(getActivity(), CollectedCourseActivity.class);
            }
        });

        // Downloads and settings open with no login check.
        periodClick(getBinding().downloadContainer, 2000, new Consumer<View>() {
            @Override
            public void accept(View view) throws Exception {
                RouterUtils.skipWithAnim(getActivity(), VideoDownloadActivity.class);
            }
        });

        periodClick(getBinding().settingContainer, 2000, new Consumer<View>() {
            @Override
            public void accept(View view) throws Exception {
                RouterUtils.skipWithAnim(getActivity(), SettingsActivity.class);
            }
        });

        // The login button is visible only in the logged-out state drawn by
        // updateUserLoginInfoDefault.
        periodClick(getBinding().btnLogin, 2000, new Consumer<View>() {
            @Override
            public void accept(View view) throws Exception {
                RouterUtils.skipWithAnim(getActivity(), LoginMainActivity.class);
            }
        });

        periodClick(getBinding().btnEditProfile, 2000, new Consumer<View>() {
            @Override
            public void accept(View view) throws Exception {
                // The edit button is also hidden for guests by subscribeUserInfo, so this check
                // covers a tap that comes before the first emission.
                if (LoginUtils.isGuest()) {
                    RouterUtils.skipWithAnim(getActivity(), LoginMainActivity.class);
                    return;
                }
                if (getActivity() != null) {
                    RouterUtils.skipWithAnim(getActivity(), ProfileEditActivity.class);
                }
            }
        });
    }

    /**
     * Draws the non-member card, which is also the state shown to guests and the starting state of
     * every view.
     */
    private void updateVipStatusDefault() {
        getBinding().vip.setBackgroundResource(R.drawable.ic_member_not_vip);
        getBinding().cardTitle.setText(getResources().getString(R.string.personal_center_no_vip_card_title));
        getBinding().cardHint.setText(getResources().getString(R.string.personal_center_no_vip_card_hint));
        getBinding().btnLearnMore.setText(getResources().getString(R.string.personal_center_become_member_vip));
    }

    /**
     * Picks the member or non-member card with LoginUtils.isVip. The member hint is filled with
     * vip.getExpiredAt(). The non-member branch matches updateVipStatusDefault. Both the user-info
     * stream and VipProcessor call this.
     */
    private void updateVipStatus(UserInfoItem.VipItem vip) {
        if (LoginUtils.isVip(vip)) {
            getBinding().vip.setBackgroundResource(R.drawable.ic_member_vip);
            getBinding().cardTitle.setText(getResources().getString(R.string.personal_center_vip_card_title));
            getBinding().cardHint.setText(getResources().getString(R.string.personal_center_vip_card_hint, vip.getExpiredAt()));
            getBinding().btnLearnMore.setText(getResources().getString(R.string.personal_center_learn_more));
        } else {
            getBinding().vip.setBackgroundResource(R.drawable.ic_member_not_vip);
            getBinding().cardTitle.setText(getResources().getString(R.string.personal_center_no_vip_card_title));
            getBinding().cardHint.setText(getResources().getString(R.string.personal_center_no_vip_card_hint));
            getBinding().btnLearnMore.setText(getResources().getString(R.string.personal_center_become_member_vip));
        }
    }

    /**
     * Draws the logged-out header: default avatar and placeholder texts, with the arrow hidden and
     * the login button shown. updateUserLoginInfo sets the opposite visibilities.
     */
    private void updateUserLoginInfoDefault() {
        getBinding().avatar.setImageResource(R.drawable.bg_layer_list_avatar_default);
        getBinding().userName.setText(getResources().getString(R.string.personal_center_user_name_not_login));
        getBinding().userInfo.setText(getResources().getString(R.string.personal_center_user_info_not_login));
        getBinding().arrow.setVisibility(View.GONE);
        getBinding().btnLogin.setVisibility(View.VISIBLE);
    }

    /**
     * GlideUtils loads the avatar with the default drawable as fallback. The second line combines
     * the filtered location with the career name from item.getCareer().
     */
    private void updateUserLoginInfo(UserInfoItem item) {
        GlideUtils.load(getContext(), getBinding().avatar, item.getAvatarUrl(), R.drawable.bg_layer_list_avatar_default);
        getBinding().userName.setText(getResources().getString(R.string.personal_center_user_name_login, item.getNickname()));
        getBinding().userInfo.setText(getResources().getString(R.string.personal_center_user_info_login, filterLocation(item.getLocation()), item.getCareer().getCareer()));
        getBinding().arrow.setVisibility(View.VISIBLE);
        getBinding().btnLogin.setVisibility(View.GONE);
    }

    private void subscribeUserInfo() {
        UserInfoBehaviorSubject.INSTANCE.subscribe(getContext(), new Consumer<UserInfoItem>() {
            @Override
            public void accept(UserInfoItem data) {
                // The branch depends on LoginUtils.isGuest(), not on the emitted item. So while
                // the user is a guest, any emission resets the header and VIP card to their
                // defaults and hides the edit button.
                if (LoginUtils.isGuest()) {
                    //未登录状态
                    getBinding().btnEditProfile.setVisibility(View.GONE);
                    updateUserLoginInfoDefault();
                    updateVipStatusDefault();
                } else {
                    //登录状态
                    getBinding().btnEditProfile.setVisibility(View.VISIBLE);
                    updateUserLoginInfo(data);
                    updateVipStatus(data.getVip());
                }
            }
        });
    }

    // Drops everything up to and including the first "-" of the location
    private String filterLocation(String location) {
        // For example, "Province-City" becomes "City". With no "-", indexOf returns -1, so
        // substring(0) keeps the whole string.
        return location.substring(location.indexOf("-") + 1);
    }

    @Override
    public void getStatisticsSuccess(List<StatisticsItem> data) {
        // Expects exactly six entries in a fixed order; any other count, or null, leaves the
        // counters unchanged. Entries 0, 1, 3, 4 and 5 fill learned courses, test history,
        // collected courses, collected tests and collected advice.
        if (null == data || data.size() != 6) return;
        getBinding().learnedCourseCount.setText(String.valueOf(data.get(0).getCount()));
        getBinding().testHistoryCount.setText(String.valueOf(data.get(1).getCount()));
        getBinding().courseCount.setText(String.valueOf(data.get(3).getCount()));
        getBinding().testCount.setText(String.valueOf(data.get(4).getCount()));
        getBinding().adviceCount.setText(String.valueOf(data.get(5).getCount()));
    }

    @Override
    public void getStatisticsFail() {
    }

    /**
     * Reloads the statistics whenever an operation event is emitted.
     */
    private void registerOperateProcessor() {
        OperateProcessor.INSTANCE.subscribe(getContext(), new Consumer<Integer>() {
            @Override
            public void accept(Integer integer) throws Exception {
                // The emitted integer is not read; every event reloads all counters through the
                // presenter.
                getPresenter().getStatistics();

            }
        });

    }

    /**
     * Updates the VIP card whenever the VIP status changes.
     */
    private void registerVipProcessor() {
        VipProcessor.INSTANCE.subscribe(getContext(), new Consumer<UserInfoItem.VipItem>() {
            @Override
            public void accept(UserInfoItem.VipItem vipItem) throws Exception {
                // Only the VIP card is redrawn here; the header still depends on the user-info
                // stream.
                updateVipStatus(vipItem);
            }
        });

    }

    @Override
    protected int layoutResId() {
        return R.layout.fragment_profile;
    }


}
