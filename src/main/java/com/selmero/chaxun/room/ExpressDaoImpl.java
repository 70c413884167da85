/*
 * Stores and reads parcel-tracking records (ExpressBean) in the SQLite table TABLE_EXPRESS_NAME
 * through Room. The constructor builds two statement adapters over one shared RoomDatabase. One is
 * an insert-or-replace adapter and the other an update adapter keyed on _id, and both bind the
 * same sixteen columns in the same order. insertAll, insert2 and update each hand a Callable to
 * CoroutinesRoom.execute with the transaction flag set, and every Callable wraps its write in a
 * begin, mark-successful, end sequence. queryAll returns LiveData that reruns a full-table SELECT
 * whenever Room's invalidation tracker reports a change to that table. findByMailNo runs a
 * blocking lookup on two keys and returns the first match or null.
 */
package com.selmero.chaxun.room;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.selmero.chaxun.express.bean.ExpressBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ExpressDaoImpl implements ExpressDao {
  // The single database handle shared by both adapters and every query. The transaction calls in
  // the write methods and the statement acquisition in the reads all go through it.
  public final RoomDatabase __db;

  // Used by both insertAll and insert2, so one cached insert statement serves both. Its SQL and
  // column binding are fixed in the constructor below.
  public final EntityInsertionAdapter<ExpressBean> __insertionAdapterOfExpressBean;

  // Used only by update. It binds seventeen parameters: sixteen for the SET clause and one for the
  // WHERE key.
  public final EntityDeletionOrUpdateAdapter<ExpressBean> __updateAdapterOfExpressBean;

  public ExpressDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfExpressBean = new EntityInsertionAdapter<ExpressBean>(__db) {
      @Override
      public String createQuery() {
        // With INSERT OR REPLACE, a row that conflicts on a unique constraint is deleted and the
        // new values are written in its place. Inserting a bean whose _id already exists therefore
        // overwrites every column instead of throwing.
        return "INSERT OR REPLACE INTO `TABLE_EXPRESS_NAME` (`_id`,`cpCode`,`mailNo`,`theLastTime`,`theLastMessage`,`logisticsCompanyName`,`courier`,`takeTime`,`logisticsStatusDesc`,`courierPhone`,`logisticsStatus`,`subLogisticsStatus`,`cpMobile`,`cpUrl`,`logisticsTraceDetailListStr`,`phoneCode`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final ExpressBean entity) {
        // Placeholders are 1-based and must follow the column list order exactly. A null _id is
        // bound as SQL NULL rather than skipped, so all sixteen slots stay filled.
        if (entity.get_id() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.get_id());
        }
        // Each string column gets an explicit null check because the platform's bindString rejects
        // a null value. bindNull writes SQL NULL instead, and the same pattern repeats for slots 2
        // through 16.
        if (entity.getCpCode() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getCpCode());
        }
        if (entity.getMailNo() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getMailNo());
        }
        if (entity.getTheLastTime() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getTheLastTime());
        }
        if (entity.getTheLastMessage() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getTheLastMessage());
        }
        if (entity.getLogisticsCompanyName() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getLogisticsCompanyName());
        }
        if (entity.getCourier() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getCourier());
        }
        if (entity.getTakeTime() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getTakeTime());
        }
        if (entity.getLogisticsStatusDesc() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getLogisticsStatusDesc());
        }
        if (entity.getCourierPhone() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getCourierPhone());
        }
        if (entity.getLogisticsStatus() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getLogisticsStatus());
        }
        if (entity.getSubLogisticsStatus() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getSubLogisticsStatus());
        }
        if (entity.getCpMobile() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getCpMobile());
        }
        if (entity.getCpUrl() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getCpUrl());
        }
        if (entity.getLogisticsTraceDetailListStr() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getLogisticsTraceDetailListStr());
        }
        // Slot 16 is the last one and must match the sixteenth "?" in the VALUES list. Adding a
        // column means extending both the SQL and this sequence.
        if (entity.getPhoneCode() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getPhoneCode());
        }
      }
    };
    this.__updateAdapterOfExpressBean = new EntityDeletionOrUpdateAdapter<ExpressBean>(__db) {
      @Override
      public String createQuery() {
        // With UPDATE OR ABORT, a constraint violation aborts this statement, undoes its changes
        // and throws. The SET clause also rewrites _id, but with the same value that the WHERE
        // clause matches on.
        return "UPDATE OR ABORT `TABLE_EXPRESS_NAME` SET `_id` = ?,`cpCode` = ?,`mailNo` = ?,`theLastTime` = ?,`theLastMessage` = ?,`logisticsCompanyName` = ?,`courier` = ?,`takeTime` = ?,`logisticsStatusDesc` = ?,`courierPhone` = ?,`logisticsStatus` = ?,`subLogisticsStatus` = ?,`cpMobile` = ?,`cpUrl` = ?,`logisticsTraceDetailListStr` = ?,`phoneCode` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final ExpressBean entity) {
        // Slots 1 to 16 mirror the insert binding one for one. Only the seventeenth slot, bound at
        // the end, differs.
        if (entity.get_id() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.get_id());
        }
        if (entity.getCpCode() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getCpCode());
        }
        if (entity.getMailNo() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getMailNo());
        }
        if (entity.getTheLastTime() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getTheLastTime());
        }
        if (entity.getTheLastMessage() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getTheLastMessage());
        }
        if (entity.getLogisticsCompanyName() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getLogisticsCompanyName());
        }
        if (entity.getCourier() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getCourier());
        }
        if (entity.getTakeTime() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getTakeTime());
        }
        if (entity.getLogisticsStatusDesc() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getLogisticsStatusDesc());
        }
        if (entity.getCourierPhone() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getCourierPhone());
        }
        if (entity.getLogisticsStatus() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getLogisticsStatus());
        }
        if (entity.getSubLogisticsStatus() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getSubLogisticsStatus());
        }
        if (entity.getCpMobile() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getCpMobile());
        }
        if (entity.getCpUrl() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getCpUrl());
        }
        if (entity.getLogisticsTraceDetailListStr() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getLogisticsTraceDetailListStr());
        }
        if (entity.getPhoneCode() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getPhoneCode());
        }
        // Slot 17 feeds the WHERE `_id` = ? condition. When get_id() is null, NULL = NULL is not
        // true in SQL, so no row matches and the update changes nothing without raising an error.
        if (entity.get_id() == null) {
          statement.bindNull(17);
        } else {
          statement.bindLong(17, entity.get_id());
        }
      }
    };
  }

  // The whole list is written in one transaction, so either every bean lands or none does. If the
  // third of five inserts throws, the first two are rolled back. An empty list commits an empty
  // transaction. The returned Object is either the Unit result or the coroutine suspension marker.
  @Override
  public Object insertAll(final List<ExpressBean> beans,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // beginTransaction sits outside the try. If it fails, endTransaction is not called for a
        // transaction that never started.
        __db.beginTransaction();
        try {
          __insertionAdapterOfExpressBean.insert(beans);
          // setTransactionSuccessful must run after the write and before endTransaction. If an
          // exception skips this call, endTransaction in the finally block rolls the work back.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Writes a single bean through the same insert-or-replace statement as insertAll. The
  // transaction steps are identical, so an existing row with the same key is replaced.
  @Override
  public Object insert2(final ExpressBean bean, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfExpressBean.insert(bean);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // handle returns the number of rows it changed, but that count is discarded here. A caller
  // cannot tell an update that matched zero rows from one that matched one.
  @Override
  public Object update(final ExpressBean bean, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Binds the bean's columns plus its _id as the WHERE key, then executes the UPDATE.
          __updateAdapterOfExpressBean.handle(bean);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public LiveData<List<ExpressBean>> queryAll() {
    // No parameters are bound, so the statement is acquired with an argument count of 0.
    final String _sql = "SELECT * FROM TABLE_EXPRESS_NAME";
    // The statement is acquired once and kept for the lifetime of the returned LiveData, because
    // the Callable below reruns it on every invalidation. It is released only in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table-name array tells the invalidation tracker which table's changes trigger a
    // re-query. The false flag means the query is not run inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"TABLE_EXPRESS_NAME"}, false, new Callable<List<ExpressBean>>() {
      @Override
      public List<ExpressBean> call() throws Exception {
        // maybeCopy is false, so the cursor is read directly. A null cancellation signal means the
        // query cannot be cancelled midway.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indices are resolved by name once per run, so the column order returned by
          // SELECT * does not matter. getColumnIndexOrThrow throws if a column is missing from the
          // table.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfCpCode = CursorUtil.getColumnIndexOrThrow(_cursor, "cpCode");
          final int _cursorIndexOfMailNo = CursorUtil.getColumnIndexOrThrow(_cursor, "mailNo");
          final int _cursorIndexOfTheLastTime = CursorUtil.getColumnIndexOrThrow(_cursor, "theLastTime");
          final int _cursorIndexOfTheLastMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "theLastMessage");
          final int _cursorIndexOfLogisticsCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "logisticsCompanyName");
          final int _cursorIndexOfCourier = CursorUtil.getColumnIndexOrThrow(_cursor, "courier");
          final int _cursorIndexOfTakeTime = CursorUtil.getColumnIndexOrThrow(_cursor, "takeTime");
          final int _cursorIndexOfLogisticsStatusDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "logisticsStatusDesc");
          final int _cursorIndexOfCourierPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "courierPhone");
          final int _cursorIndexOfLogisticsStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "logisticsStatus");
          final int _cursorIndexOfSubLogisticsStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "subLogisticsStatus");
          final int _cursorIndexOfCpMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "cpMobile");
          final int _cursorIndexOfCpUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "cpUrl");
          final int _cursorIndexOfLogisticsTraceDetailListStr = CursorUtil.getColumnIndexOrThrow(_cursor, "logisticsTraceDetailListStr");
          final int _cursorIndexOfPhoneCode = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneCode");
          // The list is presized to the row count. An empty table yields an empty list, never
          // null.
          final List<ExpressBean> _result = new ArrayList<ExpressBean>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ExpressBean _item;
            _item = new ExpressBean();
            final Long _tmp;
            // _id is read into a nullable Long after an isNull check because getLong would turn
            // NULL into 0. That would give the bean a key that matches no stored row.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfId);
            }
            _item.set_id(_tmp);
            final String _tmpCpCode;
            if (_cursor.isNull(_cursorIndexOfCpCode)) {
              _tmpCpCode = null;
            } else {
              _tmpCpCode = _cursor.getString(_cursorIndexOfCpCode);
            }
            _item.setCpCode(_tmpCpCode);
            final String _tmpMailNo;
            if (_cursor.isNull(_cursorIndexOfMailNo)) {
              _tmpMailNo = null;
            } else {
              _tmpMailNo = _cursor.getString(_cursorIndexOfMailNo);
            }
            _item.setMailNo(_tmpMailNo);
            final String _tmpTheLastTime;
            if (_cursor.isNull(_cursorIndexOfTheLastTime)) {
              _tmpTheLastTime = null;
            } else {
              _tmpTheLastTime = _cursor.getString(_cursorIndexOfTheLastTime);
            }
            _item.setTheLastTime(_tmpTheLastTime);
            final String _tmpTheLastMessage;
            if (_cursor.isNull(_cursorIndexOfTheLastMessage)) {
              _tmpTheLastMessage = null;
            } else {
              _tmpTheLastMessage = _cursor.getString(_cursorIndexOfTheLastMessage);
            }
            _item.setTheLastMessage(_tmpTheLastMessage);
            final String _tmpLogisticsCompanyName;
            if (_cursor.isNull(_cursorIndexOfLogisticsCompanyName)) {
              _tmpLogisticsCompanyName = null;
            } else {
              _tmpLogisticsCompanyName = _cursor.getString(_cursorIndexOfLogisticsCompanyName);
            }
            _item.setLogisticsCompanyName(_tmpLogisticsCompanyName);
            final String _tmpCourier;
            if (_cursor.isNull(_cursorIndexOfCourier)) {
              _tmpCourier = null;
            } else {
              _tmpCourier = _cursor.getString(_cursorIndexOfCourier);
            }
            _item.setCourier(_tmpCourier);
            final String _tmpTakeTime;
            if (_cursor.isNull(_cursorIndexOfTakeTime)) {
              _tmpTakeTime = null;
            } else {
              _tmpTakeTime = _cursor.getString(_cursorIndexOfTakeTime);
            }
            _item.setTakeTime(_tmpTakeTime);
            final String _tmpLogisticsStatusDesc;
            if (_cursor.isNull(_cursorIndexOfLogisticsStatusDesc)) {
              _tmpLogisticsStatusDesc = null;
            } else {
              _tmpLogisticsStatusDesc = _cursor.getString(_cursorIndexOfLogisticsStatusDesc);
            }
            _item.setLogisticsStatusDesc(_tmpLogisticsStatusDesc);
            final String _tmpCourierPhone;
            if (_cursor.isNull(_cursorIndexOfCourierPhone)) {
              _tmpCourierPhone = null;
            } else {
              _tmpCourierPhone = _cursor.getString(_cursorIndexOfCourierPhone);
            }
            _item.setCourierPhone(_tmpCourierPhone);
            final String _tmpLogisticsStatus;
            if (_cursor.isNull(_cursorIndexOfLogisticsStatus)) {
              _tmpLogisticsStatus = null;
            } else {
              _tmpLogisticsStatus = _cursor.getString(_cursorIndexOfLogisticsStatus);
            }
            _item.setLogisticsStatus(_tmpLogisticsStatus);
            final String _tmpSubLogisticsStatus;
            if (_cursor.isNull(_cursorIndexOfSubLogisticsStatus)) {
              _tmpSubLogisticsStatus = null;
            } else {
              _tmpSubLogisticsStatus = _cursor.getString(_cursorIndexOfSubLogisticsStatus);
            }
            _item.setSubLogisticsStatus(_tmpSubLogisticsStatus);
            final String _tmpCpMobile;
            if (_cursor.isNull(_cursorIndexOfCpMobile)) {
              _tmpCpMobile = null;
            } else {
              _tmpCpMobile = _cursor.getString(_cursorIndexOfCpMobile);
            }
            _item.setCpMobile(_tmpCpMobile);
            final String _tmpCpUrl;
            if (_cursor.isNull(_cursorIndexOfCpUrl)) {
              _tmpCpUrl = null;
            } else {
              _tmpCpUrl = _cursor.getString(_cursorIndexOfCpUrl);
            }
            _item.setCpUrl(_tmpCpUrl);
            final String _tmpLogisticsTraceDetailListStr;
            if (_cursor.isNull(_cursorIndexOfLogisticsTraceDetailListStr)) {
              _tmpLogisticsTraceDetailListStr = null;
            } else {
              _tmpLogisticsTraceDetailListStr = _cursor.getString(_cursorIndexOfLogisticsTraceDetailListStr);
            }
            _item.setLogisticsTraceDetailListStr(_tmpLogisticsTraceDetailListStr);
            final String _tmpPhoneCode;
            if (_cursor.isNull(_cursorIndexOfPhoneCode)) {
              _tmpPhoneCode = null;
            } else {
              _tmpPhoneCode = _cursor.getString(_cursorIndexOfPhoneCode);
            }
            _item.setPhoneCode(_tmpPhoneCode);
            // Rows are added in cursor order. Without an ORDER BY, that order is whatever SQLite
            // returns.
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed after every run, including when a column lookup throws. The
          // statement is not released here because the next invalidation reuses it.
          _cursor.close();
        }
      }

      // Returns the long-lived statement to Room's shared pool once the Callable is
      // garbage-collected.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Both keys must match for a row to be returned. A null argument is bound as SQL NULL, and since
  // mailNo = NULL is never true, findByMailNo(null, "x") always returns null. The query runs
  // synchronously on the calling thread.
  @Override
  public ExpressBean findByMailNo(final String mail_code, final String cpCode) {
    final String _sql = "SELECT * FROM TABLE_EXPRESS_NAME  WHERE mailNo=? and cpCode = ? ";
    // The argument count of 2 must equal the number of "?" placeholders in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // Index 1 is mailNo and index 2 is cpCode, in the order the placeholders appear in the WHERE
    // clause.
    int _argIndex = 1;
    if (mail_code == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, mail_code);
    }
    _argIndex = 2;
    if (cpCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cpCode);
    }
    // Throws if the calling thread is inside a suspending transaction, such as one opened through
    // the coroutine write path. That keeps this blocking read from running inside it.
    __db.assertNotSuspendingTransaction();
    // Room's query check rejects the main thread unless the database was built to allow
    // main-thread queries.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfCpCode = CursorUtil.getColumnIndexOrThrow(_cursor, "cpCode");
      final int _cursorIndexOfMailNo = CursorUtil.getColumnIndexOrThrow(_cursor, "mailNo");
      final int _cursorIndexOfTheLastTime = CursorUtil.getColumnIndexOrThrow(_cursor, "theLastTime");
      final int _cursorIndexOfTheLastMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "theLastMessage");
      final int _cursorIndexOfLogisticsCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "logisticsCompanyName");
      final int _cursorIndexOfCourier = CursorUtil.getColumnIndexOrThrow(_cursor, "courier");
      final int _cursorIndexOfTakeTime = CursorUtil.getColumnIndexOrThrow(_cursor, "takeTime");
      final int _cursorIndexOfLogisticsStatusDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "logisticsStatusDesc");
      final int _cursorIndexOfCourierPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "courierPhone");
      final int _cursorIndexOfLogisticsStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "logisticsStatus");
      final int _cursorIndexOfSubLogisticsStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "subLogisticsStatus");
      final int _cursorIndexOfCpMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "cpMobile");
      final int _cursorIndexOfCpUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "cpUrl");
      final int _cursorIndexOfLogisticsTraceDetailListStr = CursorUtil.getColumnIndexOrThrow(_cursor, "logisticsTraceDetailListStr");
      final int _cursorIndexOfPhoneCode = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneCode");
      final ExpressBean _result;
      // Only the first row is read. If several rows share the same mailNo and cpCode, one of them
      // is returned and the rest are ignored, and which one is not fixed without an ORDER BY.
      if (_cursor.moveToFirst()) {
        _result = new ExpressBean();
        final Long _tmp;
        // Same nullable-Long read as in queryAll, so a stored NULL key stays null instead of
        // becoming 0.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfId);
        }
        _result.set_id(_tmp);
        final String _tmpCpCode;
        if (_cursor.isNull(_cursorIndexOfCpCode)) {
          _tmpCpCode = null;
        } else {
          _tmpCpCode = _cursor.getString(_cursorIndexOfCpCode);
        }
        _result.setCpCode(_tmpCpCode);
        final String _tmpMailNo;
        if (_cursor.isNull(_cursorIndexOfMailNo)) {
          _tmpMailNo = null;
        } else {
          _tmpMailNo = _cursor.getString(_cursorIndexOfMailNo);
        }
        _result.setMailNo(_tmpMailNo);
        final String _tmpTheLastTime;
        if (_cursor.isNull(_cursorIndexOfTheLastTime)) {
          _tmpTheLastTime = null;
        } else {
          _tmpTheLastTime = _cursor.getString(_cursorIndexOfTheLastTime);
        }
        _result.setTheLastTime(_tmpTheLastTime);
        final String _tmpTheLastMessage;
        if (_cursor.isNull(_cursorIndexOfTheLastMessage)) {
          _tmpTheLastMessage = null;
        } else {
          _tmpTheLastMessage = _cursor.getString(_cursorIndexOfTheLastMessage);
        }
        _result.setTheLastMessage(_tmpTheLastMessage);
        final String _tmpLogisticsCompanyName;
        if (_cursor.isNull(_cursorIndexOfLogisticsCompanyName)) {
          _tmpLogisticsCompanyName = null;
        } else {
          _tmpLogisticsCompanyName = _cursor.getString(_cursorIndexOfLogisticsCompanyName);
        }
        _result.setLogisticsCompanyName(_tmpLogisticsCompanyName);
        final String _tmpCourier;
        if (_cursor.isNull(_cursorIndexOfCourier)) {
          _tmpCourier = null;
        } else {
          _tmpCourier = _cursor.getString(_cursorIndexOfCourier);
        }
        _result.setCourier(_tmpCourier);
        final String _tmpTakeTime;
        if (_cursor.isNull(_cursorIndexOfTakeTime)) {
          _tmpTakeTime = null;
        } else {
          _tmpTakeTime = _cursor.getString(_cursorIndexOfTakeTime);
        }
        _result.setTakeTime(_tmpTakeTime);
        final String _tmpLogisticsStatusDesc;
        if (_cursor.isNull(_cursorIndexOfLogisticsStatusDesc)) {
          _tmpLogisticsStatusDesc = null;
        } else {
          _tmpLogisticsStatusDesc = _cursor.getString(_cursorIndexOfLogisticsStatusDesc);
        }
        _result.setLogisticsStatusDesc(_tmpLogisticsStatusDesc);
        final String _tmpCourierPhone;
        if (_cursor.isNull(_cursorIndexOfCourierPhone)) {
          _tmpCourierPhone = null;
        } else {
          _tmpCourierPhone = _cursor.getString(_cursorIndexOfCourierPhone);
        }
        _result.setCourierPhone(_tmpCourierPhone);
        final String _tmpLogisticsStatus;
        if (_cursor.isNull(_cursorIndexOfLogisticsStatus)) {
          _tmpLogisticsStatus = null;
        } else {
          _tmpLogisticsStatus = _cursor.getString(_cursorIndexOfLogisticsStatus);
        }
        _result.setLogisticsStatus(_tmpLogisticsStatus);
        final String _tmpSubLogisticsStatus;
        if (_cursor.isNull(_cursorIndexOfSubLogisticsStatus)) {
          _tmpSubLogisticsStatus = null;
        } else {
          _tmpSubLogisticsStatus = _cursor.getString(_cursorIndexOfSubLogisticsStatus);
        }
        _result.setSubLogisticsStatus(_tmpSubLogisticsStatus);
        final String _tmpCpMobile;
        if (_cursor.isNull(_cursorIndexOfCpMobile)) {
          _tmpCpMobile = null;
        } else {
          _tmpCpMobile = _cursor.getString(_cursorIndexOfCpMobile);
        }
        _result.setCpMobile(_tmpCpMobile);
        final String _tmpCpUrl;
        if (_cursor.isNull(_cursorIndexOfCpUrl)) {
          _tmpCpUrl = null;
        } else {
          _tmpCpUrl = _cursor.getString(_cursorIndexOfCpUrl);
        }
        _result.setCpUrl(_tmpCpUrl);
        final String _tmpLogisticsTraceDetailListStr;
        if (_cursor.isNull(_cursorIndexOfLogisticsTraceDetailListStr)) {
          _tmpLogisticsTraceDetailListStr = null;
        } else {
          _tmpLogisticsTraceDetailListStr = _cursor.getString(_cursorIndexOfLogisticsTraceDetailListStr);
        }
        _result.setLogisticsTraceDetailListStr(_tmpLogisticsTraceDetailListStr);
        final String _tmpPhoneCode;
        if (_cursor.isNull(_cursorIndexOfPhoneCode)) {
          _tmpPhoneCode = null;
        } else {
          _tmpPhoneCode = _cursor.getString(_cursorIndexOfPhoneCode);
        }
        _result.setPhoneCode(_tmpPhoneCode);
      } else {
        // No matching row gives null rather than an empty bean. Callers must check for null before
        // using the result.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the statement is released. Both happen even if mapping throws.
      _cursor.close();
      // Unlike queryAll, this statement serves a single call, so it goes back to the pool right
      // away.
      _statement.release();
    }
  }

  // Returns an empty list because every column maps directly to Long or String. No type converter
  // is needed for any field read or written here.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
