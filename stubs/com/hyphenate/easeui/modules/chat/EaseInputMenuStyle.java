// Stand-in for EaseIMKit 3.x (io.hyphenate:ease-im-kit), which Maven Central does not serve: which parts the input menu shows.
package com.hyphenate.easeui.modules.chat;

public enum EaseInputMenuStyle {
    All, DISABLE_VOICE, DISABLE_EMOJICON, DISABLE_VOICE_EMOJICON, ONLY_TEXT
}
