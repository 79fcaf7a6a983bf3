/*
 * Holds the arguments of one updateLocation call together with the repository and an earlier
 * response, so that apply can reissue the update once a follow-up Result succeeds.
 */
package app.callbacks2;

import kotlin.jvm.internal.Intrinsics;

/**
 * A result other than Success clears the repository's local store and returns the saved response. A Success
 * result calls updateLocation again with the same mode, coordinates and timestamp.
 */
public final class LocationResponseMapper implements nb.d_2 {
  @Override
  public final Object apply(Object it) {
    var repository = this.repository;
    var response = this.response;
    var lat = this.lat;
    var lng = this.lng;
    var mode = this.mode;
    var timestamp = this.timestamp;
    var result = (Result) it;
    Intrinsics.checkNotNullParameter(repository, "this$0");
    Intrinsics.checkNotNullParameter(response, "$response");
    Intrinsics.checkNotNullParameter(lat, "$lat");
    Intrinsics.checkNotNullParameter(lng, "$lng");
    Intrinsics.checkNotNullParameter(timestamp, "$timestamp");
    Intrinsics.checkNotNullParameter(result, "it");
    // mode is an int and takes no null check. The four strings and the result are checked just
    // above, so a null coordinate or timestamp throws before localStore is cleared.
    if (!(result instanceof Result.Success)) {
      repository.localStore.clear();

      kb.d_2 outcome = kb.d_2.i(response);
      // Fails if kb.d_2.i returned null, so a null outcome never leaves this branch.
      Intrinsics.checkNotNullExpressionValue(outcome, "{\n                      \u2026                        }");
      return outcome;
    } else {
      // Arguments go back in updateLocation's order, which differs from the constructor's order of
      // mode, response, repository, lat, lng and timestamp.
      return repository.updateLocation(mode, lat, lng, timestamp);
    }
  }

  public final String lng;

  public final int mode;

  public final String timestamp;

  public final String lat;

  public final JobRemoteDataSourceImpl repository;

  public final Result response;

  public LocationResponseMapper(int mode, Result response,
      JobRemoteDataSourceImpl repository, String lat, String lng,
      String timestamp) {
    this.repository = repository;
    this.response = response;
    this.lat = lat;
    this.lng = lng;
    this.mode = mode;
    this.timestamp = timestamp;
  }
}
