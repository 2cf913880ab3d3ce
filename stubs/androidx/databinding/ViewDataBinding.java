// Stand-in for the AndroidX data binding runtime (androidx.databinding:databinding-runtime), not served by Maven Central: the base of generated binding classes.
package androidx.databinding;

import android.view.View;

public abstract class ViewDataBinding {
    private final View mRoot;

    protected ViewDataBinding(View root) {
        mRoot = root;
    }

    public View getRoot() {
        return mRoot;
    }

    public abstract boolean setVariable(int variableId, Object value);

    /**
     * Abstract in this stub. In the AndroidX runtime this method is concrete and runs the
     * generated class's executeBindings.
     */
    public abstract void executePendingBindings();
}
