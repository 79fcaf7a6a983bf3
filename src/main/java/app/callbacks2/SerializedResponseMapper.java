/*
 * Retries a job offer request after an UnauthorizedError by refreshing the access token and
 * chaining a RouteResponseMapper through h to repeat the request. Any other Result is passed to
 * kb.d_2.i. The kinds cross over. Kind 0 here, with a String timestamp payload, builds
 * RouteResponseMapper kind 1 (respondToJobOffer). Any other kind, with a String[] payload, builds
 * RouteResponseMapper kind 0 (uploadFiles).
 */
package app.callbacks2;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;

public final class SerializedResponseMapper implements nb.d_2 {
  /**
   * 0 expects a String timestamp in payload, and any other value expects a String[] of file
   * extensions.
   */
  public final int kind;

  public SerializedResponseMapper(JobRemoteDataSourceImpl repository, String jobOfferId,
      int index, Serializable payload, int kind) {
    super();
    this.kind = kind;
    this.repository = repository;
    this.jobOfferId = jobOfferId;
    this.index = index;
    this.payload = payload;
  }

  @Override
  public final Object apply(Object it) {
    switch (kind) {
        case 0:
            {
                JobRemoteDataSourceImpl repository = this.repository;
                String jobOfferId = this.jobOfferId;
                int index = this.index;
                // The payload cast runs before the null checks, so a mismatched type throws
                // ClassCastException first.
                String timestamp = (String) payload;
                Result response = (Result) it;
                Intrinsics.checkNotNullParameter(repository, "this$0");
                Intrinsics.checkNotNullParameter(jobOfferId, "$jobOfferId");
                Intrinsics.checkNotNullParameter(timestamp, "$timestamp");
                Intrinsics.checkNotNullParameter(response, "response");
                return !(response instanceof Result.UnauthorizedError) ? kb.d_2.i(response)
                        : repository.refreshAccessToken().h(new RouteResponseMapper(repository,
                        response, jobOfferId, index, timestamp, 1));
            }

        default:
            {
                JobRemoteDataSourceImpl repository = this.repository;
                String jobOfferId = this.jobOfferId;
                int index = this.index;
                String[] fileExtension = (String[]) payload;
                Result response = (Result) it;
                Intrinsics.checkNotNullParameter(repository, "this$0");
                // jobOfferId is not null-checked in this branch. Only repository, fileExtension
                // and response are.
                Intrinsics.checkNotNullParameter(fileExtension, "$fileExtension");
                Intrinsics.checkNotNullParameter(response, "response");
                return !(response instanceof Result.UnauthorizedError) ? kb.d_2.i(response)
                        : repository.refreshAccessToken().h(new RouteResponseMapper(repository,
                        response, jobOfferId, index, fileExtension, 0));
            }
    }
  }

  public final String jobOfferId;

  /**
   * Passed on unchanged as RouteResponseMapper's position.
   */
  public final int index;

  public final Serializable payload;

  public final JobRemoteDataSourceImpl repository;
}
