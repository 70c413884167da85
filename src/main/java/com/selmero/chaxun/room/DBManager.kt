/*
 * Gives the app one entry point for express records, forwarding reads straight to ExpressDao and
 * starting writes in coroutines so that callers need not suspend.
 */
package com.selmero.chaxun.room

import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Update
import com.selmero.chaxun.express.bean.ExpressBean
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

object DBManager {

    const val TABLE_EXPRESS_NAME = "TABLE_EXPRESS_NAME"

    /**
     * Resolved on first use, which is also what triggers the database build in
     * AppDataBase.getInstance.
     */
    private val expressDao: ExpressDao  by lazy { AppDataBase.getInstance().getExpressDao() }

    fun findExpress(mailNo:String,cpCode:String) = expressDao.findByMailNo(mailNo,cpCode)
    fun getAllExpress() = expressDao.queryAll()
    suspend fun insertAll(list:List<ExpressBean>) = expressDao.insertAll(list)
    @Insert(entity = ExpressBean::class,onConflict = OnConflictStrategy.REPLACE)
    fun insertExpress(record: ExpressBean) {
        // Returns at once; the insert runs later in a coroutine on the main dispatcher, and Room's
        // suspend DAO method moves the query itself off the main thread.
        MainScope().launch {
            expressDao.insert2(record)
        }
    }
    @Update
    fun updateExpress(record: ExpressBean){
        // The update follows the same pattern, so the caller gets no result or error back.
        MainScope().launch {
            expressDao.update(record)
        }
    }

}
