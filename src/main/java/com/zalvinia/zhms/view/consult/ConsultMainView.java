package com.zalvinia.zhms.view.consult;

import com.zalvinia.core.base.BaseView;
import com.zalvinia.zhms.bean.consultDto.ConsultTypeItem;

import java.util.List;

/**
 * 资讯按钮界面View层接口
 */

public interface ConsultMainView extends BaseView {

    /**
     * 获取资讯按钮成功
     */
    void getConsultTypeListSuccess(List<ConsultTypeItem> typeItems);

    /**
     * 获取资讯按钮失败
     */
    void getConsultTypeListFail();
}
