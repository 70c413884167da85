/*
 * Holds the feedback state holder and runs the repository call in viewModelScope, so the request
 * is cancelled when the ViewModel is cleared and results arrive through feedBackLiveData.
 */
package com.selmero.chaxun.me

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.selmero.chaxun.network.StateLiveData
import feedback.FeedBackRequest
import feedback.FeedBackResponse
import kotlinx.coroutines.launch

class AppViewModel: ViewModel()  {
   val feedBackLiveData = StateLiveData<FeedBackResponse>()

    fun feedBack(req: FeedBackRequest){
        viewModelScope.launch {
            AppRepository.feedBack(req,feedBackLiveData)
        }
    }

}
