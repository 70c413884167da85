package com.selmero.chaxun.express.bean

import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

@Keep
@Entity(tableName = "TABLE_EXPRESS_NAME")
data class ExpressBean(
    @PrimaryKey(autoGenerate = true)
    var _id: Long? = null,
    var cpCode: String? = "", //物流公司编码
    var mailNo: String? = "", //运单号
    var theLastTime: String? = "", //最新运单时间
    var theLastMessage: String? = "", //最新运单消息
    var logisticsCompanyName: String? = "", //物流公司名称
    var courier: String? = "",  //派件人名称
    var takeTime: String? = "",  //取件时间
    var logisticsStatusDesc: String? = "",  //物流描述
    var courierPhone: String? = "",  //派件人电话
    var logisticsStatus: String? = "",  //运单状态
    var subLogisticsStatus: String? = "",  //运单状态更详细的描述
    var cpMobile: String? = "",  //物流公司电话
    var cpUrl: String? = "",  //物流公司网址
    var logisticsTraceDetailListStr: String? = "",  //物流轨迹详情（字符串形式）
    @Ignore
    var logisticsTraceDetailList: List<ExpressStatusBean>? = null,
    var phoneCode: String? = ""
)
