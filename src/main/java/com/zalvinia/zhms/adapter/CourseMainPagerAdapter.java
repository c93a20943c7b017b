package com.zalvinia.zhms.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages a ready-made list of fragments under titles given as an array, e.g. the course tabs
 * "推荐" and "课程超市". Fragment i is shown under title i.
 */
public class CourseMainPagerAdapter extends FragmentPagerAdapter {

    private List<Fragment> data;
    private String[] titles;

    public CourseMainPagerAdapter(FragmentManager fm, Context context, List<Fragment> data, String[] titles) {
        super(fm);
        this.data = data;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return data.get(position);
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
