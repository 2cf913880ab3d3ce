/*
 * Binds each string item of the list into its row's tvContent text view; nothing else in the row
 * changes.
 */
package com.dorrivex.baselibrary.dialog

import com.dorrivex.baselibrary.R
import com.dorrivex.baselibrary.base.BaseRVAdapter
import com.dorrivex.baselibrary.base.BaseRVHolder

class BottomListAdapter protected constructor() : BaseRVAdapter<String>(0) {

    override fun convertItem(holder: BaseRVHolder, data: String, position: Int) {
        holder.setText(R.id.tvContent, data)
    }
}
