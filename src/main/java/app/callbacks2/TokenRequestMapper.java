/*
 * Decides, for a call that carries one string argument, whether its Result can pass on or needs a
 * token refresh first. Any Result other than UnauthorizedError goes to kb.d_2.i unchanged.
 * Otherwise owner.refreshAccessToken() is started, and the original response and the argument are
 * handed to a follow-up object.
 */
package app.callbacks2;

import kotlin.jvm.internal.Intrinsics;

public final class TokenRequestMapper implements nb.d_2 {
    public final int kind;
    public final JobRemoteDataSourceImpl owner;
    /**
     * Read as an id when kind is 0 and as a push token for every other kind.
     */
    public final String argument;

    public TokenRequestMapper(JobRemoteDataSourceImpl owner, String argument, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public final Object apply(Object obj) {
        switch (kind) {
            case 0:
                JobRemoteDataSourceImpl owner1 = this.owner;
                String id = this.argument;
                Result response = (Result)obj;
                Intrinsics.f(owner1, "this$0");
                Intrinsics.f(id, "$id");
                Intrinsics.f(response, "response");
                return !(response instanceof Result.UnauthorizedError)
                        ? kb.d_2.i(response)
                        : owner1.refreshAccessToken().h(new DateResponseMapper(owner1, response, id, 2));


            default:
                JobRemoteDataSourceImpl owner = this.owner;
                String pushToken = this.argument;
                Result response1 = (Result) obj;
                Intrinsics.f(owner, "this$0");
                Intrinsics.f(pushToken, "$pushToken");
                Intrinsics.f(response1, "response");
                // Every kind other than 0 chains ResponseFallbackFn with kind 0, where kind 0
                // chains DateResponseMapper with kind 2.
                return !(response1 instanceof Result.UnauthorizedError)
                        ? kb.d_2.i(response1)
                        : owner.refreshAccessToken().h(new ResponseFallbackFn(owner, response1, pushToken, 0));
        }

    }
}
