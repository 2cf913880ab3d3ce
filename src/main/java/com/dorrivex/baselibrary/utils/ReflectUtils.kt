/*
 * Builds objects through the declared no-arg constructor; any failure, including a constructor
 * that throws, yields null.
 */
package com.dorrivex.baselibrary.utils

object ReflectUtils {

    /** 用无参构造创建实例；接口、抽象类或没有无参构造时返回 null */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T> newInstance(clazz: Class<*>): T? = try {
        clazz.getDeclaredConstructor().newInstance() as T
    } catch (e: Exception) {
        null
    }
}
