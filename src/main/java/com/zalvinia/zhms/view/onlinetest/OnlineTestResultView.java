/*
 * Adds no methods to BaseView and serves only as a type for the result screen.
 */
package com.zalvinia.zhms.view.onlinetest;

import com.zalvinia.core.base.BaseView;

public interface OnlineTestResultView extends BaseView {
}
