// Stand-in for the AndroidX data binding runtime (androidx.databinding:databinding-runtime), not served by Maven Central: inflates layouts and returns their binding. No binding classes are generated in this build, so like the real runtime for a layout without a binding it returns null.
package androidx.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class DataBindingUtil {
    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        return bind(activity.findViewById(android.R.id.content), layoutId);
    }

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent) {
        return bind(inflater.inflate(layoutId, parent, attachToParent), layoutId);
    }

    /** The generated binder of layoutId would wrap root here; this build generates none. */
    private static <T extends ViewDataBinding> T bind(View root, int layoutId) {
        return null;
    }
}
