/*
 * Holds two nullable message strings, compared by value as a data class.
 */
package com.welrozo.tv.player.app.bean

data class Msg(val badMsg: String?,val goodMsg: String?)
