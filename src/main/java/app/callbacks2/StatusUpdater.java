package app.callbacks2;

/**
 * accept stores the status locally; apply continues the request chain with it.
 */
public final class StatusUpdater implements nb.d_2, nb.c_2 {
   public final JobRemoteDataSourceImpl repository;
   public final int status;

   public StatusUpdater(JobRemoteDataSourceImpl repository, int status) {
      this.repository = repository;
      this.status = status;
   }

   @Override
   public final void accept(Object value) {
      JobRemoteDataSourceImpl repository = this.repository;
      int status = this.status;
      repository.localStore.saveStatus(status);
   }

   @Override
   public final Object apply(Object value) {
      JobRemoteDataSourceImpl repository = this.repository;
      int status = this.status;
      ApiResponse response = (ApiResponse)value;
      // Any response other than a Success triggers a token refresh; a Success goes straight to kb.d_2.i. The
      // status becomes RetryWrapper's retryCount.
      return (response instanceof ApiResponse.Success) ? kb.d_2.i(response) : repository.refreshToken().h(new RetryWrapper(status, response, repository));
   }
}
