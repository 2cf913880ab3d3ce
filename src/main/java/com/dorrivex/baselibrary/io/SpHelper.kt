/*
 * Stores values in one private preferences file reached through the application instance, so it
 * must not be used before that instance is set. Strings, booleans, ints, longs and floats use
 * their native slots. Any other non-null value is Java-serialized and kept as a Base64 string,
 * which getObject reverses.
 */
package com.dorrivex.baselibrary.io

import android.content.Context
import android.content.SharedPreferences
import android.util.Base64
import com.dorrivex.baselibrary.BaseApplication
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream

/**
 * SharedPreferences 封装；基本类型直接保存，对象用 Java 序列化后以 Base64 保存。
 */
object SpHelper {

    private const val FILE_NAME = "sp_data"

    private val sp: SharedPreferences
        get() = BaseApplication.instance!!.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)

    /** 读取 key；基本类型按默认值的类型读取，其它类型按对象读取 */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    operator fun <T> get(key: String, default: T): T {
        // Chooses by the default's runtime type: get("IS_AGREE", false) returns the stored Boolean
        // or false, while a null or non-primitive default reads an object; the stored value is not
        // converted to the default's type.
        val value = when (default) {
            is String, is Boolean, is Int, is Long, is Float -> sp.all[key]
            else -> getObject(key)
        }
        return (value ?: default) as T
    }

    @JvmStatic
    fun get(key: String): Any? = getObject(key)

    @JvmStatic
    fun getValue(key: String, default: Any): Any = get(key, default)

    @JvmStatic
    fun put(key: String, value: Any?) {
        val editor = sp.edit()
        when (value) {
            // Null removes the key, so a later get returns its default.
            null -> editor.remove(key)
            is String -> editor.putString(key, value)
            is Boolean -> editor.putBoolean(key, value)
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is Float -> editor.putFloat(key, value)
            else -> {
                // A Double or a Set also lands here and is serialized; a value that is not
                // Serializable makes writeObject throw before anything is applied.
                val bytes = ByteArrayOutputStream()
                ObjectOutputStream(bytes).use { it.writeObject(value) }
                editor.putString(key, Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP))
            }
        }
        editor.apply()
    }

    @JvmStatic
    fun putInt(key: String, value: Int?) = put(key, value)

    @JvmStatic
    fun putString(key: String, value: String?) = put(key, value)

    @JvmStatic
    fun <T> putObject(key: String, value: T?) = put(key, value)

    /** 读取用 [put] 保存的对象，不存在或无法还原时返回 null */
    @JvmStatic
    fun getObject(key: String): Any? {
        val text = sp.getString(key, null) ?: return null
        return try {
            ObjectInputStream(ByteArrayInputStream(Base64.decode(text, Base64.NO_WRAP))).use { it.readObject() }
        } catch (e: Exception) {
            null
        }
    }
}
