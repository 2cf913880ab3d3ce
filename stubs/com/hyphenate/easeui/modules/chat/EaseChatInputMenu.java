// Stand-in for EaseIMKit 3.x (io.hyphenate:ease-im-kit), which Maven Central does not serve:
// the input area under the message list; it holds the primary menu (the default one or the app's own).
package com.hyphenate.easeui.modules.chat;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.hyphenate.easeui.modules.chat.interfaces.EaseChatPrimaryMenuListener;
import com.hyphenate.easeui.modules.chat.interfaces.IChatPrimaryMenu;

public class EaseChatInputMenu extends LinearLayout {
    private IChatPrimaryMenu primaryMenu;
    private EaseChatPrimaryMenuListener menuListener;

    public EaseChatInputMenu(Context context) {
        this(context, null);
    }

    public EaseChatInputMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setCustomPrimaryMenu(new EaseChatPrimaryMenu(context));
    }

    public IChatPrimaryMenu getPrimaryMenu() {
        return primaryMenu;
    }

    /** Puts the app's own primary menu (an IChatPrimaryMenu that is a View) in place of the current one. */
    public void setCustomPrimaryMenu(IChatPrimaryMenu menu) {
        if (primaryMenu != null) {
            removeView((View) primaryMenu);
        }
        primaryMenu = menu;
        addView((View) menu, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        menu.setEaseChatPrimaryMenuListener(menuListener);
    }

    /** Who hears the primary menu (send button, typing ...), now and after setCustomPrimaryMenu. */
    public void setPrimaryMenuListener(EaseChatPrimaryMenuListener listener) {
        menuListener = listener;
        primaryMenu.setEaseChatPrimaryMenuListener(listener);
    }
}
