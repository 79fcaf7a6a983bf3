/*
 * Puts several unrelated callbacks in one class and picks the branch in apply by caseIndex,
 * casting the three stored objects to whatever that branch needs. Case 0 continues a token refresh
 * toward confirming an image upload. Case 2 runs cleanup statements on an SQLiteDatabase. Case 3
 * turns an event cursor into a6.b_2 entries appended to a caller's list. Index 1 and any other
 * index group dropped-event rows into a w5.a_2 metrics value. The separate h method ignores
 * caseIndex and treats owner, argument and payload as scheduler, context and event.
 */
package app.callbacks2;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.callbacks.DispatchingCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class EventStoreReader implements nb.d_2, b6.a_2.a_3, a6.o_2.a_2 {
   public final int caseIndex;
   public final Object owner;
   public final Object argument;
   public final Object payload;

   public EventStoreReader(int caseIndex, Object owner, Object argument, Object payload) {
      this.caseIndex = caseIndex;
      this.owner = owner;
      this.argument = argument;
      this.payload = payload;
   }

   @Override
   public final Object apply(Object value) {
      Object result;
      switch(this.caseIndex) {
      case 0:
         JobRemoteDataSourceImpl repository = (JobRemoteDataSourceImpl)this.owner;
         ApiResponse response = (ApiResponse)this.argument;
         String[] urls = (String[])this.payload;
         ApiResponse refreshResult = (ApiResponse)value;
         // A Failure from the refresh clears the stored session and resolves to the original
         // response instead of retrying the upload.
         if (refreshResult instanceof ApiResponse.Failure) {
            repository.localStore.clearSession();
            result = kb.d_2.i(response);
         } else {
            result = repository.performConfirmImageUpload(urls);
         }

         return result;
      case 1:
      // Index 1 and any unlisted index, such as the 4 used by DatabaseQuery, leave the switch and
      // run the dropped-event grouping below it.
      default:
         break;
      case 2:
         a6.o_2 cleanupStore = (a6.o_2)this.owner;
         String updateSql = (String)this.argument;
         String selectSql = (String)this.payload;
         SQLiteDatabase database = (SQLiteDatabase)value;
         // The update runs first so the select sees its changes, and the select runs before the
         // delete so rows about to be removed still reach the callback.
         database.compileStatement(updateSql).execute();
         a6.o_2.o(database.rawQuery(selectSql, (String[])null), new DispatchingCallback(8, cleanupStore));
         // drop events that have used up their attempts
         database.compileStatement("DELETE FROM events WHERE num_attempts >= 16").execute();
         return null;
      case 3:
         a6.o_2 eventStore = (a6.o_2)this.owner;
         List events = (List)this.argument;
         t5.s_2 transportContext = (t5.s_2)this.payload;
         Cursor eventCursor = (Cursor)value;

         // Columns are read by position, so the query behind this cursor must list them in this
         // order: 0 id, 1 to 3 builder fields, 4 encoding name, 5 inline bytes, 6 optional int, 7
         // inline flag. Any non-zero value in column 7 counts as inline.
         while(eventCursor.moveToNext()) {
            long id = eventCursor.getLong(0);
            boolean inline;
            if (eventCursor.getInt(7) != 0) {
               inline = true;
            } else {
               inline = false;
            }

            t5.h.a_2 builder = new t5.h.a_2();
            builder.f = new HashMap();
            builder.d(eventCursor.getString(1));
            builder.d = eventCursor.getLong(2);
            builder.e = eventCursor.getLong(3);
            String encodingName;
            q5.b_2 encoding;
            if (inline) {
               encodingName = eventCursor.getString(4);
               // A null encoding name falls back to the shared value a6.o_2.t, in both the inline
               // and the chunked path.
               if (encodingName == null) {
                  encoding = a6.o_2.t;
               } else {
                  encoding = new q5.b_2(encodingName);
               }

               builder.c(new t5.m_2(encoding, eventCursor.getBlob(5)));
            } else {
               encodingName = eventCursor.getString(4);
               if (encodingName == null) {
                  encoding = a6.o_2.t;
               } else {
                  encoding = new q5.b_2(encodingName);
               }

               // payload is stored separately in chunks
               String[] columns = new String[]{"bytes"};
               String[] selectionArgs = new String[]{String.valueOf(id)};
               // The chunk rows are read in sequence_num order and go through a6.o_2.o with
               // Logger(20), and its result is cast to byte[].
               builder.c(new t5.m_2(encoding, (byte[])a6.o_2.o(eventStore.e().query("event_payloads", columns, "event_id = ?", selectionArgs, (String)null, (String)null, "sequence_num"), new Logger(20))));
            }

            // builder.b is set only when column 6 is not null and is left untouched otherwise.
            if (!eventCursor.isNull(6)) {
               builder.b = eventCursor.getInt(6);
            }

            t5.h event = builder.b();
            events.add(new a6.b_2(id, transportContext, event));
         }

         return null;
      }

      a6.o_2 store = (a6.o_2)this.owner;
      Map droppedEvents = (Map)this.argument;
      w5.a_2.a_3 metricsBuilder = (w5.a_2.a_3)this.payload;
      Cursor cursor = (Cursor)value;
      w5.c_2.a_2 unknownReason = w5.c_2.a_2.REASON_UNKNOWN;

      while(cursor.moveToNext()) {
         String logSource = cursor.getString(0);
         int reasonCode = cursor.getInt(1);
         w5.c_2.a_2 reason;
         // Codes 1 to 6 map to named reasons and 0 maps to REASON_UNKNOWN. A stored 7, for
         // example, hits the default, is logged, and is also counted as REASON_UNKNOWN.
         switch(reasonCode) {
         case 0:
            reason = unknownReason;
            break;
         case 1:
            reason = w5.c_2.a_2.MESSAGE_TOO_OLD;
            break;
         case 2:
            reason = w5.c_2.a_2.CACHE_FULL;
            break;
         case 3:
            reason = w5.c_2.a_2.PAYLOAD_TOO_BIG;
            break;
         case 4:
            reason = w5.c_2.a_2.MAX_RETRIES_REACHED;
            break;
         case 5:
            reason = w5.c_2.a_2.INVALID_PAYLOD;
            break;
         case 6:
            reason = w5.c_2.a_2.SERVER_ERROR;
            break;
         default:
            x5.a_2.a(reasonCode, "SQLiteEventStore", "%n is not valid. No matched LogEventDropped-Reason found. Treated it as REASON_UNKNOWN");
            reason = unknownReason;
         }

         long droppedCount = cursor.getLong(2);
         // Rows are grouped by log source: two rows for the same source end up as two w5.c_2
         // entries in one list.
         if (!droppedEvents.containsKey(logSource)) {
            droppedEvents.put(logSource, new ArrayList());
         }

         ((List)droppedEvents.get(logSource)).add(new w5.c_2(droppedCount, reason));
      }

      Iterator iterator = droppedEvents.entrySet().iterator();

      while(iterator.hasNext()) {
         Map.Entry entry = (Map.Entry)iterator.next();
         String key = (String)entry.getKey();
         List droppedList = (List)entry.getValue();
         // Each source becomes one w5.d_2 holding an unmodifiable view of its list. These are
         // appended to metricsBuilder.b, so anything already in the builder stays.
         metricsBuilder.b.add(new w5.d_2(key, Collections.unmodifiableList(droppedList)));
      }

      long now = store.b.a();
      SQLiteDatabase database = store.e();
      // The single read of last_metrics_upload_ms runs inside a transaction. The window spans from
      // that stored time to now, which is taken from store.b before the read.
      database.beginTransaction();

      w5.f_2 timeWindow;
      try {
         Cursor stateCursor = database.rawQuery("SELECT last_metrics_upload_ms FROM global_log_event_state LIMIT 1", new String[0]);

         try {
            stateCursor.moveToNext();
            long lastUpload = stateCursor.getLong(0);
            timeWindow = new w5.f_2(lastUpload, now);
         } finally {
            stateCursor.close();
         }

         database.setTransactionSuccessful();
      } finally {
         database.endTransaction();
      }

      metricsBuilder.a = timeWindow;
      long pageCount = store.e().compileStatement("PRAGMA page_count").simpleQueryForLong();
      long pageSize = store.e().compileStatement("PRAGMA page_size").simpleQueryForLong();
      long maxSize = a6.e_2.a_5.b;
      // The database size is page size times page count. For example, 4096-byte pages times 250
      // pages gives 1,024,000 bytes, paired with the limit from a6.e_2.a_5.b.
      w5.e_2 storageMetrics = new w5.e_2(pageSize * pageCount, maxSize);
      metricsBuilder.c = new w5.b_2(storageMetrics);
      metricsBuilder.d = store.s.get();
      return new w5.a_2(metricsBuilder.a, Collections.unmodifiableList(metricsBuilder.b), metricsBuilder.c, metricsBuilder.d);
   }

   @Override
   public final Object h() {
      y5.b_2 scheduler = (y5.b_2)this.owner;
      t5.s_2 transportContext = (t5.s_2)this.argument;
      t5.n_2 event = (t5.n_2)this.payload;
      // Passes the context and event to scheduler.d.k0, then passes the context and 1 to
      // scheduler.a.b, in that order, and returns null.
      scheduler.d.k0(transportContext, event);
      scheduler.a.b(transportContext, 1);
      return null;
   }
}
