// Stand-in for GSYVideoPlayer (com.shuyu:gsyVideoPlayer-java), which Maven Central does not serve: the manager of the players in use.
package com.shuyu.gsyvideoplayer;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public class GSYVideoManager {
    /** Players that were started and not released. */
    public static final Set<GSYBaseVideoPlayer> PLAYERS = Collections.newSetFromMap(new WeakHashMap<>());

    public static void releaseAllVideos() {
        for (GSYBaseVideoPlayer player : new ArrayList<>(PLAYERS)) {
            player.release();
        }
    }

    /** Leaves full screen in this activity if a player is shown there; true when it did. */
    public static boolean backFromWindowFull(Context context) {
        if (!(context instanceof Activity)) {
            return false;
        }
        ViewGroup content = ((Activity) context).findViewById(android.R.id.content);
        for (int i = content.getChildCount() - 1; i >= 0; i--) {
            if (content.getChildAt(i) instanceof GSYVideoPlayer) {
                GSYVideoPlayer full = (GSYVideoPlayer) content.getChildAt(i);
                GSYBaseVideoPlayer small = full.getSmallPlayer();
                if (small != null) {
                    small.backFromFull(full, content);
                    return true;
                }
            }
        }
        return false;
    }
}
