/*
 * Retries marking a job accepted once the token refresh has finished. A Failure from the refresh
 * clears the stored session and hands the original response to kb.d_2.i. Any other result calls
 * performUpdateJobAccepted with retryCount.
 */
package app.callbacks2;

public final class RetryWrapper implements nb.d_2 {
   public final ApiResponse response;
   /**
    * StatusUpdater fills retryCount with its status value.
    */
   public final int retryCount;
   public final JobRemoteDataSourceImpl repository;

   public RetryWrapper(int retryCount, ApiResponse response, JobRemoteDataSourceImpl repository) {
      this.repository = repository;
      this.response = response;
      this.retryCount = retryCount;
   }

   @Override
   public final Object apply(Object value) {
      JobRemoteDataSourceImpl repository = this.repository;
      ApiResponse response = this.response;
      int retryCount = this.retryCount;
      ApiResponse refreshResult = (ApiResponse)value;
      kb.d_2 single;
      if (refreshResult instanceof ApiResponse.Failure) {
         repository.localStore.clearSession();
         single = kb.d_2.i(response);
      } else {
         single = repository.performUpdateJobAccepted(retryCount);
      }

      return single;
   }
}
