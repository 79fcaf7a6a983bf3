package app.callbacks2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Handles the Result that follows a stored response. A result other than Success clears the
 * repository's local store and returns the saved response. A Success starts a new fetch: jobs for kind
 * 0, job offers for any other kind.
 */
public final class ResponseChain implements nb.d_2 {
  public final int kind;

  public ResponseChain(int kind,
      Result response, JobRemoteDataSourceImpl repository) {
    this.kind = kind;
    this.repository = repository;
    this.response = response;
  }

  @Override
  public final Object apply(Object it) {
    switch (kind) {
        case 0:
            {
                JobRemoteDataSourceImpl repository = this.repository;
                Result response = this.response;
                Result result = (Result) it;
                Intrinsics.checkNotNullParameter(repository, "this$0");
                Intrinsics.checkNotNullParameter(response, "$response");
                Intrinsics.checkNotNullParameter(result, "it");
                kb.d_2 outcome;
                // A result other than Success clears localStore. A Success triggers the refetch.
                if (!(result instanceof Result.Success)) {
                    repository.localStore.clear();
                    outcome = kb.d_2.i(response);
                } else {
                    outcome = repository.getJobs();
                }
                return outcome;
            }

        default:
            {
                JobRemoteDataSourceImpl repository = this.repository;
                Result response = this.response;
                Result result = (Result) it;
                Intrinsics.checkNotNullParameter(repository, "this$0");
                Intrinsics.checkNotNullParameter(response, "$response");
                Intrinsics.checkNotNullParameter(result, "it");
                kb.d_2 outcome;
                if (!(result instanceof Result.Success)) {
                    repository.localStore.clear();
                    outcome = kb.d_2.i(response);
                } else {
                    outcome = repository.getJobOffers();
                }
                return outcome;
            }
    }
  }

  public final Result response;

  public final JobRemoteDataSourceImpl repository;
}
