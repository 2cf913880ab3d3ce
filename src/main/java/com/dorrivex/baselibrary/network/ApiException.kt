/*
 * Runtime exception for API failures that carries a string status code, "0" unless one is given,
 * and a message that the getter reads from a field setMessage can replace later.
 */
package com.dorrivex.baselibrary.network

class ApiException : RuntimeException {

    private var messageText = ""

    var code = "0"

    override val message: String
        get() = messageText


    constructor(message: String) : super(message) {
        this.messageText = message
        setMessage(message)
    }

    constructor(status: String, message: String) : super(message) {
        this.messageText = message
        this.code = status
        setMessage(message)
    }

    fun setMessage(message: String) {
        this.messageText = message
    }
}
