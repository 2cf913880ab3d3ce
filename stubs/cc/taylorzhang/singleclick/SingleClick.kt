// Stand-in for SingleClick by TaylorZhang (cc.taylorzhang:singleclick), not served by Maven Central with the API this app calls: a click listener that ignores repeated clicks within an interval.
package cc.taylorzhang.singleclick

import android.os.SystemClock
import android.view.View

private var sharedLastClickTime = 0L

/**
 * Calls [listener] on click, ignoring clicks that come within [interval] ms of the last accepted one —
 * of this view, or of any view registered with [isShareSingleClick] = true when it is set.
 */
fun View.onSingleClick(interval: Int = 500, isShareSingleClick: Boolean = false, listener: (View) -> Unit) {
    var lastClickTime = 0L
    setOnClickListener { view ->
        val now = SystemClock.elapsedRealtime()
        val last = if (isShareSingleClick) sharedLastClickTime else lastClickTime
        if (last != 0L && now - last < interval) return@setOnClickListener
        if (isShareSingleClick) sharedLastClickTime = now else lastClickTime = now
        listener(view)
    }
}
