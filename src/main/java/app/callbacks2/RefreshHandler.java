/*
 * Continues one of two reads after a token refresh, chosen by caseIndex: 0 retries the user
 * lookup, and every other index retries the type list. In both branches a Failure from the refresh
 * clears the stored session and hands the original response to kb.d_2.i instead.
 */
package app.callbacks2;

public final class RefreshHandler implements nb.d_2 {
   public final int caseIndex;
   public final JobRemoteDataSourceImpl repository;
   public final ApiResponse response;

   public RefreshHandler(int caseIndex, ApiResponse response, JobRemoteDataSourceImpl repository) {
      this.caseIndex = caseIndex;
      this.repository = repository;
      this.response = response;
   }

   @Override
   public final Object apply(Object value) {
      Object single;
      switch(this.caseIndex) {
      case 0:
         JobRemoteDataSourceImpl userRepository = this.repository;
         ApiResponse userResponse = this.response;
         ApiResponse userRefreshResult = (ApiResponse)value;
         if (userRefreshResult instanceof ApiResponse.Failure) {
            userRepository.localStore.clearSession();
            single = kb.d_2.i(userResponse);
         } else {
            single = userRepository.performGetUser2();
         }

         return single;
      // Any index other than 0, not just 1, lands here and retries performGetTypes2.
      default:
         JobRemoteDataSourceImpl typesRepository = this.repository;
         ApiResponse typesResponse = this.response;
         ApiResponse typesRefreshResult = (ApiResponse)value;
         if (typesRefreshResult instanceof ApiResponse.Failure) {
            typesRepository.localStore.clearSession();
            single = kb.d_2.i(typesResponse);
         } else {
            single = typesRepository.performGetTypes2();
         }

         return single;
      }
   }
}
