// Stand-in for EaseIMKit 3.x (io.hyphenate:ease-im-kit), which Maven Central does not serve: recall result listener.
package com.hyphenate.easeui.modules.chat.interfaces;

import com.hyphenate.chat.EMMessage;

public interface OnRecallMessageResultListener {
    void recallSuccess(EMMessage message);

    void recallFail(int code, String errorMsg);
}
