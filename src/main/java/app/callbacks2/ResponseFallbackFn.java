/*
 * Finishes a retry after a token refresh for three requests that each take one string, chosen by
 * caseIndex. Index 0 posts it as a notification token, 1 sets it as the work address, and any
 * other index searches addresses with it. A Failure from the refresh clears the stored session and
 * hands the original response to kb.d_2.i; any other refresh result sends the request again.
 */
package app.callbacks2;

public final class ResponseFallbackFn implements nb.d_2 {
   public final int caseIndex;
   public final JobRemoteDataSourceImpl repository;
   public final ApiResponse response;
   /**
    * token is the single string argument of whichever request is retried, not only a notification
    * token.
    */
   public final String token;

   public ResponseFallbackFn(JobRemoteDataSourceImpl repository, ApiResponse response, String token, int caseIndex) {
      this.caseIndex = caseIndex;
      this.repository = repository;
      this.response = response;
      this.token = token;
   }

   @Override
   public final Object apply(Object value) {
      kb.d_2 single;
      JobRemoteDataSourceImpl repository;
      ApiResponse response;
      String token;
      ApiResponse refreshResult;
      switch(this.caseIndex) {
      case 0:
         repository = this.repository;
         response = this.response;
         token = this.token;
         refreshResult = (ApiResponse)value;
         if (refreshResult instanceof ApiResponse.Failure) {
            repository.localStore.clearSession();
            single = kb.d_2.i(response);
         } else {
            single = repository.performPostNotificationToken(token);
         }
         break;
      case 1:
         repository = this.repository;
         response = this.response;
         token = this.token;
         refreshResult = (ApiResponse)value;
         if (refreshResult instanceof ApiResponse.Failure) {
            repository.localStore.clearSession();
            single = kb.d_2.i(response);
         } else {
            single = repository.performSetWorkAddress2(token);
         }
         break;
      // Index 2, which ResponseChainSelector uses, and any other unlisted index reach this search
      // branch.
      default:
         repository = this.repository;
         response = this.response;
         token = this.token;
         refreshResult = (ApiResponse)value;
         if (refreshResult instanceof ApiResponse.Failure) {
            repository.localStore.clearSession();
            single = kb.d_2.i(response);
         } else {
            single = repository.performSearchAddresses2(token);
         }
      }

      return single;
   }
}
