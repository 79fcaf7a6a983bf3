/*
 * Retries a task action after a token refresh. A Failure from the refresh clears the stored
 * session and gives back the original response through kb.d_2.i. Any other result calls
 * performDoTask2 with the stored task id, date, priority, retry count and extra.
 */
package app.callbacks2;

public final class TaskUpdater implements nb.d_2 {
   public final ApiResponse response;
   public final String extra;
   public final String date;
   public final String taskId;
   public final Integer retryCount;
   public final int priority;
   public final JobRemoteDataSourceImpl repository;

   /**
    * The constructor's parameter order differs from the argument order of performDoTask2, so
    * callers must match this signature by position, not that call's.
    */
   public TaskUpdater(int priority, ApiResponse response, JobRemoteDataSourceImpl repository, Integer retryCount, String taskId, String date, String extra) {
      this.repository = repository;
      this.response = response;
      this.taskId = taskId;
      this.date = date;
      this.priority = priority;
      this.retryCount = retryCount;
      this.extra = extra;
   }

   @Override
   public final Object apply(Object value) {
      JobRemoteDataSourceImpl repository = this.repository;
      ApiResponse response = this.response;
      String taskId = this.taskId;
      String date = this.date;
      int priority = this.priority;
      Integer retryCount = this.retryCount;
      String extra = this.extra;
      ApiResponse refreshResult = (ApiResponse)value;
      kb.d_2 single;
      if (refreshResult instanceof ApiResponse.Failure) {
         repository.localStore.clearSession();
         single = kb.d_2.i(response);
      } else {
         single = repository.performDoTask2(taskId, date, priority, retryCount, extra);
      }

      return single;
   }
}
