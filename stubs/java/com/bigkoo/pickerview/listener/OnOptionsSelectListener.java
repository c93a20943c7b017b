/** Stand-in for Android-PickerView's OnOptionsSelectListener: receives the confirmed option indexes. */
package com.bigkoo.pickerview.listener;

import android.view.View;

/**
 * Called when the user confirms a choice; options1 indexes the first level, options2 the second
 * (0 for a one-level picker), options3 is always 0 here.
 */
public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
