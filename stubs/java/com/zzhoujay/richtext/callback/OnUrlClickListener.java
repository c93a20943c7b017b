/** Stand-in for RichText's OnUrlClickListener: receives taps on links in rendered HTML. */
package com.zzhoujay.richtext.callback;

/**
 * Called with the link's URL when it is tapped; returns true when it handled the tap.
 */
public interface OnUrlClickListener {
    boolean urlClicked(String url);
}
