/** Stand-in for the youth banner library's OnBannerListener: told which slide was tapped. */
package com.youth.banner.listener;

/**
 * Tap callback of a Banner.
 */
public interface OnBannerListener {

    /**
     * @param position 0-based index of the tapped slide in the image list
     */
    void OnBannerClick(int position);
}
