// Stand-in for the Hyphenate (Easemob) IM SDK 3.x (io.hyphenate:hyphenate-chat), which Maven Central does not serve: the content of a message.
package com.hyphenate.chat;

public abstract class EMMessageBody {
}
