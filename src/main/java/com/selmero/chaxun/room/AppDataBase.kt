/*
 * Keeps one process-wide Room database in the file express_.db that holds the ExpressBean table
 * and exposes it through ExpressDao. getInstance builds it on first use under a lock and returns
 * the cached object on every later call.
 */
package com.selmero.chaxun.room

import android.util.Log
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.selmero.chaxun.MyApp
import com.selmero.chaxun.express.bean.ExpressBean

@Database(entities = [ExpressBean::class], version = 1)
abstract class AppDataBase : RoomDatabase() {

    abstract fun getExpressDao(): ExpressDao

    companion object {

        const val TAG = "RoomManager"

        /**
         * Null until the first getInstance call, and written only inside the synchronized
         * getInstance.
         */
        private var instance: AppDataBase? = null

        /**
         * Synchronizing makes the null check and the build one step, so concurrent first callers
         * all get the same instance.
         */
        @Synchronized
        fun getInstance(): AppDataBase{
            if (instance == null) {
                // allowMainThreadQueries lets non-suspend calls such as findByMailNo run on the
                // main thread without Room rejecting them.
                instance = Room.databaseBuilder(MyApp.getAppContext(),AppDataBase::class.java,"express_.db")
                    // 数据库不存在什么都不做,数据库版本不同则会整个数据库删除重建
                    .fallbackToDestructiveMigration()
                    .allowMainThreadQueries() // 可以阻塞主线程
                    .fallbackToDestructiveMigration()//缺少迁移脚本时版本更新后会直接把数据库里的表全部删掉
                    .addMigrations(ADD_FIELD_MIGRATION_1_2)
                    .addCallback(object : RoomDatabase.Callback() {
                        // 数据库创建的回调
                        override fun onCreate(db: SupportSQLiteDatabase) {
                            // Runs only when the database file is first created, not on every
                            // open.
                            super.onCreate(db)
                            Log.d(TAG,"onCreate db_name is = "+db.path)
                        }
                    })
                    .build()
            }
            // Non-null here because the branch above assigned it while the lock was held.
            return instance!!
        }

        private val ADD_FIELD_MIGRATION_1_2: Migration =  object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                Log.d(TAG,"增加字段升级")
            }
        }
    }


}
