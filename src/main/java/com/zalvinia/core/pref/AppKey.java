package com.zalvinia.core.pref;

/**
 * Title: AppKey
 * Description:
 * App相关的Key
 */
 public interface AppKey {
    /**
     * 历史搜索记录Key
     */
     String KEY_SEARCH_HISTORY_LIST = "search_history_list";
    /**
     * 验证注册步骤
     */
     String KEY_VALIDATE_REGISTER_STEP = "validate_register_step";
    /**
     * 选择学习一级标签列表
     */
     String KEY_LEVEL_ONE_TAG_LIST = "level_one_tag_list";
    /**
     * 选择学习三级标签列表
     */
     String KEY_LEVEL_THREE_TAG_LIST = "level_three_tag_list";
}
