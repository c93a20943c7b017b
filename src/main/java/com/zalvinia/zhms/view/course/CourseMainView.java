package com.zalvinia.zhms.view.course;

import com.zalvinia.core.base.BaseView;
import com.zalvinia.core.bean.CareerOrTypeItem;
import com.zalvinia.core.bean.UserInfoItem;

import java.util.List;

/**
 * 课程主界面View层接口
 */

public interface CourseMainView extends BaseView {

    /**
     * 更新用户成功
     */
    void updateUserTypeSuccess(List<CareerOrTypeItem> typeList);

    /**
     * 更新用户失败
     */
    void updateUserTypeFail();

    /**
     * 更新用户信息成功
     */
    void updateIdentityTypeSuccess(UserInfoItem infoItem);

    /**
     * 更新用户信息失败
     */
    void updateIdentityTypeFail();
}
