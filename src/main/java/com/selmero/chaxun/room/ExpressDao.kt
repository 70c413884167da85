/*
 * Declares the Room queries over the express table; Room generates the implementation, and the
 * table name is taken from DBManager.TABLE_EXPRESS_NAME at compile time.
 */
package com.selmero.chaxun.room

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.selmero.chaxun.express.bean.ExpressBean
import com.selmero.chaxun.room.DBManager.TABLE_EXPRESS_NAME

@Dao
interface ExpressDao {
    /**
     * Room re-runs this query and sends a new list to active observers whenever the table changes.
     */
    @Query("SELECT * FROM $TABLE_EXPRESS_NAME")
    fun queryAll(): LiveData<List<ExpressBean>>

    @Update
    suspend fun update(express: ExpressBean)

    /**
     * Both mailNo and cpCode must match, and the result is null when no row does.
     */
    @Query("SELECT * FROM $TABLE_EXPRESS_NAME  WHERE mailNo=:mailNo and cpCode = :cpCode ")
    fun findByMailNo(mailNo:String,cpCode:String): ExpressBean?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(list: List<ExpressBean>)

    /**
     * REPLACE deletes any conflicting row and then inserts this one, so saving the same record
     * again overwrites it.
     */
    @Insert(entity = ExpressBean::class,onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert2(express: ExpressBean)
}
