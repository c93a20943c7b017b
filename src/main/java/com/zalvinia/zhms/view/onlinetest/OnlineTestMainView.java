/*
 * Refresh view typed to ClassifyTestItem; it declares nothing beyond what it inherits.
 */
package com.zalvinia.zhms.view.onlinetest;

import com.zalvinia.core.base.BaseRefreshView;
import com.zalvinia.zhms.bean.testDto.ClassifyTestItem;

public interface OnlineTestMainView extends BaseRefreshView<ClassifyTestItem> {
}
