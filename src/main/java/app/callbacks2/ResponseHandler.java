package app.callbacks2;

import functions.ValueMapper;
import kotlin.jvm.internal.Intrinsics;
import streams.ResultWrapper;

/**
 * param means a date, an address id or a job id, depending on type. Type 0 follows with the job
 * summary, 1 deletes a work address, 2 fetches job offers, and any other type fetches job details.
 */
public final class ResponseHandler implements ValueMapper {

    public final int type;
    public final JobRemoteDataSourceImpl owner;
    public final Result response;
    public final String param;

    public ResponseHandler(JobRemoteDataSourceImpl owner, Result response, String param, int type) {
        this.type = type;
        this.owner = owner;
        this.response = response;
        this.param = param;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.type) {
            case 0: {
                JobRemoteDataSourceImpl owner = this.owner;
                Result response = this.response;
                String date = this.param;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(response, "$response");
                Intrinsics.checkNotNullParameter(date, "$date");
                // The cast value is only null-checked here; the instanceof test below uses obj
                // directly, with the same effect.
                Intrinsics.checkNotNullParameter((Result) obj, "it");
                ResultWrapper switchMap;
                // A result other than Success resets the local store and emits the stored response
                // instead of calling the remote; a Success goes on to the remote summary call.
                if (!(obj instanceof Result.Success)) {
                    owner.localStore.reset();
                    switchMap = ResultWrapper.wrap(response);
                } else {
                    switchMap = owner.performGetJobSummary2(date);
                }
                return switchMap;
            }
            case 1: {
                JobRemoteDataSourceImpl owner = this.owner;
                Result response = this.response;
                String addressId = this.param;

                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(response, "$response");
                Intrinsics.checkNotNullParameter(addressId, "$id");
                Result localUpdate = (Result) obj;
                Intrinsics.checkNotNullParameter(localUpdate, "it");
                // Same rule as type 0: on a result other than Success the store is reset and the
                // delete call is never made.
                if (!(localUpdate instanceof Result.Success)) {
                    owner.localStore.reset();
                    ResultWrapper wrap = ResultWrapper.wrap(response);

                    return wrap;
                }
                ResultWrapper delete = owner.performDeleteWorkAddress(addressId);
                return delete;
            }
            case 2: {

                JobRemoteDataSourceImpl owner = this.owner;
                Result response = this.response;
                String date = this.param;

                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(response, "$response");
                Intrinsics.checkNotNullParameter(date, "$date");
                Result localUpdate = (Result) obj;
                Intrinsics.checkNotNullParameter(localUpdate, "it");
                // On a result other than Success the offers request is skipped and the stored
                // response is emitted after the reset.
                if (!(localUpdate instanceof Result.Success)) {
                    owner.localStore.reset();
                    ResultWrapper wrap = ResultWrapper.wrap(response);
                    return wrap;
                }
                ResultWrapper offers = owner.performGetJobOffers2(date);

                return offers;
            }
            default: {
                JobRemoteDataSourceImpl owner = this.owner;
                Result response = this.response;
                String jobId = this.param;

                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(response, "$response");
                Intrinsics.checkNotNullParameter(jobId, "$id");
                Result localUpdate = (Result) obj;
                Intrinsics.checkNotNullParameter(localUpdate, "it");
                // On a result other than Success the details request is skipped; the store reset
                // happens before the stored response is wrapped.
                if (!(localUpdate instanceof Result.Success)) {
                    owner.localStore.reset();
                    ResultWrapper wrap = ResultWrapper.wrap(response);
                    return wrap;
                }
                ResultWrapper details = owner.performGetJobDetails2(jobId);
                return details;
            }
        }
    }
}
