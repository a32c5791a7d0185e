/*
 * Runs a held Room query against the database in dao.owner and turns the cursor into either a
 * Boolean or a list of FavoriteEntity rows, depending on classId. Ids 0 and 1 read the first
 * column of the first row as a flag; 2 and every other id map all rows. Every branch closes its
 * cursor in a finally block. When the query is released differs: id 1 releases it inside call,
 * while ids 0, 2 and 3 release it in finalize.
 */
package app.movies;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import android.database.Cursor;

import com.dalridor.data.local.AppDatabase_Impl;
import com.dalridor.data.local.entity.FavoriteEntity;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class FavoriteQueryCallable implements Callable {
   // Selects which favorites query this instance runs.
   public final int classId;
   /**
    * Supplies the database, through its owner field, to every branch.
    */
   public final MultiTypeHolder dao;
   public final RoomSQLiteQuery query;

   /**
    * Argument order is dao, query, classId, which differs from the order the fields are assigned.
    */
   public FavoriteQueryCallable(MultiTypeHolder dao, RoomSQLiteQuery query, int classId) {
      this.classId = classId;
      this.dao = dao;
      this.query = query;
   }

   @Override
   public final Object call() {
      switch(this.classId) {
         case 0: {
            Cursor cursor = DBUtil.query((AppDatabase_Impl)this.dao.owner, this.query, false, null);

            try {
               // Example: a first-row value of 3 gives TRUE, 0 gives FALSE, and a cursor with no
               // rows also gives FALSE without reading any column.
               return cursor.moveToFirst() ? Boolean.valueOf(cursor.getInt(0) != 0) : Boolean.FALSE;
            } finally {
               cursor.close();
            }
         }
         case 1: {
            AppDatabase_Impl database = (AppDatabase_Impl)this.dao.owner;
            RoomSQLiteQuery query = this.query;
            Cursor cursor = DBUtil.query(database, query, false, null);

            try {
               return cursor.moveToFirst() ? Boolean.valueOf(cursor.getInt(0) != 0) : Boolean.FALSE;
            } finally {
               cursor.close();
               // Only this branch releases the query inside call; finalize skips id 1, so its
               // query is not released a second time there.
               query.release();
            }
         }
         case 2: {
            Cursor cursor = DBUtil.query((AppDatabase_Impl)this.dao.owner, this.query, false, null);
            ArrayList list;

            try {
               // The ints returned for each column name are used below as the positions passed to
               // getLong and getString.
               int idIndex = com.google.android.gms.internal.play_billing.e1_2.C(cursor, "id");
               int contentIdIndex = com.google.android.gms.internal.play_billing.e1_2.C(cursor, "contentId");
               int contentTypeIndex = com.google.android.gms.internal.play_billing.e1_2.C(cursor, "contentType");
               int nameIndex = com.google.android.gms.internal.play_billing.e1_2.C(cursor, "name");
               int posterUrlIndex = com.google.android.gms.internal.play_billing.e1_2.C(cursor, "posterUrl");
               int addedAtIndex = com.google.android.gms.internal.play_billing.e1_2.C(cursor, "addedAt");
               // Sized from the row count; an empty result gives an empty list rather than null.
               list = new ArrayList<>(cursor.getCount());

               // moveToNext starts before the first row, so each row, including the first, is read
               // exactly once.
               while (cursor.moveToNext()) {
                  long id = cursor.getLong(idIndex);
                  long contentId = cursor.getLong(contentIdIndex);
                  String contentType = cursor.getString(contentTypeIndex);
                  String name = cursor.getString(nameIndex);
                  String posterUrl = cursor.getString(posterUrlIndex);
                  long addedAt = cursor.getLong(addedAtIndex);
                  list.add(new FavoriteEntity(id, contentId, contentType, name, posterUrl, addedAt));
               }
            } finally {
               cursor.close();
            }

            return list;
         }
         // Reached by id 3 and any other unlisted id, with the same column mapping as id 2.
         default: {
            Cursor cursor = DBUtil.query((AppDatabase_Impl)this.dao.owner, this.query, false, null);
            ArrayList list;

            try {
               int idIndex = com.google.android.gms.internal.play_billing.e1_2.C(cursor, "id");
               int contentIdIndex = com.google.android.gms.internal.play_billing.e1_2.C(cursor, "contentId");
               int contentTypeIndex = com.google.android.gms.internal.play_billing.e1_2.C(cursor, "contentType");
               int nameIndex = com.google.android.gms.internal.play_billing.e1_2.C(cursor, "name");
               int posterUrlIndex = com.google.android.gms.internal.play_billing.e1_2.C(cursor, "posterUrl");
               int addedAtIndex = com.google.android.gms.internal.play_billing.e1_2.C(cursor, "addedAt");
               list = new ArrayList<>(cursor.getCount());

               while (cursor.moveToNext()) {
                  long id = cursor.getLong(idIndex);
                  long contentId = cursor.getLong(contentIdIndex);
                  String contentType = cursor.getString(contentTypeIndex);
                  String name = cursor.getString(nameIndex);
                  String posterUrl = cursor.getString(posterUrlIndex);
                  long addedAt = cursor.getLong(addedAtIndex);
                  list.add(new FavoriteEntity(id, contentId, contentType, name, posterUrl, addedAt));
               }
            } finally {
               cursor.close();
            }

            return list;
         }
      }
   }

   /**
    * Id 1 goes to super.finalize because its query was already released in call; any id above 3
    * also goes there and keeps its query held.
    */
   @Override
   public void finalize() throws Throwable {
      switch(this.classId) {
      case 0:
      case 2:
      case 3:
         this.query.release();
         break;
      default:
         super.finalize();
      }

   }
}
