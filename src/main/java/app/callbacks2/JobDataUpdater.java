/*
 * Continues a Route update after a token refresh. A Failure from the refresh clears the stored
 * session and hands the original response to kb.d_2.i. Any other refresh result sends the job's
 * Route again through performArrangeTask2.
 */
package app.callbacks2;

import app.model.Route;

public final class JobDataUpdater implements nb.d_2 {
   public final ApiResponse response;
   public final Route data;
   public final String jobId;
   public final JobRemoteDataSourceImpl repository;

   public JobDataUpdater(ApiResponse response, JobRemoteDataSourceImpl repository, Route data, String jobId) {
      this.repository = repository;
      this.response = response;
      this.jobId = jobId;
      this.data = data;
   }

   @Override
   public final Object apply(Object value) {
      JobRemoteDataSourceImpl repository = this.repository;
      ApiResponse response = this.response;
      String jobId = this.jobId;
      Route data = this.data;
      ApiResponse refreshResult = (ApiResponse)value;
      kb.d_2 single;
      // Only a Failure stops the retry; any other ApiResponse subtype counts as a successful
      // refresh.
      if (refreshResult instanceof ApiResponse.Failure) {
         repository.localStore.clearSession();
         single = kb.d_2.i(response);
      } else {
         single = repository.performArrangeTask2(jobId, data);
      }

      return single;
   }
}
