package com.zalvinia.zhms.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages the news lists: "全部" first, then one list per news type. Fragment i is shown under
 * title i.
 */
public class ConsultMainPagerAdapter extends FragmentPagerAdapter {

    private List<Fragment> data;
    private List<String> titles;

    public ConsultMainPagerAdapter(FragmentManager fm, Context context, List<Fragment> data, List<String> titles) {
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
        return titles.get(position);
    }
}
