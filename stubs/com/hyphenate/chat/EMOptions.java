// Stand-in for the Hyphenate (Easemob) IM SDK 3.x (io.hyphenate:hyphenate-chat), which Maven Central does not serve: client options.
package com.hyphenate.chat;

public class EMOptions {
    private String appKey;
    private boolean autoLogin = true;

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public void setAutoLogin(boolean autoLogin) {
        this.autoLogin = autoLogin;
    }
}
