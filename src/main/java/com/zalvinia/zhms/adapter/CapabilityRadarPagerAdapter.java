/*
 * Feeds a pager exactly two radar fragments. Both are built once in the constructor from the first
 * and second members of a Pair, each cast to CapabilityItem.
 */
package com.zalvinia.zhms.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.zalvinia.core.bean.Pair;
import com.zalvinia.zhms.bean.capabilityDto.CapabilityItem;
import com.zalvinia.zhms.ui.fragment.capability.CapabilityRadarFragment;

import java.util.ArrayList;
import java.util.List;

public class CapabilityRadarPagerAdapter extends FragmentPagerAdapter {

    private List<Fragment> data;

    public CapabilityRadarPagerAdapter(FragmentManager fm, Pair items) {
        super(fm);
        initFragments(items);

    }

    /**
     * Rebuilds the list from scratch. A Pair member of another type throws ClassCastException
     * here, inside the constructor.
     */
    private void initFragments(Pair items) {
        data = new ArrayList<>();
        data.add(CapabilityRadarFragment.getInstance((CapabilityItem) items.getFirst()));
        data.add(CapabilityRadarFragment.getInstance((CapabilityItem) items.getSecond()));
    }


    @Override
    public Fragment getItem(int position) {
        // Position 0 is the first pair member and 1 the second; any other position throws
        // IndexOutOfBoundsException.
        return data.get(position);
    }

    @Override
    public int getCount() {
        return data.size();
    }

}
