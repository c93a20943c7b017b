package com.zalvinia.zhms.view.profile;

import com.zalvinia.core.base.BaseRefreshView;
import com.zalvinia.zhms.bean.consultDto.ConsultItem;

/**
 * 收藏咨询列表View接口
 */

public interface CollectedConsultView extends BaseRefreshView<ConsultItem> {
}
