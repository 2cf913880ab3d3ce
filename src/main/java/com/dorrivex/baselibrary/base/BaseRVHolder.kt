/*
 * Holder type shared by BaseRVAdapter; it adds nothing to BaseViewHolder.
 */
package com.dorrivex.baselibrary.base

import android.view.View
import com.chad.library.adapter.base.BaseViewHolder

open class BaseRVHolder(view: View) : BaseViewHolder(view)
