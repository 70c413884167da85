package json

import app.network.call.ResultAdapterFactory
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.lang.reflect.Type

object MoshiUtils {

    val moshi: Moshi = Moshi.Builder()
        .add(ResultAdapterFactory())
        .addLast(KotlinJsonAdapterFactory())
        .build()

    /**
     * Returns null when the text cannot be parsed into the given type.
     */
    fun <T> fromJson(json: String, type: Type): T? {
        return try {
            moshi.adapter<T>(type).fromJson(json)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Null gives null; a value is written through the adapter of its runtime type.
     */
    fun toJson(value: Any?): String? {
        if (value == null) return null
        return moshi.adapter(Any::class.java).toJson(value)
    }
}
