/*
 * Stores and reads purchase settings, credit cards and shipping addresses in three Room tables
 * through one RoomDatabase. The constructor builds one insertion adapter per table plus two
 * table-wide DELETE statements, and the methods below reuse them. Suspending methods run their
 * work through CoroutinesRoom.execute inside an explicit transaction and resume the caller's
 * continuation with the result. The two LiveData queries register with the invalidation tracker,
 * so their query reruns whenever the named table changes. Every read looks up cursor columns by
 * name and passes the values, in the entities' constructor order, to build the objects.
 */
package jp.symetix.edsdk.common.core.room;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import jp.symetix.edsdk.common.core.model.api.CreditCardApi;
import jp.symetix.edsdk.common.core.model.api.ShippingAddressApi;
import jp.symetix.edsdk.common.core.model.entity.CreditCard;
import jp.symetix.edsdk.common.core.model.entity.PurchaseSetting;
import jp.symetix.edsdk.common.core.model.entity.ShippingAddress;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UserDao_Impl implements UserDao {
  // Shared by every adapter, statement and transaction below; every transaction begins and ends on
  // this instance.
  private final RoomDatabase db;

  // One adapter per entity table, each holding its own INSERT statement, which is reused across
  // insert calls instead of being rebuilt each time.
  private final EntityInsertionAdapter<PurchaseSetting> __insertionAdapterOfPurchaseSetting;

  private final EntityInsertionAdapter<CreditCard> __insertionAdapterOfCreditCard;

  private final EntityInsertionAdapter<ShippingAddress> __insertionAdapterOfShippingAddress;

  // Table-wide DELETE statements; each use must acquire and later release the statement, as the
  // delete methods do.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllCreditCards;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllShippingAddress;

  public UserDao_Impl(RoomDatabase __db) {
    this.db = __db;
    // INSERT OR REPLACE makes a row that collides on a key replace the stored row instead of
    // failing. So repeated inserts of the same setting overwrite it.
    this.__insertionAdapterOfPurchaseSetting = new EntityInsertionAdapter<PurchaseSetting>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `purchase_setting` (`id`,`deliveryMethodId`,`shippingAddressId`,`paymentMethodId`,`creditCardId`) VALUES (?,?,?,?,?)";
      }

      // Placeholder positions 1 to 5 follow the column order in createQuery. Reordering columns
      // there means renumbering the binds here.
      @Override
      public void bind(SupportSQLiteStatement stmt, PurchaseSetting value) {
        // The id is bound with no null check, unlike the four columns below.
        stmt.bindLong(1, value.getId());
        // Nullable columns get an explicit bindNull, because passing a null Integer to bindLong
        // would fail when it is unboxed to a long.
        if (value.getDeliveryMethodId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getDeliveryMethodId());
        }
        if (value.getShippingAddressId() == null) {
          stmt.bindNull(3);
        } else {
          // Shipping address and credit card ids are stored as text, while delivery and payment
          // method ids are stored as integers.
          stmt.bindString(3, value.getShippingAddressId());
        }
        if (value.getPaymentMethodId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getPaymentMethodId());
        }
        if (value.getCreditCardId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCreditCardId());
        }
      }
    };
    this.__insertionAdapterOfCreditCard = new EntityInsertionAdapter<CreditCard>(__db) {
      @Override
      public String createQuery() {
        // Nine placeholders. Positions 7 and 8 (expiry month and year) are numeric, and the other
        // seven are bound as text.
        return "INSERT OR REPLACE INTO `credit_cards` (`id`,`brand_code`,`card_number_mask`,`brand_sub_code`,`brand_name`,`brand_name_detail`,`exp_month`,`exp_year`,`birthday`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CreditCard value) {
        // Every CreditCard column, the id included, may be null here. A null id is bound as NULL
        // rather than rejected.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getBrandCode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBrandCode());
        }
        if (value.getCardNumberMask() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCardNumberMask());
        }
        if (value.getBrandSubCode() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getBrandSubCode());
        }
        if (value.getBrandName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getBrandName());
        }
        if (value.getBrandNameDetail() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getBrandNameDetail());
        }
        // Expiry values are boxed Integers, so each is null-checked before unboxing for bindLong.
        if (value.getExpMonth() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getExpMonth());
        }
        if (value.getExpYear() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getExpYear());
        }
        if (value.getBirthday() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getBirthday());
        }
      }
    };
    this.__insertionAdapterOfShippingAddress = new EntityInsertionAdapter<ShippingAddress>(__db) {
      @Override
      public String createQuery() {
        // Eleven columns. The two flags at positions 7 and 11 are booleans and are stored as
        // integers.
        return "INSERT OR REPLACE INTO `shipping_addresses` (`id`,`postal_code`,`first_name`,`last_name`,`street_address`,`city`,`is_profile_address`,`apartment_name`,`phone_number`,`prefecture_name`,`shippable`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ShippingAddress value) {
        // Text columns use the same null-or-bindString pattern as the credit card adapter.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getPostalCode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPostalCode());
        }
        if (value.getFirstName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFirstName());
        }
        if (value.getLastName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLastName());
        }
        if (value.getStreetAddress() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getStreetAddress());
        }
        if (value.getCity() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCity());
        }
        final int _tmp;
        // Booleans are encoded as 1 or 0. For example, a profile address is stored as 1. The
        // readers decode any non-zero value as true.
        _tmp = value.isProfileAddress() ? 1 : 0;
        stmt.bindLong(7, _tmp);
        if (value.getApartmentName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getApartmentName());
        }
        if (value.getPhoneNumber() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getPhoneNumber());
        }
        if (value.getPrefectureName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getPrefectureName());
        }
        // The shippable flag is a primitive boolean, so it is never NULL in the table and needs no
        // null branch.
        final int _tmp_1;
        _tmp_1 = value.getShippable() ? 1 : 0;
        stmt.bindLong(11, _tmp_1);
      }
    };
    // No WHERE clause, so executing this empties the whole credit_cards table.
    this.__preparedStmtOfDeleteAllCreditCards = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM credit_cards";
        return _query;
      }
    };
    // Same as above for shipping_addresses: executing it removes every row.
    this.__preparedStmtOfDeleteAllShippingAddress = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM shipping_addresses";
        return _query;
      }
    };
  }

  // Suspending insert: the Object result and the continuation are how the suspend call is exposed.
  // The true flag tells CoroutinesRoom the work runs in a transaction.
  @Override
  public Object insertPurchaseSetting(final PurchaseSetting purchaseSetting,
      Continuation<? super Unit> p1) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // If insert throws, setTransactionSuccessful is skipped and endTransaction in finally
        // rolls the write back.
        db.beginTransaction();
        try {
          __insertionAdapterOfPurchaseSetting.insert(purchaseSetting);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, p1);
  }

  // The whole list is written in one transaction. A failure partway through undoes the rows
  // already inserted, and an empty list commits with no change.
  @Override
  public Object insertAllCreditCards(final List<CreditCard> creditCards,
      Continuation<? super Unit> p1) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          __insertionAdapterOfCreditCard.insert(creditCards);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, p1);
  }

  // Same transaction pattern as the credit card list. A duplicate key within the list leaves only
  // the last such row, because of REPLACE.
  @Override
  public Object insertAllShippingAddresses(final List<ShippingAddress> shippingAddresses,
      Continuation<? super Unit> p1) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          __insertionAdapterOfShippingAddress.insert(shippingAddresses);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, p1);
  }

  // The work itself is the interface's default body. It receives this instance so it can call back
  // into this DAO, and it runs inside one suspending withTransaction block.
  @Override
  public Object insertAllCreditCardsApi(final List<CreditCardApi> creditCardsApi,
      Continuation<? super Unit> p1) {
    return RoomDatabaseKt.withTransaction(db, new Function1<Continuation<? super Unit>, Object>() {
      public Object invoke(Continuation<? super Unit> __cont) {
        return UserDao.DefaultImpls.insertAllCreditCardsApi(UserDao_Impl.this, creditCardsApi, __cont);
      }
    }, p1);
  }

  // Same delegation as insertAllCreditCardsApi, for the shipping address API list.
  @Override
  public Object insertAllShippingAddressesApi(final List<ShippingAddressApi> shippingAddressesApi,
      Continuation<? super Unit> p1) {
    return RoomDatabaseKt.withTransaction(db, new Function1<Continuation<? super Unit>, Object>() {
      public Object invoke(Continuation<? super Unit> __cont) {
        return UserDao.DefaultImpls.insertAllShippingAddressesApi(UserDao_Impl.this, shippingAddressesApi, __cont);
      }
    }, p1);
  }

  // Removes every credit card row inside a transaction and resumes the caller with Unit.
  @Override
  public Object deleteAllCreditCards(Continuation<? super Unit> p0) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The shared statement is acquired before the transaction and released in finally, after
        // endTransaction. This returns it to the shared slot even if the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllCreditCards.acquire();
        db.beginTransaction();
        try {
          // The affected-row count returned here is discarded, so callers cannot tell how many
          // rows were removed.
          _stmt.executeUpdateDelete();
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
          __preparedStmtOfDeleteAllCreditCards.release(_stmt);
        }
      }
    }, p0);
  }

  // Same acquire, delete, commit and release order as deleteAllCreditCards, applied to
  // shipping_addresses.
  @Override
  public Object deleteAllShippingAddress(Continuation<? super Unit> p0) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllShippingAddress.acquire();
        db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
          __preparedStmtOfDeleteAllShippingAddress.release(_stmt);
        }
      }
    }, p0);
  }

  // Reads the single stored purchase setting, or null when the table is empty.
  @Override
  public Object getPurchaseSetting(Continuation<? super PurchaseSetting> p0) {
    final String _sql = "SELECT * FROM purchase_setting";
    // The query has no placeholders, hence zero bind arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.execute(db, true, new Callable<PurchaseSetting>() {
      @Override
      public PurchaseSetting call() throws Exception {
        db.beginTransaction();
        try {
          // Runs the query with no cursor copying and no cancellation signal.
          final Cursor _cursor = DBUtil.query(db, _statement, false, null);
          try {
            // Columns are resolved by name, and the lookup throws if one is missing. A renamed
            // column fails here instead of silently reading the wrong index.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfDeliveryMethodId = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryMethodId");
            final int _cursorIndexOfShippingAddressId = CursorUtil.getColumnIndexOrThrow(_cursor, "shippingAddressId");
            final int _cursorIndexOfPaymentMethodId = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentMethodId");
            final int _cursorIndexOfCreditCardId = CursorUtil.getColumnIndexOrThrow(_cursor, "creditCardId");
            final PurchaseSetting _result;
            // Only the first row is read, and any further rows are ignored. An empty table yields
            // null rather than an exception.
            if(_cursor.moveToFirst()) {
              final Integer _tmpDeliveryMethodId;
              // getInt cannot return null, so NULL is checked first and kept as null instead of
              // becoming a number.
              if (_cursor.isNull(_cursorIndexOfDeliveryMethodId)) {
                _tmpDeliveryMethodId = null;
              } else {
                _tmpDeliveryMethodId = _cursor.getInt(_cursorIndexOfDeliveryMethodId);
              }
              final String _tmpShippingAddressId;
              // String columns need no NULL check because getString yields null for NULL.
              _tmpShippingAddressId = _cursor.getString(_cursorIndexOfShippingAddressId);
              final Integer _tmpPaymentMethodId;
              if (_cursor.isNull(_cursorIndexOfPaymentMethodId)) {
                _tmpPaymentMethodId = null;
              } else {
                _tmpPaymentMethodId = _cursor.getInt(_cursorIndexOfPaymentMethodId);
              }
              final String _tmpCreditCardId;
              _tmpCreditCardId = _cursor.getString(_cursorIndexOfCreditCardId);
              // The id is not a constructor argument, so it is copied in afterwards with setId.
              _result = new PurchaseSetting(_tmpDeliveryMethodId,_tmpShippingAddressId,_tmpPaymentMethodId,_tmpCreditCardId);
              _result.setId(_cursor.getInt(_cursorIndexOfId));
            } else {
              _result = null;
            }
            // Even a read-only transaction is marked successful so that endTransaction commits
            // rather than rolls back.
            db.setTransactionSuccessful();
            return _result;
          } finally {
            // The cursor is closed and the query object released on every path. The object was
            // acquired for this one call.
            _cursor.close();
            _statement.release();
          }
        } finally {
          db.endTransaction();
        }
      }
    }, p0);
  }

  // One-shot list read of every credit card. It is unordered, since the SQL has no ORDER BY.
  @Override
  public Object getListCreditCardsNoLiveData(Continuation<? super List<CreditCard>> p0) {
    final String _sql = "SELECT * FROM credit_cards";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.execute(db, true, new Callable<List<CreditCard>>() {
      @Override
      public List<CreditCard> call() throws Exception {
        db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(db, _statement, false, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfBrandCode = CursorUtil.getColumnIndexOrThrow(_cursor, "brand_code");
            final int _cursorIndexOfCardNumberMask = CursorUtil.getColumnIndexOrThrow(_cursor, "card_number_mask");
            final int _cursorIndexOfBrandSubCode = CursorUtil.getColumnIndexOrThrow(_cursor, "brand_sub_code");
            final int _cursorIndexOfBrandName = CursorUtil.getColumnIndexOrThrow(_cursor, "brand_name");
            final int _cursorIndexOfBrandNameDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "brand_name_detail");
            final int _cursorIndexOfExpMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "exp_month");
            final int _cursorIndexOfExpYear = CursorUtil.getColumnIndexOrThrow(_cursor, "exp_year");
            final int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "birthday");
            // The list is pre-sized to the row count. For example, 3 rows give capacity 3 and
            // three loop passes.
            final List<CreditCard> _result = new ArrayList<CreditCard>(_cursor.getCount());
            // moveToNext starts before the first row. An empty table gives an empty list, never
            // null.
            while(_cursor.moveToNext()) {
              final CreditCard _item;
              final String _tmpId;
              _tmpId = _cursor.getString(_cursorIndexOfId);
              final String _tmpBrandCode;
              _tmpBrandCode = _cursor.getString(_cursorIndexOfBrandCode);
              final String _tmpCardNumberMask;
              _tmpCardNumberMask = _cursor.getString(_cursorIndexOfCardNumberMask);
              final String _tmpBrandSubCode;
              _tmpBrandSubCode = _cursor.getString(_cursorIndexOfBrandSubCode);
              final String _tmpBrandName;
              _tmpBrandName = _cursor.getString(_cursorIndexOfBrandName);
              final String _tmpBrandNameDetail;
              _tmpBrandNameDetail = _cursor.getString(_cursorIndexOfBrandNameDetail);
              // Expiry month and year keep NULL as null instead of turning it into a number.
              final Integer _tmpExpMonth;
              if (_cursor.isNull(_cursorIndexOfExpMonth)) {
                _tmpExpMonth = null;
              } else {
                _tmpExpMonth = _cursor.getInt(_cursorIndexOfExpMonth);
              }
              final Integer _tmpExpYear;
              if (_cursor.isNull(_cursorIndexOfExpYear)) {
                _tmpExpYear = null;
              } else {
                _tmpExpYear = _cursor.getInt(_cursorIndexOfExpYear);
              }
              final String _tmpBirthday;
              _tmpBirthday = _cursor.getString(_cursorIndexOfBirthday);
              // Arguments must stay in the CreditCard constructor order: id, brand fields, mask,
              // expiry, then birthday.
              _item = new CreditCard(_tmpId,_tmpBrandCode,_tmpCardNumberMask,_tmpBrandSubCode,_tmpBrandName,_tmpBrandNameDetail,_tmpExpMonth,_tmpExpYear,_tmpBirthday);
              _result.add(_item);
            }
            db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            _statement.release();
          }
        } finally {
          db.endTransaction();
        }
      }
    }, p0);
  }

  // One-shot list read of every shipping address, mapped row by row like the credit card read.
  @Override
  public Object getListShippingAddressNoLiveData(Continuation<? super List<ShippingAddress>> p0) {
    final String _sql = "SELECT * FROM shipping_addresses";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.execute(db, true, new Callable<List<ShippingAddress>>() {
      @Override
      public List<ShippingAddress> call() throws Exception {
        db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(db, _statement, false, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfPostalCode = CursorUtil.getColumnIndexOrThrow(_cursor, "postal_code");
            final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "first_name");
            final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "last_name");
            final int _cursorIndexOfStreetAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "street_address");
            final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
            final int _cursorIndexOfIsProfileAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "is_profile_address");
            final int _cursorIndexOfApartmentName = CursorUtil.getColumnIndexOrThrow(_cursor, "apartment_name");
            final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_number");
            final int _cursorIndexOfPrefectureName = CursorUtil.getColumnIndexOrThrow(_cursor, "prefecture_name");
            final int _cursorIndexOfShippable = CursorUtil.getColumnIndexOrThrow(_cursor, "shippable");
            final List<ShippingAddress> _result = new ArrayList<ShippingAddress>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final ShippingAddress _item;
              final String _tmpId;
              _tmpId = _cursor.getString(_cursorIndexOfId);
              final String _tmpPostalCode;
              _tmpPostalCode = _cursor.getString(_cursorIndexOfPostalCode);
              final String _tmpFirstName;
              _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
              final String _tmpLastName;
              _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
              final String _tmpStreetAddress;
              _tmpStreetAddress = _cursor.getString(_cursorIndexOfStreetAddress);
              final String _tmpCity;
              _tmpCity = _cursor.getString(_cursorIndexOfCity);
              // Stored 0 or 1 is decoded back to a boolean. Any non-zero value reads as true.
              final boolean _tmpIsProfileAddress;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfIsProfileAddress);
              _tmpIsProfileAddress = _tmp != 0;
              final String _tmpApartmentName;
              _tmpApartmentName = _cursor.getString(_cursorIndexOfApartmentName);
              final String _tmpPhoneNumber;
              _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
              final String _tmpPrefectureName;
              _tmpPrefectureName = _cursor.getString(_cursorIndexOfPrefectureName);
              final boolean _tmpShippable;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfShippable);
              _tmpShippable = _tmp_1 != 0;
              // Constructor argument order must match ShippingAddress exactly. Both flags sit at
              // positions 7 and 11, as in the insert.
              _item = new ShippingAddress(_tmpId,_tmpPostalCode,_tmpFirstName,_tmpLastName,_tmpStreetAddress,_tmpCity,_tmpIsProfileAddress,_tmpApartmentName,_tmpPhoneNumber,_tmpPrefectureName,_tmpShippable);
              _result.add(_item);
            }
            db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            _statement.release();
          }
        } finally {
          db.endTransaction();
        }
      }
    }, p0);
  }

  // Not suspending: the returned LiveData runs the query once observed, and again after any change
  // to credit_cards.
  @Override
  public LiveData<List<CreditCard>> getListCreditCards() {
    final String _sql = "SELECT * FROM credit_cards";
    // This query object is kept for the LiveData's lifetime, because every re-run binds and
    // executes it again.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Only tables listed in the array trigger a re-run. The true flag marks the callable as
    // running inside a transaction.
    return db.getInvalidationTracker().createLiveData(new String[]{"credit_cards"}, true, new Callable<List<CreditCard>>() {
      @Override
      public List<CreditCard> call() throws Exception {
        db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(db, _statement, false, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfBrandCode = CursorUtil.getColumnIndexOrThrow(_cursor, "brand_code");
            final int _cursorIndexOfCardNumberMask = CursorUtil.getColumnIndexOrThrow(_cursor, "card_number_mask");
            final int _cursorIndexOfBrandSubCode = CursorUtil.getColumnIndexOrThrow(_cursor, "brand_sub_code");
            final int _cursorIndexOfBrandName = CursorUtil.getColumnIndexOrThrow(_cursor, "brand_name");
            final int _cursorIndexOfBrandNameDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "brand_name_detail");
            final int _cursorIndexOfExpMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "exp_month");
            final int _cursorIndexOfExpYear = CursorUtil.getColumnIndexOrThrow(_cursor, "exp_year");
            final int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "birthday");
            final List<CreditCard> _result = new ArrayList<CreditCard>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final CreditCard _item;
              final String _tmpId;
              _tmpId = _cursor.getString(_cursorIndexOfId);
              final String _tmpBrandCode;
              _tmpBrandCode = _cursor.getString(_cursorIndexOfBrandCode);
              final String _tmpCardNumberMask;
              _tmpCardNumberMask = _cursor.getString(_cursorIndexOfCardNumberMask);
              final String _tmpBrandSubCode;
              _tmpBrandSubCode = _cursor.getString(_cursorIndexOfBrandSubCode);
              final String _tmpBrandName;
              _tmpBrandName = _cursor.getString(_cursorIndexOfBrandName);
              final String _tmpBrandNameDetail;
              _tmpBrandNameDetail = _cursor.getString(_cursorIndexOfBrandNameDetail);
              final Integer _tmpExpMonth;
              if (_cursor.isNull(_cursorIndexOfExpMonth)) {
                _tmpExpMonth = null;
              } else {
                _tmpExpMonth = _cursor.getInt(_cursorIndexOfExpMonth);
              }
              final Integer _tmpExpYear;
              if (_cursor.isNull(_cursorIndexOfExpYear)) {
                _tmpExpYear = null;
              } else {
                _tmpExpYear = _cursor.getInt(_cursorIndexOfExpYear);
              }
              final String _tmpBirthday;
              _tmpBirthday = _cursor.getString(_cursorIndexOfBirthday);
              _item = new CreditCard(_tmpId,_tmpBrandCode,_tmpCardNumberMask,_tmpBrandSubCode,_tmpBrandName,_tmpBrandNameDetail,_tmpExpMonth,_tmpExpYear,_tmpBirthday);
              _result.add(_item);
            }
            db.setTransactionSuccessful();
            return _result;
          } finally {
            // Only the cursor is closed here. The query object is not released, because later
            // invalidations call this again.
            _cursor.close();
          }
        } finally {
          db.endTransaction();
        }
      }

      // The query object is released only when this callable is finalized, once nothing refers to
      // it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // LiveData over every shipping address, rerun whenever shipping_addresses changes.
  @Override
  public LiveData<List<ShippingAddress>> getListShippingAddress() {
    final String _sql = "SELECT * FROM shipping_addresses";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Observes only shipping_addresses, so changes to other tables do not refresh this list.
    return db.getInvalidationTracker().createLiveData(new String[]{"shipping_addresses"}, true, new Callable<List<ShippingAddress>>() {
      @Override
      public List<ShippingAddress> call() throws Exception {
        db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(db, _statement, false, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfPostalCode = CursorUtil.getColumnIndexOrThrow(_cursor, "postal_code");
            final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "first_name");
            final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "last_name");
            final int _cursorIndexOfStreetAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "street_address");
            final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
            final int _cursorIndexOfIsProfileAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "is_profile_address");
            final int _cursorIndexOfApartmentName = CursorUtil.getColumnIndexOrThrow(_cursor, "apartment_name");
            final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_number");
            final int _cursorIndexOfPrefectureName = CursorUtil.getColumnIndexOrThrow(_cursor, "prefecture_name");
            final int _cursorIndexOfShippable = CursorUtil.getColumnIndexOrThrow(_cursor, "shippable");
            final List<ShippingAddress> _result = new ArrayList<ShippingAddress>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final ShippingAddress _item;
              final String _tmpId;
              _tmpId = _cursor.getString(_cursorIndexOfId);
              final String _tmpPostalCode;
              _tmpPostalCode = _cursor.getString(_cursorIndexOfPostalCode);
              final String _tmpFirstName;
              _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
              final String _tmpLastName;
              _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
              final String _tmpStreetAddress;
              _tmpStreetAddress = _cursor.getString(_cursorIndexOfStreetAddress);
              final String _tmpCity;
              _tmpCity = _cursor.getString(_cursorIndexOfCity);
              final boolean _tmpIsProfileAddress;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfIsProfileAddress);
              _tmpIsProfileAddress = _tmp != 0;
              final String _tmpApartmentName;
              _tmpApartmentName = _cursor.getString(_cursorIndexOfApartmentName);
              final String _tmpPhoneNumber;
              _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
              final String _tmpPrefectureName;
              _tmpPrefectureName = _cursor.getString(_cursorIndexOfPrefectureName);
              final boolean _tmpShippable;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfShippable);
              // Both boolean columns use the same non-zero-is-true decoding as the one-shot read.
              _tmpShippable = _tmp_1 != 0;
              _item = new ShippingAddress(_tmpId,_tmpPostalCode,_tmpFirstName,_tmpLastName,_tmpStreetAddress,_tmpCity,_tmpIsProfileAddress,_tmpApartmentName,_tmpPhoneNumber,_tmpPrefectureName,_tmpShippable);
              _result.add(_item);
            }
            db.setTransactionSuccessful();
            return _result;
          } finally {
            // As with the credit card LiveData, the query object outlives each run and is not
            // released here.
            _cursor.close();
          }
        } finally {
          db.endTransaction();
        }
      }

      // Releases the held query object once the callable is finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
