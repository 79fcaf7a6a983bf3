package network

import app.callbacks2.Result
import io.reactivex.SingleEmitter
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Bridges a Retrofit Call<Void> into a Single: a transport failure becomes onError, and any
 * response becomes a Success result.
 */
class ResultCallback(val emitter: SingleEmitter<Any>) : Callback<Void> {
    override fun onFailure(call: Call<Void>, t: Throwable) {
        emitter.onError(t)
    }

    // Any response that arrives counts as success; its status is not inspected
    override fun onResponse(call: Call<Void>, response: Response<Void>) {
        emitter.onSuccess(Result.Success("Success"))
    }
}
