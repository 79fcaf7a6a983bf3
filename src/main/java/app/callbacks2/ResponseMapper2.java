/*
 * Retries a request through JobRemoteDataSourceImpl when the Result it receives is an
 * UnauthorizedError. The access token is refreshed, and then PlaceUpdater runs with the failed
 * response and the captured taskId, optionalId, label and extra. Any other Result is passed to
 * kb.d_2.i unchanged.
 */
package app.callbacks2;

import kotlin.jvm.internal.Intrinsics;

public final class ResponseMapper2 implements nb.d_2 {
  @Override
  public final Object apply(Object it) {
    var repository = this.repository;
    var taskId = this.taskId;
    var optionalId = this.optionalId;
    var label = this.label;
    var extra = this.extra;
    var response = (Result) it;
    Intrinsics.checkNotNullParameter(repository, "this$0");
    // Only repository and response are null-checked. taskId, optionalId, label and extra reach
    // PlaceUpdater even when null.
    Intrinsics.checkNotNullParameter(response, "response");
    if (response instanceof Result.UnauthorizedError) {
      return repository.refreshAccessToken().h(new PlaceUpdater(response, repository,
          optionalId, taskId, label, extra));
    }
    return kb.d_2.i(response);
  }

  public final String taskId;

  public final String extra;

  public final JobRemoteDataSourceImpl repository;

  public final String label;

  public final Integer optionalId;

  public ResponseMapper2(JobRemoteDataSourceImpl repository, String taskId,
      Integer optionalId, String label, String extra) {
    this.repository = repository;
    this.taskId = taskId;
    this.optionalId = optionalId;
    this.label = label;
    this.extra = extra;
  }
}
