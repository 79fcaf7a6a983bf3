/*
 * Retries a task request through JobRemoteDataSourceImpl after an UnauthorizedError by refreshing
 * the access token and handing the failed response and all captured arguments to TaskUpdater. Any
 * other Result is passed to kb.d_2.i.
 */
package app.callbacks2;

import kotlin.jvm.internal.Intrinsics;

public final class TaskResponseMapper implements nb.d_2 {
  @Override
  public final Object apply(Object it) {
    var repository = this.repository;
    var taskId = this.taskId;
    var date = this.date;
    var index = this.index;
    var optionalId = this.optionalId;
    var note = this.note;
    var response = (Result) it;
    Intrinsics.checkNotNullParameter(repository, "this$0");
    Intrinsics.checkNotNullParameter(taskId, "$taskId");
    Intrinsics.checkNotNullParameter(date, "$date");
    // taskId and date must be non-null, while optionalId and note are passed on unchecked and may
    // be null.
    Intrinsics.checkNotNullParameter(response, "response");
    if (response instanceof Result.UnauthorizedError) {
      // TaskUpdater takes index first and repository third, an order unlike this class's
      // constructor.
      return repository.refreshAccessToken().h(new TaskUpdater(index,
          response, repository, optionalId, taskId, date,
          note));
    }
    return kb.d_2.i(response);
  }

  public final Integer optionalId;

  public final int index;

  public final String date;

  public final String taskId;

  public final String note;

  public TaskResponseMapper(JobRemoteDataSourceImpl repository,
      String taskId, String date, int index, Integer optionalId,
      String note) {
    this.repository = repository;
    this.taskId = taskId;
    this.date = date;
    this.index = index;
    this.optionalId = optionalId;
    this.note = note;
  }

  public final JobRemoteDataSourceImpl repository;
}
