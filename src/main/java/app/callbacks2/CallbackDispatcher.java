/*
 * Stores the results of remote calls made for JobRemoteDataSourceImpl and handles unauthorized
 * responses, with one class serving several callbacks chosen by an integer kind. accept saves what
 * arrives: an AppToken or a UserResponse goes to owner.localStore, and a TypeResponse goes to
 * owner.preferences2. apply passes a Result on unchanged unless it is an UnauthorizedError; in
 * that case it starts owner.refreshAccessToken() and hands the original response to a follow-up
 * object. From kind 3 on, apply passes a Throwable with the owner to MiscUtils.wrapFailure. The
 * kind fixed at construction decides, in each method, which type the incoming object is cast to.
 */
package app.callbacks2;

import kotlin.jvm.internal.Intrinsics;
import app.text.MiscUtils;
import app.model.AppToken;
import app.model.TypeResponse;
import app.model.UserResponse;
import session.SessionStore;

public final class CallbackDispatcher implements nb.d_2, nb.c_2 {
    /**
     * Picks the branch in both accept and apply. accept knows kinds 0 to 2 and treats every other
     * value as the TypeResponse case. apply knows kinds 0 to 2 and treats every other value,
     * including negatives, as the Throwable case.
     */
    public final int kind;
    public final JobRemoteDataSourceImpl owner;

    public CallbackDispatcher(JobRemoteDataSourceImpl owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void accept(Object o) {
        // The incoming object has to be of the type this kind expects, since a mismatch fails the
        // cast with ClassCastException.
        switch (this.kind) {
            case 0:
                JobRemoteDataSourceImpl owner = this.owner;
                AppToken token = (AppToken) o;
                Intrinsics.f(owner, "this$0");
                SessionStore store = owner.localStore;
                Intrinsics.e(token, "it");
                store.saveAppToken(token);
                break;
            case 1:

                JobRemoteDataSourceImpl owner2 = this.owner;
                // Kind 1 receives a wrapper rather than a Result, and the wrapper's field b holds
                // the Result.
                ec.d_2 wrapper = (ec.d_2) o;
                Intrinsics.f(owner2, "this$0");

                Result result = (Result) wrapper.b;
                // Only a Success is stored; any other Result, an error included, leaves the saved
                // types as they were.
                if (result instanceof Result.Success) {
                    TypeResponse config = (TypeResponse) ((Result.Success) result).data;
                    owner2.preferences2.saveTypes(config);
                }
                break;
            case 2:
                JobRemoteDataSourceImpl owner1 = this.owner;
                UserResponse user = (UserResponse) o;
                Intrinsics.f(owner1, "this$0");
                SessionStore store2 = owner1.localStore;
                Intrinsics.e(user, "it");
                store2.saveUser(user);
                break;
            // Every kind other than 0, 1 or 2 ends up here, so kind 3, for example, saves the
            // TypeResponse directly.
            default:
                JobRemoteDataSourceImpl owner3 = this.owner;
                TypeResponse types = (TypeResponse) o;
                Intrinsics.f(owner3, "this$0");
                Intrinsics.e(types, "it");
                owner3.preferences2.saveTypes(types);
        }
    }

    @Override
    public Object apply(Object o) {
        // An unauthorized response refreshes the access token before the handler continues
        switch (kind) {
            case 0:
                JobRemoteDataSourceImpl owner2 = this.owner;
                Result response = (Result) o;
                Intrinsics.f(owner2, "this$0");
                Intrinsics.f(response, "response");
                // Kinds 0, 1 and 2 differ only in the follow-up passed to h: ResponseChain with
                // kind 0, RefreshHandler with kind 0, or RefreshHandler with kind 1. Each
                // follow-up keeps the original response and the owner.
                return !(response instanceof Result.UnauthorizedError) ? kb.d_2.i(response) : owner2.refreshAccessToken().h(new ResponseChain(0, response, owner2));
            case 1:
                JobRemoteDataSourceImpl owner1 = this.owner;
                Result response1 = (Result) o;
                Intrinsics.f(owner1, "this$0");
                Intrinsics.f(response1, "response");
                return !(response1 instanceof Result.UnauthorizedError) ? kb.d_2.i(response1) : owner1.refreshAccessToken().h(new RefreshHandler(0, response1, owner1));
            case 2:
                JobRemoteDataSourceImpl owner = this.owner;
                Result response2 = (Result) o;
                Intrinsics.f(owner, "this$0");
                Intrinsics.f(response2, "response");
                return !(response2 instanceof Result.UnauthorizedError) ? kb.d_2.i(response2) : owner.refreshAccessToken().h(new RefreshHandler(1, response2, owner));
            case 3:
                JobRemoteDataSourceImpl owner3 = this.owner;
                Throwable throwable = (Throwable) o;
                // Kinds 3 to 8 and every other value behave the same way: the owner and the
                // throwable go to MiscUtils.wrapFailure together with their names.
                return MiscUtils.wrapFailure(owner3, "this$0", throwable, "throwable", throwable);
            case 4:
                JobRemoteDataSourceImpl owner4 = this.owner;
                Throwable throwable1 = (Throwable) o;
                return MiscUtils.wrapFailure(owner4, "this$0", throwable1, "throwable", throwable1);
            case 5:
                JobRemoteDataSourceImpl owner5 = this.owner;
                Throwable throwable2 = (Throwable) o;
                return MiscUtils.wrapFailure(owner5, "this$0", throwable2, "throwable", throwable2);
            case 6:
                JobRemoteDataSourceImpl owner6 = this.owner;
                Throwable throwable3 = (Throwable) o;
                return MiscUtils.wrapFailure(owner6, "this$0", throwable3, "throwable", throwable3);
            case 7:
                JobRemoteDataSourceImpl owner7 = this.owner;
                Throwable throwable4 = (Throwable) o;
                return MiscUtils.wrapFailure(owner7, "this$0", throwable4, "throwable", throwable4);
            case 8:
                JobRemoteDataSourceImpl owner8 = this.owner;
                Throwable throwable5 = (Throwable) o;
                return MiscUtils.wrapFailure(owner8, "this$0", throwable5, "throwable", throwable5);
            default:
                JobRemoteDataSourceImpl owner9 = this.owner;
                Throwable throwable6 = (Throwable) o;
                return MiscUtils.wrapFailure(owner9, "this$0", throwable6, "throwable", throwable6);
        }
    }
}
