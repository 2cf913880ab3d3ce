/*
 * Generic holder with an error flag that starts false and nullable results of type T.
 */
package com.welrozo.tv.player.app.bean

class GankBaseBean<T>{
    var error = false
    var results:T?=null
}
