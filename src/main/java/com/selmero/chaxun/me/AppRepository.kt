/*
 * Sends a feedback request through a Retrofit-built ApiService and turns the ApiResult into a post
 * on the caller's StateLiveData. A success posts the payload, and a failure posts the error
 * message together with its code.
 */
package com.selmero.chaxun.me

import api.BaseUrl
import api.ApiService
import api.RetrofitClient
import com.selmero.chaxun.network.StateLiveData
import feedback.FeedBackRequest
import feedback.FeedBackResponse
import app.network.call.ApiResult

object AppRepository {

    suspend fun feedBack(req: FeedBackRequest,data:StateLiveData<FeedBackResponse>) {
        val apiResponse = createService().feedBack(req)
        when(apiResponse){
            is ApiResult.Success->{
                data.postData(apiResponse.payload)
            }

            is ApiResult.Failure->{
                data.postErrorWithCode(apiResponse.errorMessage, apiResponse.errorCode)
            }
        }
    }

    /**
     * Builds a new client and service on each call, using whatever BaseUrl.get returns at that
     * moment.
     */
    private fun createService(): ApiService {
        return RetrofitClient(BaseUrl.get()).create(ApiService::class.java)
    }
}
