/*
 * Holds the express screen's state. Two StateLiveData fields are filled by network queries, and
 * the stored express list is refreshed whenever the keyword changes. Each query runs in
 * viewModelScope, so it is cancelled when the ViewModel is cleared.
 */
package com.selmero.chaxun.express.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.selmero.chaxun.express.bean.ExpressBean
import com.selmero.chaxun.express.bean.MailCompanyBean
import com.selmero.chaxun.express.bean.ReqExpressBean
import com.selmero.chaxun.express.bean.ReqMailCompanyBean
import com.selmero.chaxun.network.StateLiveData
import kotlinx.coroutines.launch

class ExpressViewModel: ViewModel() {
    val expressDetail = StateLiveData<ExpressBean>()
    val expressCompany = StateLiveData<List<MailCompanyBean>>()

    private val keyword = MutableLiveData<String>()
    /**
     * The keyword value is ignored. Setting it only re-subscribes to the full database list, and
     * nothing is emitted before the first updateKeyword call.
     */
    val allExpress = keyword.switchMap {
        ExpressRepository.fetchAllExpress()
    }

    fun updateKeyword(data: String) = viewModelScope.launch {
        keyword.value = data
    }

    fun queryExpressCompany(reqMailCompanyBean: ReqMailCompanyBean) {
        viewModelScope.launch {
            ExpressRepository.queryExpressCompany(reqMailCompanyBean, expressCompany)
        }
    }

    fun queryExpressDetail(reqExpressBean: ReqExpressBean) {
        viewModelScope.launch {
            ExpressRepository.queryExpressDetail(reqExpressBean, expressDetail)
        }
    }
}
