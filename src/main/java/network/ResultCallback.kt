package network

import app.callbacks2.Result
import io.reactivex.SingleEmitter
import java.io.IOException
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Bridges a Retrofit Call<Void> into a Single: a transport failure or an unsuccessful HTTP
 * status becomes onError, and a successful response becomes a Success result.
 */
class ResultCallback(val emitter: SingleEmitter<Any>) : Callback<Void> {
    override fun onFailure(call: Call<Void>, t: Throwable) {
        emitter.onError(t)
    }

    // Only a response with a successful HTTP status counts as success
    override fun onResponse(call: Call<Void>, response: Response<Void>) {
        if (!response.isSuccessful) {
            emitter.onError(IOException("HTTP " + response.code() + " " + response.message()))
            return
        }
        emitter.onSuccess(Result.Success("Success"))
    }
}
