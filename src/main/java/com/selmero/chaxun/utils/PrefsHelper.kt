/*
 * Reads and writes booleans and strings in one private preferences file named default, caching the
 * SharedPreferences instance in the object after first use.
 */
package com.selmero.chaxun.utils

import android.content.Context
import android.content.SharedPreferences

object PrefsHelper {
    const val SHOW_PRIVACY_KEY = "sp_show_privacy"
    const val SHOW_GUIDE_KEY = "sp_show_guide"
    private var preferences: SharedPreferences? = null

    fun getPreferences(context: Context): SharedPreferences {
        // The first caller's context opens the file; later calls reuse the cached instance and
        // ignore their own context.
        if (preferences == null) preferences = context.getSharedPreferences("default", Context.MODE_PRIVATE)
        return preferences!!
    }

    fun getBoolean(key: String, context: Context): Boolean{
        return getPreferences(context).getBoolean(key, false)
    }

    fun putBoolean(key: String, value: Boolean, context: Context){
        val editor = getPreferences(context).edit()
        editor.putBoolean(key, value)
        editor.apply()
    }

    fun getString(key: String, context: Context): String? {
        return if (!key.isBlank()) {
            getPreferences(context).getString(key, null)
        } else null
    }


    fun putString(key:String, value: String?, context: Context){
        // Null or blank values are dropped, so putString cannot clear or blank out an existing
        // entry.
        if (value.isNullOrBlank()) return
        val editor = getPreferences(context).edit()
        editor.putString(key, value)
        editor.apply()
    }
}
