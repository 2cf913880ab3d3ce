package com.dorrivex.baselibrary.network

/**
 * RxJava3 不能发送 null 时使用的异常
 */
internal class RxJava3NullException : RuntimeException("RxJava3 cannot send null")
