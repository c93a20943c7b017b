/*
 * Adds no methods to BaseView and serves only as a type.
 */
package com.zalvinia.zhms.view.profile;

import com.zalvinia.core.base.BaseView;

public interface VideoDownloadView extends BaseView {
}
