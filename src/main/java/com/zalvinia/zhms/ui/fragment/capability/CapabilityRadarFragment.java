/*
 * Fragment that shows a capability summary: video, test and score totals with their ratios, a
 * five-axis radar chart and five per-ability rows. The CapabilityItem goes in through getInstance
 * as a serializable argument, is read back in doOnCreateView and is passed to updateUI, which
 * fills every view. createPresenter returns null, so the screen draws only from that argument.
 */
package com.zalvinia.zhms.ui.fragment.capability;

import android.os.Bundle;

import com.zalvinia.core.base.BaseBusinessFragment;
import com.zalvinia.zhms.R;
import com.zalvinia.zhms.bean.capabilityDto.CapabilityItem;
import com.zalvinia.zhms.databinding.FragmentCapabilityRadarBinding;
import com.zalvinia.zhms.presenter.capability.CapabilityRadarPresenter;
import com.zalvinia.zhms.ui.custom.capability.CapabilityRadarView;

public class CapabilityRadarFragment extends BaseBusinessFragment<CapabilityRadarPresenter, FragmentCapabilityRadarBinding> {
    /**
     * The same key is used to store the item in getInstance and to read it back in doOnCreateView.
     */
    private static final String KEY_BUNDLE = "bundle";
    @Override
    protected int layoutResId() {
        return R.layout.fragment_capability_radar;
    }

    /**
     * Putting the item in the arguments Bundle rather than a field lets it survive the framework
     * recreating the fragment, because arguments are restored with it.
     */
    public static CapabilityRadarFragment getInstance(CapabilityItem capabilityItem){
        CapabilityRadarFragment fragment = new CapabilityRadarFragment();
        Bundle extra = new Bundle();
        extra.putSerializable(KEY_BUNDLE, capabilityItem);
        fragment.setArguments(extra);
        return fragment;
    }

    @Override
    protected void doOnCreateView() {
        // A fragment built with the plain constructor has no arguments and stays blank; a null
        // item is also ignored by updateUI.
        if (getArguments() != null){
            CapabilityItem capabilityItem = (CapabilityItem) getArguments().getSerializable(KEY_BUNDLE);
            updateUI(capabilityItem);
        }
    }

    private void updateUI(CapabilityItem capabilityItem){
        if(capabilityItem == null){
            return;
        }
        // The radar is drawn only for exactly five items; the per-item rows below read items 0–4
        // and are skipped when getItemList() is null or has fewer than five entries.
        generateCapabilitiesAndFontsWithUpdateUI(getBinding().radarView, capabilityItem);
        getBinding().studyTime.setText(String.valueOf(capabilityItem.getVideoCount()));
        // Each ratio is multiplied by 100 and truncated to an int, then formatted with "%" as the
        // second argument: 0.456 becomes 45.
        getBinding().studyPercent.setText(getString(R.string.capability_radar_percent, (int) (capabilityItem.getVideoCountRatio() * 100), "%"));
        getBinding().testNum.setText(String.valueOf(capabilityItem.getTestCount()));
        getBinding().testPercent.setText(getString(R.string.capability_radar_percent, (int) (capabilityItem.getTestCountRatio() * 100), "%"));
        getBinding().scoreNum.setText(String.valueOf(capabilityItem.getScore()));
        getBinding().scorePercent.setText(getString(R.string.capability_radar_percent, (int) (capabilityItem.getScoreRatio() * 100), "%"));
        if (capabilityItem.getItemList() == null || capabilityItem.getItemList().size() < 5) {
            return;
        }
        getBinding().firstItemTitle.setText(capabilityItem.getItemList().get(0).getAbility());
        getBinding().firstItemScore.setText(String.valueOf(capabilityItem.getItemList().get(0).getScore()));
        getBinding().studyTime1.setText(getString(R.string.capability_radar_study_time, capabilityItem.getItemList().get(0).getVideoCount()));
        getBinding().testNum1.setText(getString(R.string.capability_radar_test_time, capabilityItem.getItemList().get(0).getTestCount()));
        getBinding().secondItemTitle.setText(capabilityItem.getItemList().get(1).getAbility());
        getBinding().secondItemScore.setText(String.valueOf(capabilityItem.getItemList().get(1).getScore()));
        getBinding().studyTime2.setText(getString(R.string.capability_radar_study_time, capabilityItem.getItemList().get(1).getVideoCount()));
        getBinding().testNum2.setText(getString(R.string.capability_radar_test_time, capabilityItem.getItemList().get(1).getTestCount()));
        getBinding().thirdItemTitle.setText(capabilityItem.getItemList().get(2).getAbility());
        getBinding().thirdItemScore.setText(String.valueOf(capabilityItem.getItemList().get(2).getScore()));
        getBinding().studyTime3.setText(getString(R.string.capability_radar_study_time, capabilityItem.getItemList().get(2).getVideoCount()));
        getBinding().testNum3.setText(getString(R.string.capability_radar_test_time, capabilityItem.getItemList().get(2).getTestCount()));
        getBinding().fourthItemTitle.setText(capabilityItem.getItemList().get(3).getAbility());
        getBinding().fourthItemScore.setText(String.valueOf(capabilityItem.getItemList().get(3).getScore()));
        getBinding().studyTime4.setText(getString(R.string.capability_radar_study_time, capabilityItem.getItemList().get(3).getVideoCount()));
        getBinding().testNum4.setText(getString(R.string.capability_radar_test_time, capabilityItem.getItemList().get(3).getTestCount()));
        getBinding().fifthItemTitle.setText(capabilityItem.getItemList().get(4).getAbility());
        getBinding().fifthItemScore.setText(String.valueOf(capabilityItem.getItemList().get(4).getScore()));
        getBinding().studyTime5.setText(getString(R.string.capability_radar_study_time, capabilityItem.getItemList().get(4).getVideoCount()));
        getBinding().testNum5.setText(getString(R.string.capability_radar_test_time, capabilityItem.getItemList().get(4).getTestCount()));
    }

    /**
     * The radar takes exactly five values and labels, so a null list or any size other than five
     * leaves the chart untouched instead of overflowing or underfilling the fixed arrays.
     */
    private void generateCapabilitiesAndFontsWithUpdateUI(CapabilityRadarView view, CapabilityItem capabilityItem) {
        if(capabilityItem.getItemList() == null){
            return;
        }
        if(capabilityItem.getItemList().size() != 5){
            return;
        }
        float[] capabilities  = new float[5];
        String[] fonts  = new String[5];
        for (int i = 0; i < capabilityItem.getItemList().size(); i++) {
            // Dividing by 10.0f gives a float value for each axis, even from a whole score: a
            // score of 85 becomes 8.5f, and the matching label is that item's ability text.
            capabilities[i] = capabilityItem.getItemList().get(i).getScore() / 10.0f;
            fonts[i] = capabilityItem.getItemList().get(i).getAbility();
        }
        view.updateRadarView(capabilities, fonts);
    }

    @Override
    protected CapabilityRadarPresenter createPresenter() {
        // No presenter is created; all displayed data comes from the argument bundle.
        return null;
    }
}
