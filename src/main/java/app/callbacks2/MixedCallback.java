/*
 * Bundles several unrelated callbacks behind one class. owner and extra are reinterpreted by each
 * interface method and, for apply, also by kind. a fans one event out to two listeners. apply
 * either retries a remote call after a token refresh, fetches a job's detail, or loads a batch of
 * events from SQLite and attaches their stored metadata. e tests a task's value, and h reports
 * counts through an uploader. Every cast succeeds only if the constructor received the owner and
 * extra that match the method later called.
 */
package app.callbacks2;

import ai.rida.driver.ui.screen.jobdetails.JobDetailViewModel;

import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;

import app.callbacks.DispatchingCallback;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public final class MixedCallback implements nb.d_2,
    b6.a_2.a_3,
    a6.o_2.a_2,
    ka.a_2.a_3,
    u7.a_2 {
  public final int kind;

  public MixedCallback(int kind,
      Object owner, Object extra) {
    this.kind = kind;
    this.owner = owner;
    this.extra = extra;
  }

  @Override
  public final void a(ka.b_2 event) {
    // Both owner and extra must be listeners. The event reaches owner first and then extra, so an
    // exception in the first call stops the second.
    ka.a_2.a_3 first = (ka.a_2.a_3) owner;
    ka.a_2.a_3 second = (ka.a_2.a_3) extra;
    first.a(event);
    second.a(event);
  }

  @Override
  public final Object apply(Object it) {
    int kind = this.kind;
    int index = 0;
    switch (kind) {
        case 0:
            {
                RemoteDataSource dataSource = (JobRemoteDataSourceImpl) owner;
                String[] urls = (String[]) extra;
                Result response = (Result) it;
                Intrinsics.checkNotNullParameter(dataSource, "this$0");
                Intrinsics.checkNotNullParameter(urls, "$urls");
                Intrinsics.checkNotNullParameter(response, "response");
                // Only an UnauthorizedError leads to a token refresh followed by UrlRetryMapper
                // with the same urls. Every other response is passed to kb.d_2.i unchanged.
                return !(response instanceof Result.UnauthorizedError) ? kb.d_2.i(response)
                        : dataSource.refreshAccessToken().h(new UrlRetryMapper(0, dataSource, response, urls));
            }

        case 1:
            {
                JobDetailViewModel viewModel = (JobDetailViewModel) owner;
                String id = (String) extra;
                Result result = (Result) it;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                Intrinsics.checkNotNullParameter(id, "$id");
                Intrinsics.checkNotNullParameter(result, "it");
                // The result's content is ignored: any non-null result leads to a fresh detail
                // fetch for id.
                return viewModel.jobRepository.getJobDetail(id);
            }

        default:
            {
                a6.o_2 store = (a6.o_2) owner;
                t5.s_2 context = (t5.s_2) extra;
                SQLiteDatabase database = (SQLiteDatabase) it;
                // store.r.c() caps the batch size. The first call loads events for the given
                // context, and the loop then tops up from each other priority. Example: with a cap
                // of 200 and 150 events from the first call, the next priority is asked for at
                // most 50. If it returns 50, remaining becomes 0 and the loop stops.
                ArrayList list = store.h(database, context, store.r.c());
                for (q5.d_2 priority : q5.d_2.values()) {
                    // The context's own priority is skipped because the first call already loaded
                    // it.
                    if (priority != context.d()) {
                        int remaining = store.r.c() - list.size();
                        if (remaining <= 0) {
                            break;
                        }
                        list.addAll(store.h(database, context.e(priority), remaining));
                    }
                }
                HashMap metadata = new HashMap<>();
                // Builds a comma-separated id list from each event's b(). For example, ids 4 and 7
                // give event_id IN (4,7).
                StringBuilder builder = new StringBuilder("event_id IN (");
                for (; index < list.size(); index++) {
                    builder.append(((a6.i_2) list.get(index)).b());
                    if (index < list.size() - 1) {
                        builder.append(',');
                    }
                }
                StringBuilder selection = builder.append(')');
                a6.o_2.o(database.query("event_metadata", new String[]{"event_id", "name", "value"},
                        selection.toString(), null, null, null, null), new DispatchingCallback(7, metadata));
                // Events with no metadata keep their place unchanged. Each of the others is
                // replaced in place through iterator.set by a rebuilt event with the same id and
                // context plus every name/value pair stored for that id, so list order is
                // preserved.
                ListIterator iterator = list.listIterator();
                while (iterator.hasNext()) {
                    a6.i_2 event = (a6.i_2) iterator.next();
                    if (!metadata.containsKey(event.b())) {
                        continue;
                    }
                    t5.h.a_2 eventBuilder = event.a().i();
                    for (a6.o_2.b_2 entry : (Set<a6.o_2.b_2>) metadata.get(event.b())) {
                        eventBuilder.a(entry.a, entry.b);
                    }
                    long eventId = event.b();
                    t5.s_2 eventContext = event.c();
                    t5.h built = eventBuilder.b();
                    iterator.set(new a6.b_2(eventId, eventContext, built));
                }
                return list;
            }
    }
  }

  @Override
  public final Object e(u7.g_2 task) {
    Context context = (Context) owner;
    Intent intent = (Intent) extra;
    // task.i() is read and cast to Integer only when t6.e_2.a() is true. When either test fails,
    // the same task is returned unchanged.
    return t6.e_2.a() && ((Integer) task.i()).intValue() == 402
            ? qa.k_2.a(context, intent).e(new qa.h(2), new android.databinding.internal.org.antlr.v4.runtime.a_2()) : task;
  }

  @Override
  public final Object h() {
    z5.k_2 uploader = (z5.k_2) owner;
    Map counts = (Map) extra;
    // Each map entry becomes one call to uploader.i.d with the entry's value as an int,
    // INVALID_PAYLOD and the key as a String. An empty map makes no calls.
    for (Map.Entry entry : (Set<Map.Entry>) counts.entrySet()) {
      uploader.i.d(((Integer) entry.getValue()).intValue(), w5.c_2.a_2.INVALID_PAYLOD, (String) entry.getKey());
    }
    return null;
  }

  public final Object extra;

  public final Object owner;
}
