/*
 * An empty BaseInteractor subclass: everything it offers comes from the base class.
 */
package com.zalvinia.zhms.interactor.consult;

import com.zalvinia.core.base.BaseInteractor;

public class ConsultDetailInteractor extends BaseInteractor {
}
