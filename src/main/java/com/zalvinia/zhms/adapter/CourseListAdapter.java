/*
 * Binds course videos to cards showing cover, duration, title, description, lecturer, and a line
 * combining play count with online date. convert registers the click on the card container and
 * leaves all view filling to initItemUI.
 */
package com.zalvinia.zhms.adapter;

import android.support.v7.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalvinia.core.bean.CourseVideoItem;
import com.zalvinia.core.utils.DateUtils;
import com.zalvinia.core.utils.GlideUtils;
import com.zalvinia.core.widget.RoundedRectangleImageView;
import com.zalvinia.zhms.R;

public class CourseListAdapter extends BaseQuickAdapter<CourseVideoItem, BaseViewHolder> {

    public CourseListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseVideoItem item) {
        helper.addOnClickListener(R.id.card_container);
        initItemUI(helper,item);
    }

    private void initItemUI(BaseViewHolder helper, CourseVideoItem item) {
        RoundedRectangleImageView cover = helper.getView(R.id.video_cover_img);

        AppCompatTextView videoTime = helper.getView(R.id.video_time);

        AppCompatTextView title = helper.getView(R.id.title);
        AppCompatTextView content = helper.getView(R.id.content);
        AppCompatTextView teacherName = helper.getView(R.id.teacher_name);
        AppCompatTextView time = helper.getView(R.id.time);

        GlideUtils.loadWithDefault(mContext,cover,item.getCoverURL());

        // The raw duration value is turned into display text by DateUtils.SecondToString.
        videoTime.setText(DateUtils.SecondToString(item.getDuration()));

        title.setText(item.getTitle());
        content.setText(item.getDesc());
        teacherName.setText(mContext.getString(R.string.course_video_detail_mentor,item.getLecturer()));
        // The shortened play count and the stampToDate result fill the two arguments of one format
        // string.
        time.setText(mContext.getString(R.string.course_play_amount_and_time,caculatePlayAmount(item.getPlayCount()), DateUtils.stampToDate(item.getOnlineTime())));
    }

    /**
     * 返回：1234 or 1w
     */
    private String caculatePlayAmount(int amount) {
        // Negatives give 0 and counts below 10000 are shown exactly. Otherwise the count is whole
        // units of 10000 followed by w, so every count from 10000 to 19999 reads 1w.
        if (amount < 0) {
            return "0";
        } else if (amount < 10000) {
            return String.valueOf(amount);
        } else {
            return amount / 10000 + "w";
        }
    }
}
