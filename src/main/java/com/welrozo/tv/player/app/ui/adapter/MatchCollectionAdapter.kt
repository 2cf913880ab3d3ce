/*
 * Declares a string list adapter built with layout id 0 whose convert binds nothing to the row.
 */
package com.welrozo.tv.player.app.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class MatchCollectionAdapter protected constructor() : BaseQuickAdapter<String, BaseViewHolder>(0) {
    override fun convert(helper: BaseViewHolder, item: String) {
    }

}
