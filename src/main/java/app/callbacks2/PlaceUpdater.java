/*
 * Continues a job listing after a token refresh. A Failure from the refresh clears the stored
 * session and gives back the original response through kb.d_2.i. Otherwise performGetJobs2 is
 * called again with the stored place id, limit, name and extra.
 */
package app.callbacks2;

public final class PlaceUpdater implements nb.d_2 {
   public final ApiResponse response;
   public final String extra;
   public final String name;
   public final String placeId;
   /**
    * limit is a boxed Integer passed on unchanged, so it can carry null through to
    * performGetJobs2.
    */
   public final Integer limit;
   public final JobRemoteDataSourceImpl repository;

   public PlaceUpdater(ApiResponse response, JobRemoteDataSourceImpl repository, Integer limit, String placeId, String name, String extra) {
      this.repository = repository;
      this.response = response;
      this.placeId = placeId;
      this.limit = limit;
      this.name = name;
      this.extra = extra;
   }

   @Override
   public final Object apply(Object value) {
      JobRemoteDataSourceImpl repository = this.repository;
      ApiResponse response = this.response;
      String placeId = this.placeId;
      Integer limit = this.limit;
      String name = this.name;
      String extra = this.extra;
      ApiResponse refreshResult = (ApiResponse)value;
      kb.d_2 single;
      if (refreshResult instanceof ApiResponse.Failure) {
         repository.localStore.clearSession();
         single = kb.d_2.i(response);
      } else {
         single = repository.performGetJobs2(placeId, limit, name, extra);
      }

      return single;
   }
}
