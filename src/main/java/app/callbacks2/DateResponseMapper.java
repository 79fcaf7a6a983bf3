/*
 * Continues a request chain on JobRemoteDataSourceImpl once an intermediate Result arrives. apply
 * checks that Result. Anything but Result.Success clears the repository's localStore and passes
 * the response captured at construction to kb.d_2.i. A Success issues a fresh request chosen by
 * kind. The stored string is read as a date for earnings under kind 0, as a date for jobs under
 * kind 1, and as a job id under any other kind.
 */
package app.callbacks2;

import kotlin.jvm.internal.Intrinsics;

public final class DateResponseMapper implements nb.d_2 {
  /**
   * Selects the follow-up request in apply. Only 0 and 1 are explicit; every other value falls to
   * the job-by-id branch.
   */
  public final int kind;

  public DateResponseMapper(JobRemoteDataSourceImpl repository, Result response,
      String date, int kind) {
    super();
    this.kind = kind;
    this.repository = repository;
    this.response = response;
    this.date = date;
  }

  @Override
  public final Object apply(Object it) {
    switch (kind) {
        case 0:
            {
                JobRemoteDataSourceImpl repository = this.repository;
                Result response = this.response;
                String date = this.date;
                Result result = (Result) it;
                Intrinsics.checkNotNullParameter(repository, "this$0");
                Intrinsics.checkNotNullParameter(response, "$response");
                Intrinsics.checkNotNullParameter(date, "$date");
                Intrinsics.checkNotNullParameter(result, "it");
                kb.d_2 outcome;
                // A result other than Success clears localStore and returns the saved response. A
                // Success starts the fetch.
                if (!(result instanceof Result.Success)) {
                    repository.localStore.clear();
                    outcome = kb.d_2.i(response);
                } else {
                    outcome = repository.getEarningsByDate(date);
                }
                return outcome;
            }

        case 1:
            {
                JobRemoteDataSourceImpl repository = this.repository;
                Result response = this.response;
                String date = this.date;
                Result result = (Result) it;
                Intrinsics.checkNotNullParameter(repository, "this$0");
                Intrinsics.checkNotNullParameter(response, "$response");
                Intrinsics.checkNotNullParameter(date, "$date");
                Intrinsics.checkNotNullParameter(result, "it");
                kb.d_2 outcome;
                if (!(result instanceof Result.Success)) {
                    repository.localStore.clear();
                    outcome = kb.d_2.i(response);
                } else {
                    outcome = repository.getJobsByDate(date);
                }
                return outcome;
            }

        default:
            {
                JobRemoteDataSourceImpl repository = this.repository;
                Result response = this.response;
                // The date field is reused here as a job id, and its null-check label names it
                // $id.
                String id = this.date;
                Result result = (Result) it;
                Intrinsics.checkNotNullParameter(repository, "this$0");
                Intrinsics.checkNotNullParameter(response, "$response");
                Intrinsics.checkNotNullParameter(id, "$id");
                Intrinsics.checkNotNullParameter(result, "it");
                kb.d_2 outcome;
                if (!(result instanceof Result.Success)) {
                    repository.localStore.clear();
                    outcome = kb.d_2.i(response);
                } else {
                    outcome = repository.getJobById(id);
                }
                return outcome;
            }
    }
  }

  /**
   * Holds a date for kinds 0 and 1 and a job id for any other kind.
   */
  public final String date;

  public final JobRemoteDataSourceImpl repository;

  /**
   * Passed to kb.d_2.i when the follow-up result is not Success.
   */
  public final Result response;
}
