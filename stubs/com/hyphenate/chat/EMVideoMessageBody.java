// Stand-in for the Hyphenate (Easemob) IM SDK 3.x (io.hyphenate:hyphenate-chat), which Maven Central does not serve: a video message's content (the local file; nothing is uploaded).
package com.hyphenate.chat;

import android.net.Uri;

public class EMVideoMessageBody extends EMMessageBody {
    private final Uri localUri;
    private final int duration;

    public EMVideoMessageBody(Uri localUri, int duration) {
        this.localUri = localUri;
        this.duration = duration;
    }

    public Uri getLocalUri() {
        return localUri;
    }

    public int getDuration() {
        return duration;
    }

    @Override
    public String toString() {
        return "[video " + duration + "s] " + localUri;
    }
}
