/*
 * Decides what follows a location upload from its response. A response that is not a Success makes
 * the repository refresh its token, and the refresh result goes to a LocationResponseMapper built
 * with the failed response and everything needed to resend the same location.
 */
package app.callbacks2;

/**
 * Hands on a successful response; any other response refreshes the token and sends the location again.
 */
public final class LocationUpdater implements nb.d_2 {
   public final String timestamp;
   public final String longitude;
   public final JobRemoteDataSourceImpl repository;
   public final String latitude;
   public final int precision;

   public LocationUpdater(JobRemoteDataSourceImpl repository, String latitude, String longitude, int precision, String timestamp) {
      this.repository = repository;
      this.latitude = latitude;
      this.longitude = longitude;
      this.precision = precision;
      this.timestamp = timestamp;
   }

   @Override
   public final Object apply(Object value) {
      JobRemoteDataSourceImpl repository = this.repository;
      String latitude = this.latitude;
      String longitude = this.longitude;
      int precision = this.precision;
      String timestamp = this.timestamp;
      ApiResponse response = (ApiResponse)value;
      // The test is on Success, so any other subtype, not only a Failure, goes through the
      // refresh. Precision is the first argument to the mapper, ahead of the response and
      // repository.
      return (response instanceof ApiResponse.Success) ? kb.d_2.i(response) : repository.refreshToken().h(new LocationResponseMapper(precision, response, repository, latitude, longitude, timestamp));
   }
}
