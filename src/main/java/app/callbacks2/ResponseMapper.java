/*
 * Maps the results and errors of JobRemoteDataSourceImpl calls into stream values, with the
 * behaviour chosen by type. Type 0 wraps any result other than UnauthorizedError and passes it
 * through; on an unauthorized result it refreshes the access token and continues with
 * ResponseChain. Every other type converts a Throwable into a failure through
 * FailureOutline.wrapFailure.
 */
package app.callbacks2;

import functions.ValueMapper;
import kotlin.jvm.internal.Intrinsics;
import outline.FailureOutline;
import streams.ResultWrapper;

public final class ResponseMapper implements ValueMapper {

    /**
     * Only 0 expects a Result; types 1 and up expect a Throwable, so a mismatch throws
     * ClassCastException in apply.
     */
    public final int type;
    public final JobRemoteDataSourceImpl owner;

    public ResponseMapper(JobRemoteDataSourceImpl owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.type) {
            case 0: {
                JobRemoteDataSourceImpl owner = this.owner;
                Result response = (Result) obj;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(response, "response");
                if (!(response instanceof Result.UnauthorizedError)) {
                    return ResultWrapper.wrap(response);
                }
                // ResponseChain is built with selector 1 and is handed to flatMap on the stream
                // returned by refreshAccessToken, carrying the original unauthorized response and
                // the owner.
                ResultWrapper switchMap = owner.refreshAccessToken()
                        .flatMap(new ResponseChain(1, response, owner));
                return switchMap;
            }
            case 1: {
                JobRemoteDataSourceImpl owner = this.owner;
                Throwable error = (Throwable) obj;
                // Type 1 is the only error case labelled "it"; types 2 to 6 and any other value
                // use "throwable".
                return FailureOutline.wrapFailure(owner, "this$0", error, "it", error);
            }
            case 2: {
                JobRemoteDataSourceImpl owner = this.owner;
                Throwable error = (Throwable) obj;
                return FailureOutline.wrapFailure(owner, "this$0", error, "throwable", error);
            }
            case 3: {
                JobRemoteDataSourceImpl owner = this.owner;
                Throwable error = (Throwable) obj;
                return FailureOutline.wrapFailure(owner, "this$0", error, "throwable", error);
            }
            case 4: {
                JobRemoteDataSourceImpl owner = this.owner;
                Throwable error = (Throwable) obj;
                return FailureOutline.wrapFailure(owner, "this$0", error, "throwable", error);
            }
            case 5: {
                JobRemoteDataSourceImpl owner = this.owner;
                Throwable error = (Throwable) obj;
                return FailureOutline.wrapFailure(owner, "this$0", error, "throwable", error);
            }
            case 6: {
                JobRemoteDataSourceImpl owner = this.owner;
                Throwable error = (Throwable) obj;
                return FailureOutline.wrapFailure(owner, "this$0", error, "throwable", error);
            }
            default: {
                JobRemoteDataSourceImpl owner = this.owner;
                Throwable error = (Throwable) obj;
                return FailureOutline.wrapFailure(owner, "this$0", error, "throwable", error);
            }
        }
    }
}
