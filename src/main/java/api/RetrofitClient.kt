/*
 * Builds one Retrofit instance per base URL, using Moshi from MoshiUtils for bodies and the
 * ApiResult call adapter, and creates service proxies such as ApiService from it.
 */
package api

import app.network.call.HttpResponseCallAdapterFactory
import json.MoshiUtils
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

class RetrofitClient(baseUrl: String) {

    private val retrofit: Retrofit = Retrofit.Builder()
        .baseUrl(baseUrl)
        .addConverterFactory(MoshiConverterFactory.create(MoshiUtils.moshi))
        .addCallAdapterFactory(HttpResponseCallAdapterFactory())
        .build()

    fun <T> create(service: Class<T>): T {
        return retrofit.create(service)
    }
}
