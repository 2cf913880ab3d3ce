// Stand-in for EaseIMKit 3.x (io.hyphenate:ease-im-kit), which Maven Central does not serve: an emoji (or big expression) of the emoji panel.
package com.hyphenate.easeui.domain;

public class EaseEmojicon {
    public enum Type { NORMAL, BIG_EXPRESSION }

    private final int icon;
    private final String emojiText;
    private final Type type;

    public EaseEmojicon(int icon, String emojiText, Type type) {
        this.icon = icon;
        this.emojiText = emojiText;
        this.type = type;
    }

    public int getIcon() { return icon; }
    public String getEmojiText() { return emojiText; }
    public Type getType() { return type; }
}
