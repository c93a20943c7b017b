/*
 * Declares an interactor with no members beyond those inherited from BaseInteractor.
 */
package com.zalvinia.zhms.interactor.profile;

import com.zalvinia.core.base.BaseInteractor;

public class AboutInteractor extends BaseInteractor {
}
