package com.zalvinia.zhms.view.profile;

import com.zalvinia.core.base.BaseView;
import com.zalvinia.core.bean.CareerOrTypeItem;
import com.zalvinia.core.bean.UserInfoItem;

import java.util.List;

/**
 * 资料编辑页面View接口
 */

public interface ProfileEditView extends BaseView {

    /**
     * 修改个人信息成功
     */
    void editInfoSuccess(UserInfoItem userInfoItem);

    /**
     * 修改个人信息失败
     */
    void editInfoFail();

    /**
     * 上传图片成功
     */
    void uploadSuccess(String url);

    /**
     * 上传图片失败
     */
    void uploadFail();

    /**
     * 更新用户职业列表总数据成功
     */
    void updateCareerSuccess(List<CareerOrTypeItem> careerOrTypeItems);

    /**
     * 更新用户职业列表总数据失败
     */
    void updateCareerFail();
}
