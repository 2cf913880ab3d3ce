/*
 * Generic response envelope holding a string status code, a message, a time and a payload; code
 * starts as SUCCESS, "200".
 */
package com.dorrivex.baselibrary.network

class BaseBean<T> {

    var code = SUCCESS

    var msg: String? = null

    var time: Long = 0

    var data: T? = null

    companion object {

        const val SUCCESS = "200"
    }

    override fun toString(): String {
        return "BaseBean{code=$code, message='$msg', time=$time, data=$data}"
    }
}
