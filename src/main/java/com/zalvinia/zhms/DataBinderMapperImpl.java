/*
 * Resolves which binding class to build for an inflated layout and answers the reverse lookups the
 * data binding library asks of a module. A layout resource id is first turned into an internal
 * number from 1 to 51 through a static table. That number, minus one and divided by 50, selects
 * one of two switch methods, where the view's root tag must equal the expected "layout/<name>_0"
 * string before the matching binding class is constructed. getLayoutId runs the other way, from
 * such a tag string back to the resource id, through a map filled only when first read. All tables
 * are static and are written only in static initialisers.
 */
package com.zalvinia.zhms;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.zalvinia.zhms.databinding.ActivityAboutBindingImpl;
import com.zalvinia.zhms.databinding.ActivityCapabilityRadarBindingImpl;
import com.zalvinia.zhms.databinding.ActivityCollectedConsultBindingImpl;
import com.zalvinia.zhms.databinding.ActivityCollectedCourseBindingImpl;
import com.zalvinia.zhms.databinding.ActivityCollectedTestBindingImpl;
import com.zalvinia.zhms.databinding.ActivityConsultDetailBindingImpl;
import com.zalvinia.zhms.databinding.ActivityConsultFeedbackBindingImpl;
import com.zalvinia.zhms.databinding.ActivityCourseClassifyCategoryBindingImpl;
import com.zalvinia.zhms.databinding.ActivityCourseMarketListBindingImpl;
import com.zalvinia.zhms.databinding.ActivityCourseSearchBindingImpl;
import com.zalvinia.zhms.databinding.ActivityCourseVideoDetailBindingImpl;
import com.zalvinia.zhms.databinding.ActivityCourseVideoLocalDetailBindingImpl;
import com.zalvinia.zhms.databinding.ActivityLearnedCourseBindingImpl;
import com.zalvinia.zhms.databinding.ActivityLoginMainBindingImpl;
import com.zalvinia.zhms.databinding.ActivityMainBindingImpl;
import com.zalvinia.zhms.databinding.ActivityOnlineTestAnalysisBindingImpl;
import com.zalvinia.zhms.databinding.ActivityOnlineTestDetailBindingImpl;
import com.zalvinia.zhms.databinding.ActivityOnlineTestResultBindingImpl;
import com.zalvinia.zhms.databinding.ActivityProfileEditBindingImpl;
import com.zalvinia.zhms.databinding.ActivitySettingsBindingImpl;
import com.zalvinia.zhms.databinding.ActivitySplashBindingImpl;
import com.zalvinia.zhms.databinding.ActivityTestedHistoryRecordBindingImpl;
import com.zalvinia.zhms.databinding.ActivityVideoDownloadBindingImpl;
import com.zalvinia.zhms.databinding.CustomCapabilityLoadingViewBindingImpl;
import com.zalvinia.zhms.databinding.CustomCustomInterestViewBindingImpl;
import com.zalvinia.zhms.databinding.CustomIdentityTypeViewBindingImpl;
import com.zalvinia.zhms.databinding.CustomIdentityVerifyViewBindingImpl;
import com.zalvinia.zhms.databinding.CustomLoginValidateViewBindingImpl;
import com.zalvinia.zhms.databinding.CustomPerfectInfoViewBindingImpl;
import com.zalvinia.zhms.databinding.CustomProfileEditViewBindingImpl;
import com.zalvinia.zhms.databinding.DialogAvatarSelectBindingImpl;
import com.zalvinia.zhms.databinding.DialogBuyMemberVipBindingImpl;
import com.zalvinia.zhms.databinding.DialogOnlineTestDetailOperateBindingImpl;
import com.zalvinia.zhms.databinding.FragmentCapabilityRadarBindingImpl;
import com.zalvinia.zhms.databinding.FragmentConsultMainBindingImpl;
import com.zalvinia.zhms.databinding.FragmentConsultSortListBindingImpl;
import com.zalvinia.zhms.databinding.FragmentCourseMainBindingImpl;
import com.zalvinia.zhms.databinding.FragmentCourseMarketBindingImpl;
import com.zalvinia.zhms.databinding.FragmentCourseMarketListBindingImpl;
import com.zalvinia.zhms.databinding.FragmentCourseRecommendBindingImpl;
import com.zalvinia.zhms.databinding.FragmentOnlineTestMainBindingImpl;
import com.zalvinia.zhms.databinding.FragmentProfileBindingImpl;
import com.zalvinia.zhms.databinding.FragmentVideoDownloadBindingImpl;
import com.zalvinia.zhms.databinding.LayoutCourseSearchHistoryBindingImpl;
import com.zalvinia.zhms.databinding.LayoutCourseSearchTrendBindingImpl;
import com.zalvinia.zhms.databinding.LayoutCustomClassifyCategoryBindingImpl;
import com.zalvinia.zhms.databinding.LayoutMainBannerBindingImpl;
import com.zalvinia.zhms.databinding.LayoutMainTabViewBindingImpl;
import com.zalvinia.zhms.databinding.LayoutRadarTabViewBindingImpl;
import com.zalvinia.zhms.databinding.LayoutToolBarBindingImpl;
import com.zalvinia.zhms.databinding.LayoutToolBarWithOperateBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's layout resources to their binding classes by extending the library's
 * DataBinderMapper. Instances hold no state of their own, because every table is static, so any
 * number of instances give the same answers.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal numbers run without gaps from 1 to 51, one per bound layout, in the same order as the
   * switch cases. 0 is left unused because SparseIntArray.get returns 0 for an absent key, and
   * getDataBinder reads 0 as an unknown layout.
   */
  private static final int LAYOUT_ACTIVITYABOUT = 1;

  private static final int LAYOUT_ACTIVITYCAPABILITYRADAR = 2;

  private static final int LAYOUT_ACTIVITYCOLLECTEDCONSULT = 3;

  private static final int LAYOUT_ACTIVITYCOLLECTEDCOURSE = 4;

  private static final int LAYOUT_ACTIVITYCOLLECTEDTEST = 5;

  private static final int LAYOUT_ACTIVITYCONSULTDETAIL = 6;

  private static final int LAYOUT_ACTIVITYCONSULTFEEDBACK = 7;

  private static final int LAYOUT_ACTIVITYCOURSECLASSIFYCATEGORY = 8;

  private static final int LAYOUT_ACTIVITYCOURSEMARKETLIST = 9;

  private static final int LAYOUT_ACTIVITYCOURSESEARCH = 10;

  private static final int LAYOUT_ACTIVITYCOURSEVIDEODETAIL = 11;

  private static final int LAYOUT_ACTIVITYCOURSEVIDEOLOCALDETAIL = 12;

  private static final int LAYOUT_ACTIVITYLEARNEDCOURSE = 13;

  private static final int LAYOUT_ACTIVITYLOGINMAIN = 14;

  private static final int LAYOUT_ACTIVITYMAIN = 15;

  private static final int LAYOUT_ACTIVITYONLINETESTANALYSIS = 16;

  private static final int LAYOUT_ACTIVITYONLINETESTDETAIL = 17;

  private static final int LAYOUT_ACTIVITYONLINETESTRESULT = 18;

  private static final int LAYOUT_ACTIVITYPROFILEEDIT = 19;

  private static final int LAYOUT_ACTIVITYSETTINGS = 20;

  private static final int LAYOUT_ACTIVITYSPLASH = 21;

  private static final int LAYOUT_ACTIVITYTESTEDHISTORYRECORD = 22;

  private static final int LAYOUT_ACTIVITYVIDEODOWNLOAD = 23;

  private static final int LAYOUT_CUSTOMCAPABILITYLOADINGVIEW = 24;

  private static final int LAYOUT_CUSTOMCUSTOMINTERESTVIEW = 25;

  private static final int LAYOUT_CUSTOMIDENTITYTYPEVIEW = 26;

  private static final int LAYOUT_CUSTOMIDENTITYVERIFYVIEW = 27;

  private static final int LAYOUT_CUSTOMLOGINVALIDATEVIEW = 28;

  private static final int LAYOUT_CUSTOMPERFECTINFOVIEW = 29;

  private static final int LAYOUT_CUSTOMPROFILEEDITVIEW = 30;

  private static final int LAYOUT_DIALOGAVATARSELECT = 31;

  private static final int LAYOUT_DIALOGBUYMEMBERVIP = 32;

  private static final int LAYOUT_DIALOGONLINETESTDETAILOPERATE = 33;

  private static final int LAYOUT_FRAGMENTCAPABILITYRADAR = 34;

  private static final int LAYOUT_FRAGMENTCONSULTMAIN = 35;

  private static final int LAYOUT_FRAGMENTCONSULTSORTLIST = 36;

  private static final int LAYOUT_FRAGMENTCOURSEMAIN = 37;

  private static final int LAYOUT_FRAGMENTCOURSEMARKET = 38;

  private static final int LAYOUT_FRAGMENTCOURSEMARKETLIST = 39;

  private static final int LAYOUT_FRAGMENTCOURSERECOMMEND = 40;

  private static final int LAYOUT_FRAGMENTONLINETESTMAIN = 41;

  private static final int LAYOUT_FRAGMENTPROFILE = 42;

  private static final int LAYOUT_FRAGMENTVIDEODOWNLOAD = 43;

  private static final int LAYOUT_LAYOUTCOURSESEARCHHISTORY = 44;

  private static final int LAYOUT_LAYOUTCOURSESEARCHTREND = 45;

  private static final int LAYOUT_LAYOUTCUSTOMCLASSIFYCATEGORY = 46;

  private static final int LAYOUT_LAYOUTMAINBANNER = 47;

  private static final int LAYOUT_LAYOUTMAINTABVIEW = 48;

  private static final int LAYOUT_LAYOUTRADARTABVIEW = 49;

  private static final int LAYOUT_LAYOUTTOOLBAR = 50;

  /**
   * Highest internal number. At 51 it is the only one past the first block of 50, so
   * internalGetViewDataBinding1 handles it instead of the large switch. Adding a layout means
   * adding a constant after this one, an entry in the id table, an entry in the tag map and a case
   * in the method for its block.
   */
  private static final int LAYOUT_LAYOUTTOOLBARWITHOPERATE = 51;
  /**
   * Translates R.layout resource ids, whose values are assigned outside this class, into the
   * internal numbers above. The initial capacity of 51 matches the entry count, so the sparse
   * array need not grow while the static block runs.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(51);
  static {
    // Each put pairs one resource id with its internal number. If a layout is left out here,
    // getDataBinder returns null for it even when a switch case exists, because the lookup yields
    // 0 and fails the positive check.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvinia.zhms.R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    // Insertion order does not affect lookups, since SparseIntArray keeps its keys sorted and
    // searches them by binary search.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvinia.zhms.R.layout.activity_capability_radar, LAYOUT_ACTIVITYCAPABILITYRADAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvinia.zhms.R.layout.activity_collected_consult, LAYOUT_ACTIVITYCOLLECTEDCONSULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvinia.zhms.R.layout.activity_collected_course, LAYOUT_ACTIVITYCOLLECTEDCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvinia.zhms.R.layout.activity_collected_test, LAYOUT_ACTIVITYCOLLECTEDTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvinia.zhms.R.layout.activity_consult_detail, LAYOUT_ACTIVITYCONSULTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvinia.zhms.R.layout.activity_consult_feedback, LAYOUT_ACTIVITYCONSULTFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvinia.zhms.R.layout.activity_course_classify_category, LAYOUT_ACTIVITYCOURSECLASSIFYCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvinia.zhms.R.layout.activity_course_market_list, LAYOUT_ACTIVITYCOURSEMARKETLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvinia.zhms.R.layout.activity_course_search, LAYOUT_ACTIVITYCOURSESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvinia.zhms.R.layout.activity_course_video_detail, LAYOUT_ACTIVITYCOURSEVIDEODETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvinia.zhms.R.layout.activity_course_video_local_detail, LAYOUT_ACTIVITYCOURSEVIDEOLOCALDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvinia.zhms.R.layout.activity_learned_course, LAYOUT_ACTIVITYLEARNEDCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvinia.zhms.R.layout.activity_login_main, LAYOUT_ACTIVITYLOGINMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvinia.zhms.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvinia.zhms.R.layout.activity_online_test_analysis, LAYOUT_ACTIVITYONLINETESTANALYSIS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvinia.zhms.R.layout.activity_online_test_detail, LAYOUT_ACTIVITYONLINETESTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvinia.zhms.R.layout.activity_online_test_result, LAYOUT_ACTIVITYONLINETESTRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvinia.zhms.R.layout.activity_profile_edit, LAYOUT_ACTIVITYPROFILEEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvinia.zhms.R.layout.activity_settings, LAYOUT_ACTIVITYSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvinia.zhms.R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvinia.zhms.R.layout.activity_tested_history_record, LAYOUT_ACTIVITYTESTEDHISTORYRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvinia.zhms.R.layout.activity_video_download, LAYOUT_ACTIVITYVIDEODOWNLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvinia.zhms.R.layout.custom_capability_loading_view, LAYOUT_CUSTOMCAPABILITYLOADINGVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvinia.zhms.R.layout.custom_custom_interest_view, LAYOUT_CUSTOMCUSTOMINTERESTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvinia.zhms.R.layout.custom_identity_type_view, LAYOUT_CUSTOMIDENTITYTYPEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvinia.zhms.R.layout.custom_identity_verify_view, LAYOUT_CUSTOMIDENTITYVERIFYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvinia.zhms.R.layout.custom_login_validate_view, LAYOUT_CUSTOMLOGINVALIDATEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvinia.zhms.R.layout.custom_perfect_info_view, LAYOUT_CUSTOMPERFECTINFOVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvinia.zhms.R.layout.custom_profile_edit_view, LAYOUT_CUSTOMPROFILEEDITVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvinia.zhms.R.layout.dialog_avatar_select, LAYOUT_DIALOGAVATARSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvinia.zhms.R.layout.dialog_buy_member_vip, LAYOUT_DIALOGBUYMEMBERVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvinia.zhms.R.layout.dialog_online_test_detail_operate, LAYOUT_DIALOGONLINETESTDETAILOPERATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvinia.zhms.R.layout.fragment_capability_radar, LAYOUT_FRAGMENTCAPABILITYRADAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvinia.zhms.R.layout.fragment_consult_main, LAYOUT_FRAGMENTCONSULTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvinia.zhms.R.layout.fragment_consult_sort_list, LAYOUT_FRAGMENTCONSULTSORTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvinia.zhms.R.layout.fragment_course_main, LAYOUT_FRAGMENTCOURSEMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvinia.zhms.R.layout.fragment_course_market, LAYOUT_FRAGMENTCOURSEMARKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvinia.zhms.R.layout.fragment_course_market_list, LAYOUT_FRAGMENTCOURSEMARKETLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvinia.zhms.R.layout.fragment_course_recommend, LAYOUT_FRAGMENTCOURSERECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvinia.zhms.R.layout.fragment_online_test_main, LAYOUT_FRAGMENTONLINETESTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvinia.zhms.R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvinia.zhms.R.layout.fragment_video_download, LAYOUT_FRAGMENTVIDEODOWNLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvinia.zhms.R.layout.layout_course_search_history, LAYOUT_LAYOUTCOURSESEARCHHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvinia.zhms.R.layout.layout_course_search_trend, LAYOUT_LAYOUTCOURSESEARCHTREND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvinia.zhms.R.layout.layout_custom_classify_category, LAYOUT_LAYOUTCUSTOMCLASSIFYCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvinia.zhms.R.layout.layout_main_banner, LAYOUT_LAYOUTMAINBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvinia.zhms.R.layout.layout_main_tab_view, LAYOUT_LAYOUTMAINTABVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvinia.zhms.R.layout.layout_radar_tab_view, LAYOUT_LAYOUTRADARTABVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvinia.zhms.R.layout.layout_tool_bar, LAYOUT_LAYOUTTOOLBAR);
    // After this last put the table holds 51 keys, one per constant, and nothing in this class
    // writes to it again.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvinia.zhms.R.layout.layout_tool_bar_with_operate, LAYOUT_LAYOUTTOOLBARWITHOPERATE);
  }

  /**
   * Builds the binding for internal numbers 1 through 50. Each case first confirms that the tag
   * read from the root view names the same layout with the suffix _0, then constructs the matching
   * BindingImpl from the component and view. A tag for a different layout, or a tag that is not a
   * String, fails equals and raises IllegalArgumentException. A number with no case falls out of
   * the switch and yields null.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The cases follow the constant order from 1 to 50. Reaching this point already implies tag is
    // non-null, because getDataBinder throws before calling in when the tag is null.
    switch(internalId) {
      case  LAYOUT_ACTIVITYABOUT: {
        // The string literal is the receiver of equals, so the comparison cannot throw even though
        // tag is an arbitrary Object. For example, a view tagged "layout/activity_main_0" passed
        // with internal number 1 fails here and throws, instead of building the wrong binding.
        if ("layout/activity_about_0".equals(tag)) {
          return new ActivityAboutBindingImpl(component, view);
        }
        // Throwing, instead of returning null, separates a view that disagrees with the requested
        // layout from a layout this mapper does not know. The message embeds the tag's string form
        // for diagnosis.
        throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCAPABILITYRADAR: {
        if ("layout/activity_capability_radar_0".equals(tag)) {
          return new ActivityCapabilityRadarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_capability_radar is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOLLECTEDCONSULT: {
        if ("layout/activity_collected_consult_0".equals(tag)) {
          return new ActivityCollectedConsultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_collected_consult is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOLLECTEDCOURSE: {
        if ("layout/activity_collected_course_0".equals(tag)) {
          return new ActivityCollectedCourseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_collected_course is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOLLECTEDTEST: {
        if ("layout/activity_collected_test_0".equals(tag)) {
          return new ActivityCollectedTestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_collected_test is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONSULTDETAIL: {
        if ("layout/activity_consult_detail_0".equals(tag)) {
          return new ActivityConsultDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_consult_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONSULTFEEDBACK: {
        if ("layout/activity_consult_feedback_0".equals(tag)) {
          return new ActivityConsultFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_consult_feedback is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOURSECLASSIFYCATEGORY: {
        if ("layout/activity_course_classify_category_0".equals(tag)) {
          return new ActivityCourseClassifyCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_course_classify_category is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOURSEMARKETLIST: {
        if ("layout/activity_course_market_list_0".equals(tag)) {
          return new ActivityCourseMarketListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_course_market_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOURSESEARCH: {
        if ("layout/activity_course_search_0".equals(tag)) {
          return new ActivityCourseSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_course_search is invalid. Received: " + tag);
      }
      // Numbers 11 and 12 are separate layouts with separate tags. A view tagged for the local
      // detail layout but requested as the plain detail layout throws here.
      case  LAYOUT_ACTIVITYCOURSEVIDEODETAIL: {
        if ("layout/activity_course_video_detail_0".equals(tag)) {
          return new ActivityCourseVideoDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_course_video_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOURSEVIDEOLOCALDETAIL: {
        if ("layout/activity_course_video_local_detail_0".equals(tag)) {
          return new ActivityCourseVideoLocalDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_course_video_local_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLEARNEDCOURSE: {
        if ("layout/activity_learned_course_0".equals(tag)) {
          return new ActivityLearnedCourseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_learned_course is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGINMAIN: {
        if ("layout/activity_login_main_0".equals(tag)) {
          return new ActivityLoginMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login_main is invalid. Received: " + tag);
      }
      // Internal number 15. getDataBinder reaches this case for the activity_main resource id,
      // since (15 - 1) / 50 is 0.
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYONLINETESTANALYSIS: {
        if ("layout/activity_online_test_analysis_0".equals(tag)) {
          return new ActivityOnlineTestAnalysisBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_online_test_analysis is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYONLINETESTDETAIL: {
        if ("layout/activity_online_test_detail_0".equals(tag)) {
          return new ActivityOnlineTestDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_online_test_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYONLINETESTRESULT: {
        if ("layout/activity_online_test_result_0".equals(tag)) {
          return new ActivityOnlineTestResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_online_test_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPROFILEEDIT: {
        if ("layout/activity_profile_edit_0".equals(tag)) {
          return new ActivityProfileEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_profile_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTINGS: {
        if ("layout/activity_settings_0".equals(tag)) {
          return new ActivitySettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTESTEDHISTORYRECORD: {
        if ("layout/activity_tested_history_record_0".equals(tag)) {
          return new ActivityTestedHistoryRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tested_history_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIDEODOWNLOAD: {
        if ("layout/activity_video_download_0".equals(tag)) {
          return new ActivityVideoDownloadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_download is invalid. Received: " + tag);
      }
      // The custom_ layouts, numbers 24 to 30, follow the same rule as the activity layouts: the
      // tag must carry the layout name and the _0 suffix before the binding is constructed.
      case  LAYOUT_CUSTOMCAPABILITYLOADINGVIEW: {
        if ("layout/custom_capability_loading_view_0".equals(tag)) {
          return new CustomCapabilityLoadingViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_capability_loading_view is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMCUSTOMINTERESTVIEW: {
        if ("layout/custom_custom_interest_view_0".equals(tag)) {
          return new CustomCustomInterestViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_custom_interest_view is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMIDENTITYTYPEVIEW: {
        if ("layout/custom_identity_type_view_0".equals(tag)) {
          return new CustomIdentityTypeViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_identity_type_view is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMIDENTITYVERIFYVIEW: {
        if ("layout/custom_identity_verify_view_0".equals(tag)) {
          return new CustomIdentityVerifyViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_identity_verify_view is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMLOGINVALIDATEVIEW: {
        if ("layout/custom_login_validate_view_0".equals(tag)) {
          return new CustomLoginValidateViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_login_validate_view is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMPERFECTINFOVIEW: {
        if ("layout/custom_perfect_info_view_0".equals(tag)) {
          return new CustomPerfectInfoViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_perfect_info_view is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMPROFILEEDITVIEW: {
        if ("layout/custom_profile_edit_view_0".equals(tag)) {
          return new CustomProfileEditViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_profile_edit_view is invalid. Received: " + tag);
      }
      // Dialog layouts take numbers 31 to 33 and are checked the same way; only the class that is
      // built differs.
      case  LAYOUT_DIALOGAVATARSELECT: {
        if ("layout/dialog_avatar_select_0".equals(tag)) {
          return new DialogAvatarSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_avatar_select is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBUYMEMBERVIP: {
        if ("layout/dialog_buy_member_vip_0".equals(tag)) {
          return new DialogBuyMemberVipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_buy_member_vip is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGONLINETESTDETAILOPERATE: {
        if ("layout/dialog_online_test_detail_operate_0".equals(tag)) {
          return new DialogOnlineTestDetailOperateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_online_test_detail_operate is invalid. Received: " + tag);
      }
      // Fragment layouts take numbers 34 to 43.
      case  LAYOUT_FRAGMENTCAPABILITYRADAR: {
        if ("layout/fragment_capability_radar_0".equals(tag)) {
          return new FragmentCapabilityRadarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_capability_radar is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONSULTMAIN: {
        if ("layout/fragment_consult_main_0".equals(tag)) {
          return new FragmentConsultMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_consult_main is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONSULTSORTLIST: {
        if ("layout/fragment_consult_sort_list_0".equals(tag)) {
          return new FragmentConsultSortListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_consult_sort_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOURSEMAIN: {
        if ("layout/fragment_course_main_0".equals(tag)) {
          return new FragmentCourseMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_course_main is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOURSEMARKET: {
        if ("layout/fragment_course_market_0".equals(tag)) {
          return new FragmentCourseMarketBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_course_market is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOURSEMARKETLIST: {
        if ("layout/fragment_course_market_list_0".equals(tag)) {
          return new FragmentCourseMarketListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_course_market_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOURSERECOMMEND: {
        if ("layout/fragment_course_recommend_0".equals(tag)) {
          return new FragmentCourseRecommendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_course_recommend is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTONLINETESTMAIN: {
        if ("layout/fragment_online_test_main_0".equals(tag)) {
          return new FragmentOnlineTestMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_online_test_main is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROFILE: {
        if ("layout/fragment_profile_0".equals(tag)) {
          return new FragmentProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIDEODOWNLOAD: {
        if ("layout/fragment_video_download_0".equals(tag)) {
          return new FragmentVideoDownloadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_video_download is invalid. Received: " + tag);
      }
      // The layout_ resources, numbers 44 to 50, end this block. layout_tool_bar_with_operate,
      // number 51, is handled by internalGetViewDataBinding1 instead.
      case  LAYOUT_LAYOUTCOURSESEARCHHISTORY: {
        if ("layout/layout_course_search_history_0".equals(tag)) {
          return new LayoutCourseSearchHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_course_search_history is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCOURSESEARCHTREND: {
        if ("layout/layout_course_search_trend_0".equals(tag)) {
          return new LayoutCourseSearchTrendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_course_search_trend is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCUSTOMCLASSIFYCATEGORY: {
        if ("layout/layout_custom_classify_category_0".equals(tag)) {
          return new LayoutCustomClassifyCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_custom_classify_category is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMAINBANNER: {
        if ("layout/layout_main_banner_0".equals(tag)) {
          return new LayoutMainBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_main_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMAINTABVIEW: {
        if ("layout/layout_main_tab_view_0".equals(tag)) {
          return new LayoutMainTabViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_main_tab_view is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTRADARTABVIEW: {
        if ("layout/layout_radar_tab_view_0".equals(tag)) {
          return new LayoutRadarTabViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_radar_tab_view is invalid. Received: " + tag);
      }
      // Number 50 is the last value whose block index (50 - 1) / 50 is 0, so this is the final
      // case this method can be routed to.
      case  LAYOUT_LAYOUTTOOLBAR: {
        if ("layout/layout_tool_bar_0".equals(tag)) {
          return new LayoutToolBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_tool_bar is invalid. Received: " + tag);
      }
    }
    // Reached only for an internal number with no case. Given the routing in getDataBinder, that
    // would need a number from 1 to 50 that is missing from the switch.
    return null;
  }

  /**
   * Second block, covering numbers 51 to 100, of which only 51 is used. It repeats the first
   * method's tag check so both paths behave the same, and any other number returns null.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Reached when getDataBinder computes (51 - 1) / 50 = 1.
      case  LAYOUT_LAYOUTTOOLBARWITHOPERATE: {
        if ("layout/layout_tool_bar_with_operate_0".equals(tag)) {
          return new LayoutToolBarWithOperateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_tool_bar_with_operate is invalid. Received: " + tag);
      }
    }
    // Null here covers numbers 52 to 100, none of which the id table produces.
    return null;
  }

  /**
   * Entry point for a layout whose root is a single view. The resource id is translated to an
   * internal number, the root's tag must be present, and the number selects the block method that
   * constructs and returns the binding. Layouts missing from the table return null without the
   * view being read, so the caller can take null to mean the layout does not belong to this
   * mapper.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an absent key, so an unknown layout id comes back as 0 and
    // never as a negative value.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The positive check filters unknown ids and also protects the block arithmetic below. With 0,
    // Java's truncating division would give (0 - 1) / 50 = 0 and wrongly enter the first block.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here, so views from layouts
      // outside this table are never inspected.
      final Object tag = view.getTag();
      // A missing tag is a hard RuntimeException, separate from the IllegalArgumentException the
      // block methods throw when a tag names another layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Internal ids are split into blocks of 50 handled by separate methods
      switch((localizedLayoutId - 1) / 50) {
        // Numbers 1 to 50 land here. For example, activity_about (number 1) gives (1 - 1) / 50 =
        // 0, and layout_tool_bar (number 50) gives 49 / 50 = 0.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Number 51 gives 50 / 50 = 1. Block indices of 2 or more cannot arise while the table
        // stops at 51.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Also reached if a block index had no case. As a result, the method throws only for a known
    // layout with a missing or wrong tag, never for an unknown layout.
    return null;
  }

  /**
   * Variant for a layout whose inflation produced several root views. After the id lookup it only
   * checks that the first view has a tag. So a layout from this table with an untagged first view
   * throws, and every other input returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never read out of
    // bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same translation, and the same rule that 0 means absent, as the single-view method.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root view's tag is examined; the other views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returned for unknown layouts and for known layouts with a tagged first view alike, since no
    // binding is constructed in this method.
    return null;
  }

  /**
   * Reverse of the binding lookup. It turns a root tag such as "layout/activity_main_0" into the
   * R.layout.activity_main resource id. A null tag, or a tag absent from the map, yields 0, the
   * same value the id table uses for absent.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning early on null avoids touching InnerLayoutIdLookup, so a null tag never triggers
    // that class's initialisation.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys runs that class's static initialiser. The map
    // is therefore built on demand, once, under the JVM's class-initialisation locking.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The ternary unboxes only a non-null Integer. Unboxing null would throw NullPointerException,
    // so an unknown tag such as "layout/other_0" returns 0 instead.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up the name for a binding variable id in InnerBrLookup. Only 0 maps to "_all";
   * SparseArray.get returns null for every other id, and that null is passed straight back.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the mappers of the library modules this module's layouts rely on. Each call builds a
   * fresh list with fresh instances: the base adapters mapper first, then a second module's
   * mapper.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two entries added below, so the list does not grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.zalvinia.core.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for binding variable names, in its own class so the SparseArray is built only when
   * convertBrIdToString first reads it.
   */
  private static class InnerBrLookup {
    /**
     * Capacity only reserves space; the array is given one entry.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Id 0 is the only binding variable id known here, so lookups for any other id return null.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holder for the tag-to-resource map used by getLayoutId. Like InnerBrLookup, it is initialised
   * on the class's first use.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are tag strings in the form layout/<name>_0, the same literals the block methods
     * compare against, and values are R.layout ids. With a requested capacity of 51 the table
     * starts at 64 slots. Under the default load factor of 0.75 it resizes once, when the 49th
     * entry goes in.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(51);

    static {
      // Each entry must stay in step with the id table and the switch cases. A tag listed here
      // resolves in getLayoutId, but building its binding still needs the id-table entry and the
      // matching case.
      sKeys.put("layout/activity_about_0", com.zalvinia.zhms.R.layout.activity_about);
      sKeys.put("layout/activity_capability_radar_0", com.zalvinia.zhms.R.layout.activity_capability_radar);
      sKeys.put("layout/activity_collected_consult_0", com.zalvinia.zhms.R.layout.activity_collected_consult);
      sKeys.put("layout/activity_collected_course_0", com.zalvinia.zhms.R.layout.activity_collected_course);
      sKeys.put("layout/activity_collected_test_0", com.zalvinia.zhms.R.layout.activity_collected_test);
      sKeys.put("layout/activity_consult_detail_0", com.zalvinia.zhms.R.layout.activity_consult_detail);
      sKeys.put("layout/activity_consult_feedback_0", com.zalvinia.zhms.R.layout.activity_consult_feedback);
      sKeys.put("layout/activity_course_classify_category_0", com.zalvinia.zhms.R.layout.activity_course_classify_category);
      sKeys.put("layout/activity_course_market_list_0", com.zalvinia.zhms.R.layout.activity_course_market_list);
      sKeys.put("layout/activity_course_search_0", com.zalvinia.zhms.R.layout.activity_course_search);
      sKeys.put("layout/activity_course_video_detail_0", com.zalvinia.zhms.R.layout.activity_course_video_detail);
      sKeys.put("layout/activity_course_video_local_detail_0", com.zalvinia.zhms.R.layout.activity_course_video_local_detail);
      sKeys.put("layout/activity_learned_course_0", com.zalvinia.zhms.R.layout.activity_learned_course);
      sKeys.put("layout/activity_login_main_0", com.zalvinia.zhms.R.layout.activity_login_main);
      sKeys.put("layout/activity_main_0", com.zalvinia.zhms.R.layout.activity_main);
      sKeys.put("layout/activity_online_test_analysis_0", com.zalvinia.zhms.R.layout.activity_online_test_analysis);
      sKeys.put("layout/activity_online_test_detail_0", com.zalvinia.zhms.R.layout.activity_online_test_detail);
      sKeys.put("layout/activity_online_test_result_0", com.zalvinia.zhms.R.layout.activity_online_test_result);
      sKeys.put("layout/activity_profile_edit_0", com.zalvinia.zhms.R.layout.activity_profile_edit);
      sKeys.put("layout/activity_settings_0", com.zalvinia.zhms.R.layout.activity_settings);
      sKeys.put("layout/activity_splash_0", com.zalvinia.zhms.R.layout.activity_splash);
      sKeys.put("layout/activity_tested_history_record_0", com.zalvinia.zhms.R.layout.activity_tested_history_record);
      sKeys.put("layout/activity_video_download_0", com.zalvinia.zhms.R.layout.activity_video_download);
      sKeys.put("layout/custom_capability_loading_view_0", com.zalvinia.zhms.R.layout.custom_capability_loading_view);
      sKeys.put("layout/custom_custom_interest_view_0", com.zalvinia.zhms.R.layout.custom_custom_interest_view);
      sKeys.put("layout/custom_identity_type_view_0", com.zalvinia.zhms.R.layout.custom_identity_type_view);
      sKeys.put("layout/custom_identity_verify_view_0", com.zalvinia.zhms.R.layout.custom_identity_verify_view);
      sKeys.put("layout/custom_login_validate_view_0", com.zalvinia.zhms.R.layout.custom_login_validate_view);
      sKeys.put("layout/custom_perfect_info_view_0", com.zalvinia.zhms.R.layout.custom_perfect_info_view);
      sKeys.put("layout/custom_profile_edit_view_0", com.zalvinia.zhms.R.layout.custom_profile_edit_view);
      sKeys.put("layout/dialog_avatar_select_0", com.zalvinia.zhms.R.layout.dialog_avatar_select);
      sKeys.put("layout/dialog_buy_member_vip_0", com.zalvinia.zhms.R.layout.dialog_buy_member_vip);
      sKeys.put("layout/dialog_online_test_detail_operate_0", com.zalvinia.zhms.R.layout.dialog_online_test_detail_operate);
      sKeys.put("layout/fragment_capability_radar_0", com.zalvinia.zhms.R.layout.fragment_capability_radar);
      sKeys.put("layout/fragment_consult_main_0", com.zalvinia.zhms.R.layout.fragment_consult_main);
      sKeys.put("layout/fragment_consult_sort_list_0", com.zalvinia.zhms.R.layout.fragment_consult_sort_list);
      sKeys.put("layout/fragment_course_main_0", com.zalvinia.zhms.R.layout.fragment_course_main);
      sKeys.put("layout/fragment_course_market_0", com.zalvinia.zhms.R.layout.fragment_course_market);
      sKeys.put("layout/fragment_course_market_list_0", com.zalvinia.zhms.R.layout.fragment_course_market_list);
      sKeys.put("layout/fragment_course_recommend_0", com.zalvinia.zhms.R.layout.fragment_course_recommend);
      sKeys.put("layout/fragment_online_test_main_0", com.zalvinia.zhms.R.layout.fragment_online_test_main);
      sKeys.put("layout/fragment_profile_0", com.zalvinia.zhms.R.layout.fragment_profile);
      sKeys.put("layout/fragment_video_download_0", com.zalvinia.zhms.R.layout.fragment_video_download);
      sKeys.put("layout/layout_course_search_history_0", com.zalvinia.zhms.R.layout.layout_course_search_history);
      sKeys.put("layout/layout_course_search_trend_0", com.zalvinia.zhms.R.layout.layout_course_search_trend);
      sKeys.put("layout/layout_custom_classify_category_0", com.zalvinia.zhms.R.layout.layout_custom_classify_category);
      sKeys.put("layout/layout_main_banner_0", com.zalvinia.zhms.R.layout.layout_main_banner);
      sKeys.put("layout/layout_main_tab_view_0", com.zalvinia.zhms.R.layout.layout_main_tab_view);
      sKeys.put("layout/layout_radar_tab_view_0", com.zalvinia.zhms.R.layout.layout_radar_tab_view);
      sKeys.put("layout/layout_tool_bar_0", com.zalvinia.zhms.R.layout.layout_tool_bar);
      // This is the only tag whose layout is built by internalGetViewDataBinding1.
      sKeys.put("layout/layout_tool_bar_with_operate_0", com.zalvinia.zhms.R.layout.layout_tool_bar_with_operate);
    }
  }
}
