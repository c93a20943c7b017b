/** Stand-in for the youth banner library's BannerConfig: the style numbers and default delay Banner knows. */
package com.youth.banner;

/**
 * Values for Banner.setBannerStyle, plus the auto-play delay used when none is set.
 */
public class BannerConfig {

    /** A row of dots, one per slide. */
    public static final int CIRCLE_INDICATOR = 1;

    /** The current slide's title on the left, the dots on the right. */
    public static final int CIRCLE_INDICATOR_TITLE = 4;

    /** Milliseconds between slides when auto-playing. */
    public static final int TIME = 2000;
}
