package com.zalvinia.core.config;

/**
 * Describe: 常量
 */
public interface Constant {

    //splash界面的显示时间
    int SPLASH_COUNT_DOWN = 1;
    //Pdf 在线浏览链接地址
    String PDF_DOC_URL = "https://view.officeapps.live.com/op/view.aspx?src=";
    //新闻Type
    String TYPE_NEWS = "NEWS";
    //题库Type
    String TYPE_TEST = "TEST";
    //课程Type
    String TYPE_COURSE = "COURSE";
    //题库收藏Type
    String TYPE_COLLECTION_TEST = "COLLECTION_TEST";
    //题库历史记录Type
    String TYPE_HISTORY_TEST = "HISTORY_TEST";
    //课程收藏Type
    String TYPE_COLLECTION_COURSE = "COLLECTION_COURSE";
    //课程历史记录Type
    String TYPE_HISTORY_COURSE = "HISTORY_COURSE";
    //新闻收藏Type
    String TYPE_COLLECTION_NEWS = "COLLECTION_NEWS";


    //一年
    String VIP_YEAR = "YEAR";
    //半年
    String VIP_HALF_YEAR = "HALF_YEAR";
    //一月
    String VIP_MOUTH = "MOUTH";

    //空字符串
    String EMPTY = "";
    //百分号
    String PERCENT = "%";
    //普通请求，数据加载失败
    String API_ERROR = "ERROR";
    //普通请求，数据加载成功
    String API_SUCCESS = "SUCCESS";

    //支付交易，成功状态
    String TRADE_SUCCESS = "TRADE_SUCCESS";

    //用户未开通VIP Api请求返回码
    String API_USER_IS_NOT_VIP = "USER_IS_NOT_VIP";

    //新闻banner
    String BANNER_NEWS = "NEWS";
    //课程，线上学习Banner
    String BANNER_ONLINE_LEARNING = "ONLINE_LEARNING";

    //单选题
    String SELECT_SINGLE = "SINGLE";
    //批量选择题
    String SELECT_BATCH  = "BATCH";
    //判断题
    String SELECT_JUDGE = "JUDGE";

    //选择A
    String ANSWER_A = "A";
    //选择B
    String ANSWER_B = "B";
    //选择C
    String ANSWER_C = "C";
    //选择D
    String ANSWER_D = "D";
    //选择E
    String ANSWER_E = "E";
    //选择F
    String ANSWER_F = "F";

    //接口的 page size大小
    int PAGE_SIZE = 10;

    //Female ,英文（接口返回值）
    String FEMALE = "FEMALE";
    //Female ，中文（用于界面显示）
    String FEMALE_SELECT = "女";
    //Male ,英文（接口返回值）
    String MALE = "MALE";
    //Male ，中文（用于界面显示）
    String MALE_SELECT = "男";
}
