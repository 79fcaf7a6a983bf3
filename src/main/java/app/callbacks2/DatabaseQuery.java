/*
 * Holds the arguments for one of two deferred steps, chosen by caseIndex, and runs that step when
 * apply receives a value. In case 0 the value is a token refresh result: a Failure clears the
 * stored session and hands the original response to kb.d_2.i, and any other result sends the
 * password change. In case 1 the value is an SQLiteDatabase: the fixed dropped-event query runs,
 * and its cursor goes to a6.o_2.o with an EventStoreReader that builds the metrics object.
 */
package app.callbacks2;

import android.database.sqlite.SQLiteDatabase;

import java.util.HashMap;
import java.util.Map;

public final class DatabaseQuery implements nb.d_2, a6.o_2.a_2 {
   public final int caseIndex;
   public final Object owner;
   public final String sql;
   public final Object argument;
   public final Object extra;

   public DatabaseQuery(a6.o_2 owner, HashMap argument, w5.a_2.a_3 extra) {
      this.caseIndex = 1;
      this.owner = owner;
      this.sql = "SELECT log_source, reason, events_dropped_count FROM log_event_dropped";
      this.argument = argument;
      this.extra = extra;
   }

   public DatabaseQuery(ApiResponse response, JobRemoteDataSourceImpl repository, String oldPassword, String newPassword) {
      this.caseIndex = 0;
      this.owner = repository;
      this.argument = response;
      // In case 0 the sql field carries the old password, not a query.
      this.sql = oldPassword;
      this.extra = newPassword;
   }

   @Override
   public final Object apply(Object value) {
      switch(this.caseIndex) {
      case 0:
         JobRemoteDataSourceImpl repository = (JobRemoteDataSourceImpl)this.owner;
         ApiResponse response = (ApiResponse)this.argument;
         String oldPassword = this.sql;
         String newPassword = (String)this.extra;
         ApiResponse refreshResult = (ApiResponse)value;
         if (refreshResult instanceof ApiResponse.Failure) {
            repository.localStore.clearSession();
            return kb.d_2.i(response);
         }

         return repository.changePassword(oldPassword, newPassword);
      default:
         a6.o_2 store = (a6.o_2)this.owner;
         String query = this.sql;
         Map droppedEvents = (Map)this.argument;
         w5.a_2.a_3 metricsBuilder = (w5.a_2.a_3)this.extra;
         SQLiteDatabase database = (SQLiteDatabase)value;
         // Index 4 is not a listed case in EventStoreReader, so it reaches the default path, which
         // reads log source, reason code and count from columns 0 to 2, the order this query
         // selects them in.
         return (w5.a_2)a6.o_2.o(database.rawQuery(query, new String[0]), new EventStoreReader(4, store, droppedEvents, metricsBuilder));
      }
   }
}
