/*
 * Supplies the main pages as four fragments in order: course, online test, consult and profile.
 * The list is built once, when the adapter is constructed.
 */
package com.zalvinia.zhms.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.zalvinia.zhms.ui.fragment.consult.ConsultMainFragment;
import com.zalvinia.zhms.ui.fragment.course.CourseMainFragment;
import com.zalvinia.zhms.ui.fragment.onlinetest.OnlineTestMainFragment;
import com.zalvinia.zhms.ui.fragment.profile.ProfileFragment;

import java.util.ArrayList;
import java.util.List;

public class MainPagerAdapter extends FragmentPagerAdapter {

    private List<Fragment> data;

    public MainPagerAdapter(FragmentManager fm) {
        super(fm);
        initFragments();
    }

    private void initFragments() {
        data = new ArrayList<>();
        data.add(CourseMainFragment.getInstance());
        data.add(OnlineTestMainFragment.getInstance());
        data.add(ConsultMainFragment.getInstance());
        data.add(ProfileFragment.getInstance());
    }


    @Override
    public Fragment getItem(int position) {
        // Indices 0 to 3 follow that order; any other position throws IndexOutOfBoundsException.
        return data.get(position);
    }

    @Override
    public int getCount() {
        return data.size();
    }

}
