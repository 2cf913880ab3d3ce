// Stand-in for EaseIMKit 3.x (io.hyphenate:ease-im-kit), which Maven Central does not serve: a group (page set) of emojis.
package com.hyphenate.easeui.domain;

import java.util.List;

public class EaseEmojiconGroupEntity {
    private final int icon;
    private final List<EaseEmojicon> emojiconList;
    private final EaseEmojicon.Type type;

    public EaseEmojiconGroupEntity(int icon, List<EaseEmojicon> emojiconList, EaseEmojicon.Type type) {
        this.icon = icon;
        this.emojiconList = emojiconList;
        this.type = type;
    }

    public int getIcon() { return icon; }
    public List<EaseEmojicon> getEmojiconList() { return emojiconList; }
    public EaseEmojicon.Type getType() { return type; }
}
