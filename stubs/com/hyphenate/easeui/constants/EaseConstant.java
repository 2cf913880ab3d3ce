// Stand-in for EaseIMKit 3.x (io.hyphenate:ease-im-kit), which Maven Central does not serve: chat types.
package com.hyphenate.easeui.constants;

public class EaseConstant {
    public static final int CHATTYPE_SINGLE = 1;
    public static final int CHATTYPE_GROUP = 2;
    public static final int CHATTYPE_CHATROOM = 3;
}
