/** Stand-in for GSYVideoPlayer's LockClickListener. */
package com.shuyu.gsyvideoplayer.listener;

import android.view.View;

/**
 * Told when the lock button of the full-screen player locks (lock true) or unlocks the controls.
 */
public interface LockClickListener {

    void onClick(View view, boolean lock);
}
