// Stand-in for the Hyphenate (Easemob) IM SDK 3.x (io.hyphenate:hyphenate-chat), which Maven Central does not serve: connection listener (told on login).
package com.hyphenate;

public interface EMConnectionListener {
    void onConnected();

    void onDisconnected(int error);
}
