/*
 * Lets Moshi parse an ApiResult<T> by handing the JSON to the adapter Moshi next finds for T,
 * which create picks and ResultJsonAdapter calls.
 */
package app.network.call

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

class ResultAdapterFactory : JsonAdapter.Factory {

    override fun create(type: Type, annotations: MutableSet<out Annotation>, moshi: Moshi): JsonAdapter<*>? {
        // Any other raw type returns null so Moshi tries its next factory.
        if (Types.getRawType(type) != ApiResult::class.java) return null

        // An ApiResult with no type argument also yields null.
        val dataType = (type as? ParameterizedType)?.actualTypeArguments?.firstOrNull() ?: return null

        // nextAdapter skips this factory, so resolving the data type cannot recurse back here.
        val delegate = moshi.nextAdapter<Any>(this, dataType, annotations)
        return ResultJsonAdapter(delegate)
    }

    /**
     * Adapter that handles deserialization only
     */
    class ResultJsonAdapter<T>(private val delegate: JsonAdapter<T>) : JsonAdapter<T>() {

        override fun fromJson(reader: JsonReader): T? {
            return delegate.fromJson(reader)
        }

        override fun toJson(writer: JsonWriter, value: T?) {
            TODO("Not yet implemented")
        }
    }
}
