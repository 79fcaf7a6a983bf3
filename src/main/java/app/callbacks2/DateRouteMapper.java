/*
 * Inspects a Result from JobRemoteDataSourceImpl and retries after an access-token refresh when
 * that Result is an UnauthorizedError. Any other Result is passed straight to kb.d_2.i. On the
 * unauthorized path the refresh call is chained through h with a retry mapper. That mapper
 * receives the repository, the failed response and the stored string, which is a date for kinds 0
 * and 1 and a place id for other kinds.
 */
package app.callbacks2;

import kotlin.jvm.internal.Intrinsics;

public final class DateRouteMapper implements nb.d_2 {
  /**
   * Chooses the retry mapper: 0 gives DateRetryMapper kind 0, 1 gives DateRetryMapper kind 2, and
   * any other value gives PlaceRetryMapper kind 1.
   */
  public final int kind;

  public DateRouteMapper(JobRemoteDataSourceImpl repository, String date, int kind) {
    super();
    this.kind = kind;
    this.repository = repository;
    this.date = date;
  }

  @Override
  public final Object apply(Object it) {
    switch (kind) {
        case 0:
            {
                JobRemoteDataSourceImpl repository = this.repository;
                String date = this.date;
                Result response = (Result) it;
                Intrinsics.checkNotNullParameter(repository, "this$0");
                Intrinsics.checkNotNullParameter(date, "$date");
                Intrinsics.checkNotNullParameter(response, "response");
                return !(response instanceof Result.UnauthorizedError) ? kb.d_2.i(response)
                        : repository.refreshAccessToken().h(new DateRetryMapper(repository, response, date, 0));
            }

        case 1:
            {
                JobRemoteDataSourceImpl repository = this.repository;
                String date = this.date;
                Result response = (Result) it;
                Intrinsics.checkNotNullParameter(repository, "this$0");
                Intrinsics.checkNotNullParameter(date, "$date");
                Intrinsics.checkNotNullParameter(response, "response");
                return !(response instanceof Result.UnauthorizedError) ? kb.d_2.i(response)
                        : repository.refreshAccessToken().h(new DateRetryMapper(repository, response, date, 2));
            }

        default:
            {
                JobRemoteDataSourceImpl repository = this.repository;
                // In this branch the date field carries the place id, checked under the label
                // $placeId.
                String placeId = this.date;
                Result response = (Result) it;
                Intrinsics.checkNotNullParameter(repository, "this$0");
                Intrinsics.checkNotNullParameter(placeId, "$placeId");
                Intrinsics.checkNotNullParameter(response, "response");
                return !(response instanceof Result.UnauthorizedError) ? kb.d_2.i(response)
                        : repository.refreshAccessToken().h(new PlaceRetryMapper(repository, response, placeId, 1));
            }
    }
  }

  /**
   * Named date but read as placeId by the default branch.
   */
  public final String date;

  public final JobRemoteDataSourceImpl repository;
}
