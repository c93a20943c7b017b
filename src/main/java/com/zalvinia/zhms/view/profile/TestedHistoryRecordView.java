/*
 * Refresh view typed to OnlineTestResultItem that adds no methods of its own.
 */
package com.zalvinia.zhms.view.profile;

import com.zalvinia.core.base.BaseRefreshView;
import com.zalvinia.zhms.bean.testDto.OnlineTestResultItem;

public interface TestedHistoryRecordView extends BaseRefreshView<OnlineTestResultItem> {
}
