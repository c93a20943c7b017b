package com.zalvinia.zhms.view;

import com.zalvinia.core.base.BaseView;

/**
 * 主界面
 */

public interface MainView extends BaseView {
}
