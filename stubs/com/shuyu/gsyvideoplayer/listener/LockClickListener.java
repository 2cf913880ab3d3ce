// Stand-in for GSYVideoPlayer (com.shuyu:gsyVideoPlayer-java), which Maven Central does not serve: lock-button listener.
package com.shuyu.gsyvideoplayer.listener;

import android.view.View;

public interface LockClickListener {
    void onClick(View view, boolean lock);
}
