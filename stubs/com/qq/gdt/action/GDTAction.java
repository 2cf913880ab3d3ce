// Stand-in for the Tencent GDT user-action SDK (com.qq.gdt.action), a vendor AAR that Maven Central does not serve: records actions in memory.
package com.qq.gdt.action;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class GDTAction {
    private static final List<String> actions = Collections.synchronizedList(new ArrayList<>());
    private static String userUniqueId;
    private static String userActionSetId;

    public static void init(Context context, String actionSetId, String secretKey) {
        userActionSetId = actionSetId;
    }

    public static void logAction(String actionType) {
        actions.add(actionType);
    }

    public static void setUserUniqueId(String id) {
        userUniqueId = id;
    }

    /** The actions logged so far. */
    public static List<String> getActions() {
        return new ArrayList<>(actions);
    }

    public static String getUserUniqueId() {
        return userUniqueId;
    }
}
