/*
 * Builds a device identifier by trying sources in a fixed order and returning the first non-empty
 * one. It tries the secure-settings ANDROID_ID first, then the hardware serial on API 26 and
 * below, then the telephony device ID when READ_PHONE_STATE is granted. Each hit is logged with
 * the name of its source. When every source comes back empty, the literal "Unknown" is returned
 * instead.
 */
package com.selmero.chaxun.utils

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager
import android.util.Log
import androidx.core.content.ContextCompat

object DeviceIdHelper {

    fun getDeviceId(context: Context): String {
        // 1. 尝试获取 ANDROID_ID
        val androidId = getAndroidId(context)
        // getAndroidId maps a null setting to an empty string, so this one check covers both null
        // and empty.
        if (androidId.isNotEmpty()) {
            Log.d("DeviceIdHelper", "ANDROID_ID: $androidId")
            return androidId
        }

        // 2. 如果 ANDROID_ID 获取失败，尝试获取设备序列号
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.O) {
            val serial = getSerialNumber()
            if (serial.isNotEmpty()) {
                Log.d("DeviceIdHelper", "SERIAL: $serial")
                return serial
            }
        }

        // 3. 如果序列号获取失败，尝试获取 IMEI（需要 READ_PHONE_STATE 权限）
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
            val imei = getImei(context)
            // getImei checks the permission again and returns null when it is missing, and
            // isNullOrEmpty treats that the same as an empty value.
            if (!imei.isNullOrEmpty()) {
                Log.d("DeviceIdHelper", "IMEI: $imei")
                return imei
            }
        }

        // 所有方式都失败，返回默认ID
        Log.d("DeviceIdHelper", "设备ID获取失败")
        return "Unknown"
    }

    // 获取设备序列号
    @SuppressLint("HardwareIds")
    private fun getSerialNumber(): String {
        return if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.O) {
            Build.SERIAL // Android 8.0 及以下
        } else {
            Build.getSerial() // Android 8.1 及以上
        }
    }

    // 获取 IMEI（需要 READ_PHONE_STATE 权限）
    @SuppressLint("HardwareIds")
    private fun getImei(context: Context): String? {
        val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        return if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE)
            == PackageManager.PERMISSION_GRANTED) {
            telephonyManager.deviceId
        } else {
            // 权限未授予，返回null
            null
        }
    }

    // 获取 ANDROID_ID
    private fun getAndroidId(context: Context): String {
        // The elvis operator turns a missing setting into an empty string, which getDeviceId
        // treats as failure and moves on to the next source.
        return Settings.Secure.getString(
            context.contentResolver,
            Settings.Secure.ANDROID_ID
        ) ?: ""
    }
}
