package com.zalvinia.zhms.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import java.util.List;

/**
 * Pages the news lists: "全部" first, then one list per news type. Fragment i is shown under
 * title i.
 */
public class ConsultMainPagerAdapter extends CourseMainPagerAdapter {

    public ConsultMainPagerAdapter(FragmentManager fm, Context context, List<Fragment> data, List<String> titles) {
        super(fm, context, data, titles.toArray(new String[0]));
    }
}
