/*
 * Wraps one private SharedPreferences file named "default" that all the boolean and string get and
 * put helpers share. Writes go through apply(), so memory is updated at once and the disk write
 * happens later. It also holds an in-memory list and a map keyed by string, which callers receive
 * as read-only List and Map types.
 */
package com.selmero.chaxun.utils

import android.content.Context
import android.content.SharedPreferences
import com.selmero.chaxun.express.bean.ExpressBean

object ExpressStore {
    private var preferences: SharedPreferences? = null
    const val SP_EXPRESS = "sp_express"
    private val expressList = mutableListOf<ExpressBean>()
    private val expressMap :MutableMap<String,ExpressBean> = mutableMapOf()

    /**
     * A missing key reads as false.
     */
    fun getBoolean(key: String, context: Context): Boolean {
        return getPreferences(context).getBoolean(key, false)
    }

    // 延迟创建 "default" 偏好存储并复用
    fun getPreferences(context: Context): SharedPreferences {
        // Cached after the first call, so later context arguments are ignored.
        if (preferences == null) {
            preferences = context.getSharedPreferences("default", Context.MODE_PRIVATE)
        }
        return preferences!!
    }

    fun getString(key: String, context: Context): String? {
        // A blank key skips the lookup and returns null, the same result as a missing key.
        if (!key.isBlank()) {
            return getPreferences(context).getString(key, null)
        }
        return null
    }

    fun putBoolean(key: String, value: Boolean, context: Context) {
        val editor = getPreferences(context).edit()
        editor.putBoolean(key, value)
        editor.apply()
    }

    // 空白值不写入
    fun putString(key: String, value: String?, context: Context) {
        // Null, empty or whitespace-only values leave whatever is already stored under the key
        // unchanged rather than removing it.
        if (!value.isNullOrBlank()) {
            val editor = getPreferences(context).edit()
            editor.putString(key, value)
            editor.apply()
        }
    }

    fun initialize() {}

    fun getExpressList(): List<ExpressBean> {
        return expressList
    }
    fun getExpressMap(): Map<String,ExpressBean> {
        return expressMap
    }

    fun checkExpress(mailNo:String , express: ExpressBean?){
        expressMap.containsKey(mailNo)
    }
}
