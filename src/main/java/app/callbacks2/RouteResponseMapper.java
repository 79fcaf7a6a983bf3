/*
 * Lets one class carry two follow-up requests on JobRemoteDataSourceImpl by storing their
 * differing last argument in a single Serializable payload, whose runtime type must match kind.
 */
package app.callbacks2;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;

/**
 * Handles the result that follows a stored response. A result other than Success clears the local
 * store and returns the saved response. Otherwise the request is repeated: uploadFiles for kind 0 and
 * respondToJobOffer for any other kind.
 */
public final class RouteResponseMapper implements nb.d_2 {
  /**
   * 0 selects the file upload branch, and every other value selects the job offer response branch.
   */
  public final int kind;

  public RouteResponseMapper(JobRemoteDataSourceImpl repository, Result response,
      String jobOfferId, int position, Serializable payload,
      int kind) {
    super();
    this.kind = kind;
    this.repository = repository;
    this.response = response;
    this.jobOfferId = jobOfferId;
    // position is passed second to uploadFiles but first to respondToJobOffer.
    this.position = position;
    this.payload = payload;
  }

  @Override
  public final Object apply(Object it) {
    switch (kind) {
        case 0:
            {
                JobRemoteDataSourceImpl repository = this.repository;
                Result response = this.response;
                String jobOfferId = this.jobOfferId;
                int position = this.position;
                // payload must be a String[] for kind 0. Any other type fails this cast with
                // ClassCastException.
                String[] fileExtension = (String[]) payload;
                Result result = (Result) it;
                Intrinsics.checkNotNullParameter(repository, "this$0");
                Intrinsics.checkNotNullParameter(response, "$response");
                // jobOfferId is not null-checked in this branch, unlike the default one, so it
                // reaches uploadFiles as given.
                Intrinsics.checkNotNullParameter(fileExtension, "$fileExtension");
                Intrinsics.checkNotNullParameter(result, "it");
                kb.d_2 outcome;
                if (!(result instanceof Result.Success)) {
                    repository.localStore.clear();
                    outcome = kb.d_2.i(response);
                } else {
                    outcome = repository.uploadFiles(jobOfferId, position, fileExtension);
                }
                return outcome;
            }

        default:
            {
                JobRemoteDataSourceImpl repository = this.repository;
                Result response = this.response;
                String jobOfferId = this.jobOfferId;
                int position = this.position;
                // payload must be a String here, or the cast throws before any null check runs.
                String timestamp = (String) payload;
                Result result = (Result) it;
                Intrinsics.checkNotNullParameter(repository, "this$0");
                Intrinsics.checkNotNullParameter(response, "$response");
                Intrinsics.checkNotNullParameter(jobOfferId, "$jobOfferId");
                Intrinsics.checkNotNullParameter(timestamp, "$timestamp");
                Intrinsics.checkNotNullParameter(result, "it");
                kb.d_2 outcome;
                if (!(result instanceof Result.Success)) {
                    repository.localStore.clear();
                    outcome = kb.d_2.i(response);
                } else {
                    outcome = repository.respondToJobOffer(position, jobOfferId, timestamp);
                }
                return outcome;
            }
    }
  }

  public final String jobOfferId;

  public final int position;

  /**
   * Holds a String[] of file extensions for kind 0 or a String timestamp for any other kind.
   */
  public final Serializable payload;

  public final JobRemoteDataSourceImpl repository;

  /**
   * Passed to kb.d_2.i when the follow-up result is not Success.
   */
  public final Result response;
}
