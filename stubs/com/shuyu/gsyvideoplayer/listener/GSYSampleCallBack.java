// Stand-in for GSYVideoPlayer (com.shuyu:gsyVideoPlayer-java), which Maven Central does not serve: a callback that
// ignores every event, to override the ones wanted.
package com.shuyu.gsyvideoplayer.listener;

public class GSYSampleCallBack implements VideoAllCallBack {
    @Override
    public void onPrepared(String url, Object... objects) {
    }

    @Override
    public void onQuitFullscreen(String url, Object... objects) {
    }
}
