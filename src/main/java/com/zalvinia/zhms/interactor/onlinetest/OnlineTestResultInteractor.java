/*
 * Declares an interactor with no members beyond those inherited from BaseInteractor.
 */
package com.zalvinia.zhms.interactor.onlinetest;

import com.zalvinia.core.base.BaseInteractor;

public class OnlineTestResultInteractor extends BaseInteractor {
}
