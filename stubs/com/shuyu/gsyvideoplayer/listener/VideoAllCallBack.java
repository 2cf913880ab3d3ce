// Stand-in for GSYVideoPlayer (com.shuyu:gsyVideoPlayer-java), which Maven Central does not serve: player events
// (objects[0] is the title, objects[1] the player).
package com.shuyu.gsyvideoplayer.listener;

public interface VideoAllCallBack {
    void onPrepared(String url, Object... objects);

    void onQuitFullscreen(String url, Object... objects);
}
