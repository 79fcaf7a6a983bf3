/*
 * Works as a Retrofit call adapter factory that delegates to RxJava2's adapter on the given
 * scheduler and turns every error of the resulting Observable into a RetrofitException. get wraps
 * any adapter the delegate returns in ResultCallAdapter. adapt then adds onErrorResumeNext, so
 * subscribers see a classified failure instead of the raw HttpException, IOException or parse
 * error. HTTP errors are logged and then classified by status code and by the code field parsed
 * from the JSON error body.
 */
package app.core

import ai.rida.driver.component.util.RetrofitException
import app.logging.Logger
import app.model.ApiErrorBody
import com.google.gson.GsonBuilder
import com.google.gson.JsonSyntaxException
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.Scheduler
import io.reactivex.functions.Function
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import java.io.IOException
import java.lang.reflect.Type

class ResultCallAdapterFactory(
    scheduler: Scheduler,
    private val logger: Logger
) : CallAdapter.Factory() {
    /**
     * Calls adapted through this factory subscribe on the given scheduler.
     */
    private val delegateFactory = RxJava2CallAdapterFactory.createWithScheduler(scheduler)
    override fun get(
        returnType: Type,
        annotations: Array<Annotation>,
        retrofit: Retrofit
    ): CallAdapter<Any, Observable<Any>>? {
        // A null from the delegate means it does not support the return type, so this returns null
        // and Retrofit moves on to its next factory.
        val delegate = delegateFactory.get(returnType, annotations, retrofit)
        return if (delegate is CallAdapter<*, *>) {
            @Suppress("UNCHECKED_CAST")
            ResultCallAdapter(
                delegate as CallAdapter<Any, Any>,
                retrofit
            )
        } else null
    }

    internal inner class ResultCallAdapter<R : Any>(
        private val delegate: CallAdapter<R, Any>,
        private val retrofit: Retrofit,
    ) : CallAdapter<R, Observable<R>> {
        /**
         * The body type comes from the delegate, so response conversion is unchanged.
         */
        override fun responseType(): Type {
            return delegate.responseType()
        }

        override fun adapt(call: Call<R>): Observable<R> {
            @Suppress("UNCHECKED_CAST")
            val left = delegate.adapt(call) as Observable<R>
            val right = Function<Throwable, ObservableSource<R>> { Observable.error(asRetrofitException(it)) }
            // A failed call reaches the stream as a RetrofitException that tells its kind.
            return left.onErrorResumeNext(right)
        }

        /**
         * Maps a failed request to a RetrofitException describing the failure kind.
         */
        fun asRetrofitException(throwable: Throwable): RetrofitException {
            val exception: RetrofitException
            if (throwable is HttpException) {
                val response = throwable.response()!!
                logger.logException(throwable)
                // The request URL is kept so the /device endpoint can be handled separately below.
                val url = response.raw().request.url.toString()
                var code: String? = null
                // The HTTP status message is used when the body gives no usable error.
                var message: String? = response.raw().message

                // A missing, empty or malformed error body yields null, so the mapping carries on
                // instead of failing.
                val errorBody: ApiErrorBody? = try {
                    val body = response.errorBody()?.string()
                    if (body != null && body.isNotEmpty()) {
                        GsonBuilder().create().fromJson(body, ApiErrorBody::class.java)
                    } else null
                } catch (e: Exception) {
                    null
                }

                // When the body parses, its message replaces the status message, or becomes an
                // empty string if it has none, and its code drives the branches below.
                if (errorBody != null) {
                    code = errorBody.code
                    message = errorBody.message ?: ""
                }

                // The fourth argument is the failure kind. For example, a 409 whose body code is
                // JobNotAllowToArrange gives 14, while a 409 with any other code or none gives 7.
                exception = when (response.code()) {
                    // Requests to "/device" get the plain 400 kind with no code.
                    400 -> if (url.endsWith("/device")) {
                        RetrofitException(message, null, response, 2, null, retrofit)
                    } else if (code == "PasswordTooWeak") {
                        RetrofitException(message, code, response, 12, null, retrofit)
                    } else if (code == "WrongOldPassword") {
                        RetrofitException(message, code, response, 13, null, retrofit)
                    } else {
                        RetrofitException(message, null, response, 2, null, retrofit)
                    }
                    // 401 and 403 both give kind 9 for AccountDeactivated; otherwise they keep the
                    // body code, with kinds 4 and 3.
                    401 -> if (code == "AccountDeactivated") {
                        RetrofitException(message, code, response, 9, null, retrofit)
                    } else {
                        RetrofitException(message, code, response, 4, null, retrofit)
                    }
                    403 -> if (code == "AccountDeactivated") {
                        RetrofitException(message, code, response, 9, null, retrofit)
                    } else {
                        RetrofitException(message, code, response, 3, null, retrofit)
                    }
                    404 -> if (code == "JobNotFound") {
                        RetrofitException(message, code, response, 10, null, retrofit)
                    } else if (code == "TaskReassigned") {
                        RetrofitException(message, code, response, 11, null, retrofit)
                    } else {
                        RetrofitException(message, code, response, 5, null, retrofit)
                    }
                    409 -> if (code == "JobOfferUnavailable") {
                        RetrofitException(message, code, response, 8, null, retrofit)
                    } else if (code == "JobNotAllowToArrange") {
                        RetrofitException(message, code, response, 14, null, retrofit)
                    } else {
                        RetrofitException(message, code, response, 7, null, retrofit)
                    }
                    // Unlisted statuses drop the body code, like an unmatched 400.
                    else -> RetrofitException(message, null, response, 2, null, retrofit)
                }
            } else if (throwable is IOException) {
                // Network-level failures have no response and keep the original throwable as
                // cause, with kind 1.
                exception = RetrofitException(throwable.message, null, null, 1, throwable, null)
            } else if (throwable is JsonSyntaxException) {
                // Malformed JSON gets kind 6; any other throwable falls to kind 7, the same kind
                // as an unmatched 409.
                exception = RetrofitException(throwable.message, null, null, 6, throwable, null)
            } else {
                exception = RetrofitException(throwable.message, null, null, 7, throwable, null)
            }
            return exception
        }
    }
}
