/*
 * Starts recovery for several request chains. apply receives the first response and, unless it is
 * a Success, asks the repository for a token refresh. The refresh result is handed to a follow-up
 * mapper that carries the repository, the failed response and the string input. The pairing of
 * each caseIndex with a mapper and that mapper's own index is fixed here.
 */
package app.callbacks2;

/**
 * Picks the follow-up mapper by caseIndex. Every branch refreshes the token after any response other
 * than a Success; a Success goes to kb.d_2.i with no refresh.
 */
public final class ResponseChainSelector implements nb.d_2 {
   public final int caseIndex;
   public final String input;
   public final JobRemoteDataSourceImpl repository;

   public ResponseChainSelector(JobRemoteDataSourceImpl repository, String input, int caseIndex) {
      this.caseIndex = caseIndex;
      this.repository = repository;
      this.input = input;
   }

   @Override
   public final Object apply(Object value) {
      kb.d_2 single;
      JobRemoteDataSourceImpl repository;
      String input;
      ApiResponse response;
      // Index 0 goes to DateRetryMapper 0, 1 to ResponseFallbackFn 2, 2 to IdRetryMapper 3, 3 to
      // DateRetryMapper 1, and any other index to IdRetryMapper 1. Changing either index changes
      // which request is retried.
      switch(this.caseIndex) {
      case 0:
         repository = this.repository;
         input = this.input;
         response = (ApiResponse)value;
         if (!(response instanceof ApiResponse.Success)) {
            single = repository.refreshToken().h(new DateRetryMapper(repository, response, input, 0));
         } else {
            single = kb.d_2.i(response);
         }
         break;
      case 1:
         repository = this.repository;
         input = this.input;
         response = (ApiResponse)value;
         if (!(response instanceof ApiResponse.Success)) {
            // ResponseFallbackFn with index 2 takes its default branch, so this chain retries
            // performSearchAddresses2 with input.
            single = repository.refreshToken().h(new ResponseFallbackFn(repository, response, input, 2));
         } else {
            single = kb.d_2.i(response);
         }
         break;
      case 2:
         repository = this.repository;
         input = this.input;
         response = (ApiResponse)value;
         if (!(response instanceof ApiResponse.Success)) {
            single = repository.refreshToken().h(new IdRetryMapper(repository, response, input, 3));
         } else {
            single = kb.d_2.i(response);
         }
         break;
      case 3:
         repository = this.repository;
         input = this.input;
         response = (ApiResponse)value;
         if (!(response instanceof ApiResponse.Success)) {
            single = repository.refreshToken().h(new DateRetryMapper(repository, response, input, 1));
         } else {
            single = kb.d_2.i(response);
         }
         break;
      // Indexes of 4 and above, and negative ones, all take this branch.
      default:
         repository = this.repository;
         input = this.input;
         response = (ApiResponse)value;
         if (!(response instanceof ApiResponse.Success)) {
            single = repository.refreshToken().h(new IdRetryMapper(repository, response, input, 1));
         } else {
            single = kb.d_2.i(response);
         }
      }

      return single;
   }
}
