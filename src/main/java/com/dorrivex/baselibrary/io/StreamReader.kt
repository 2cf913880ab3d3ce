/*
 * Reads an input stream fully into a byte array, then closes it.
 */
package com.dorrivex.baselibrary.io

import java.io.InputStream

class StreamReader {

    /** 读完整个流并关闭它 */
    fun readBytes(input: InputStream): ByteArray = input.use { it.readBytes() }
}
