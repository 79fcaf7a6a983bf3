/*
 * Holds three untyped values and a type selector, and uses them in one of three ways: a token
 * request chained to a save step, a response handler that refreshes the access token on an
 * unauthorized result, or an image upload. Each method casts target, arg and extra to the types it
 * expects, so the constructor arguments must match the method the caller will invoke. Only apply
 * reads type; fetchToken and uploadImage ignore it.
 */
package app.callbacks2;

import ai.rida.driver.data.remote.AppRemote;

import android.os.Bundle;

import com.google.firebase.messaging.FirebaseMessaging;

import app.model.Route;
import completion.CompletionSource;
import functions.ValueMapper;
import kotlin.jvm.internal.Intrinsics;
import network.ResultCallback;
import rpc.RpcClient;
import rpc.SenderIdResolver;
import streams.ResultWrapper;
import support.TokenSaveContinuation;
import tasks.PendingTask;
import upload.ImageSaver;

public final class ActionRunner implements ValueMapper {

    /**
     * Selects the apply branch: 0 handles a password change, and every other value handles a job
     * update.
     */
    public final int type;
    public final Object target;
    public final String arg;
    public final Object extra;

    /**
     * Nothing is checked here; a wrong type or a null only shows up when a method casts or
     * null-checks the field.
     */
    public ActionRunner(Object target, String arg, Object extra, int type) {
        this.type = type;
        this.target = target;
        this.arg = arg;
        this.extra = extra;
    }

    public final PendingTask fetchToken() {
        FirebaseMessaging messaging = (FirebaseMessaging) this.target;
        String scope = this.arg;
        com.google.firebase.messaging.a_2.a_3 actionType = (com.google.firebase.messaging.a_2.a_3) this.extra;
        RpcClient client = messaging.e;
        String senderId = SenderIdResolver.resolve(client.firebaseApp);
        Bundle bundle = new Bundle();
        // The request uses the resolved sender id, the scope "*" and an empty bundle;
        // TokenSaveContinuation is attached through thenOnSuccess and carries the scope and action
        // type from this instance.
        return client.extractResponse(client.startRequest(senderId, "*", bundle))
                .thenOnSuccess(messaging.i, new TokenSaveContinuation(messaging, scope, actionType));
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.type) {
            case 0: {
                JobRemoteDataSourceImpl owner = (JobRemoteDataSourceImpl) this.target;
                String oldPassword = this.arg;
                String newPassword = (String) this.extra;

                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(oldPassword, "$oldPassword");
                Intrinsics.checkNotNullParameter(newPassword, "$newPassword");
                Result response2 = (Result) obj;
                Intrinsics.checkNotNullParameter(response2, "response");
                // Any result other than UnauthorizedError, successes and other errors alike, is
                // emitted unchanged without a token refresh.
                if (!(response2 instanceof Result.UnauthorizedError)) {
                    return ResultWrapper.wrap(response2);
                }
                // DatabaseQuery is handed to flatMap on the stream returned by refreshAccessToken,
                // and it receives the original response along with both passwords.
                ResultWrapper switchMap = owner.refreshAccessToken()
                        .flatMap(new DatabaseQuery(response2, owner, oldPassword, newPassword));
                return switchMap;
            }
            // Any type other than 0 lands here and reads extra as a Route; the unauthorized path
            // mirrors case 0 but passes jobId and data to JobDataUpdater.
            default: {
                JobRemoteDataSourceImpl owner = (JobRemoteDataSourceImpl) this.target;
                String jobId = this.arg;
                Route data = (Route) this.extra;

                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(jobId, "$jobId");
                Intrinsics.checkNotNullParameter(data, "$data");
                Result response3 = (Result) obj;
                Intrinsics.checkNotNullParameter(response3, "response");
                if (!(response3 instanceof Result.UnauthorizedError)) {
                    return ResultWrapper.wrap(response3);
                }
                ResultWrapper switchMap2 = owner.refreshAccessToken().flatMap(new JobDataUpdater(response3, owner, data, jobId));
                return switchMap2;
            }
        }
    }

    public final void uploadImage(CompletionSource.Emitter emitter) {
        AppRemote remote = (AppRemote) this.target;
        String url = this.arg;
        ImageSaver file = (ImageSaver) this.extra;

        Intrinsics.checkNotNullParameter(remote, "this$0");
        Intrinsics.checkNotNullParameter(url, "$url");
        Intrinsics.checkNotNullParameter(file, "$file");
        // The media type is always "image/png"; the enqueued call's outcome goes to
        // ResultCallback, which holds the emitter.
        remote.service.uploadFile("image/png", url, file).enqueue(new ResultCallback(emitter));
    }
}
