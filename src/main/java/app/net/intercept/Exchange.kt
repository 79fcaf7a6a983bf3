/*
 * Wraps one exchange on a connection and routes its I/O failures into the finder and the
 * connection's counters. readResponseHeaders and both stream wrappers pass failures through
 * trackFailure, directly or via finishExchange, which then reports to the call. ResponseBodySource
 * and RequestBodySink enforce a declared length, where -1 means unknown. Each reports to the call
 * at most once, guarded by its own flag.
 */
package app.net.intercept

import java.io.IOException
import java.net.ProtocolException
import okhttp3.internal.http2.ConnectionShutdownException
import okhttp3.internal.http2.StreamResetException
import yc.c0_2
import yc.n_2

class Exchange(
        val call: cd.d_2,
        val eventListener: n_2,
        val finder: cd.c_2,
        val codec: dd.d_2
) {
    /** The connection that carries this exchange. */
    val connection: cd.h = codec.h()

    var completed = false

    @Throws(IOException::class)
    fun readResponseHeaders(expectContinue: Boolean): c0_2.a_2? {
        try {
            val result = codec.g(expectContinue)
            result?.m = this
            return result
        } catch (e: IOException) {
            trackFailure(e)
            throw e
        }
    }

    /**
     * Records [e] with the finder and marks the connection as unusable where the failure calls for it.
     */
    fun trackFailure(e: IOException) {
        finder.c(e)
        val connection = codec.h()
        synchronized(connection) {
            when {
                e is StreamResetException -> {
                    when {
                        // A refused stream counts against the connection only on a repeat: the
                        // first one raises m from 0 to 1 and changes nothing else, while the
                        // second makes it 2, sets i and increments k.
                        e.a == fd.a_2.REFUSED_STREAM -> {
                            if (++connection.m > 1) {
                                connection.i = true
                                connection.k++
                            }
                        }
                        // A CANCEL reset is ignored only while call.A is set; a CANCEL while A is
                        // false, or any other code, reaches this branch.
                        e.a != fd.a_2.CANCEL || !call.A -> {
                            // Everything else wants a fresh connection.
                            connection.i = true
                            connection.k++
                        }
                    }
                }
                connection.f == null || e is ConnectionShutdownException -> {
                    connection.i = true

                    // If this route hasn't completed a call, avoid it for new connections.
                    if (connection.l == 0) {
                        cd.h.d(call.D, connection.q, e)
                        connection.k++
                    }
                }
            }
        }
    }

    /**
     * Tracks the failure, if any, and reports the finished side of this exchange to the call.
     */
    fun finishExchange(goAway: Boolean, requestDone: Boolean, e: IOException?): IOException? {
        if (e != null) trackFailure(e)

        return call.g(this, requestDone, goAway, e)
    }

    inner class ResponseBodySource(
            delegate: ld.z_2,
            val expectedLength: Long
    ) : ld.k_2(delegate) {
        var bytesRead = 0L
        var completed = false
        var closed = false
        var firstRead = true

        init {
            // A declared length of zero completes the exchange at construction, before any read.
            if (expectedLength == 0L) complete<IOException?>(null)
        }

        @Throws(IOException::class)
        override fun C(sink: ld.e_2, byteCount: Long): Long {
            check(!closed) { "closed" }

            try {
                val read = super.C(sink, byteCount)

                if (firstRead) {
                    firstRead = false
                }
                if (read == -1L) {
                    complete<IOException?>(null)
                    return -1L
                }

                val newBytesRead = bytesRead + read
                // With expectedLength 10, reads of 6 then 5 give 11, so a ProtocolException is
                // thrown before the bytes are counted; the catch below passes it through complete.
                if (expectedLength != -1L && newBytesRead > expectedLength) {
                    throw ProtocolException("expected $expectedLength bytes but received $newBytesRead")
                }

                bytesRead = newBytesRead
                // An exact arrival completes early: with expectedLength 10, reads of 6 then 4
                // complete on the second read, without waiting for -1 or close.
                if (newBytesRead == expectedLength) {
                    complete<IOException?>(null)
                }
                return read
            } catch (e: IOException) {
                throw complete(e)
            }
        }

        @Throws(IOException::class)
        override fun close() {
            if (closed) return
            closed = true
            try {
                super.close()
                complete<IOException?>(null)
            } catch (e: IOException) {
                throw complete(e)
            }
        }

        /**
         * Once-only: the first call, with or without an error, reports through finishExchange with
         * the first flag true and the second false. Later calls return e untouched.
         */
        fun <E : IOException?> complete(e: E): E {
            if (completed) return e
            completed = true
            if (e == null && firstRead) {
                firstRead = false
            }

            return this@Exchange.finishExchange(true, false, e) as E
        }
    }

    inner class RequestBodySink(
            delegate: ld.x_2,
            val expectedLength: Long
    ) : ld.j_2(delegate) {

        var closed = false
        var hasError = false
        var bytesWritten = 0L

        @Throws(IOException::class)
        override fun T(source: ld.e_2, byteCount: Long) {
            check(!closed) { "closed" }

            // The length check runs before the write and outside the try. With expectedLength 100,
            // 80 bytes already written and a byteCount of 30, it throws without writing and
            // without reaching complete.
            if (expectedLength != -1L && bytesWritten + byteCount > expectedLength) {
                throw ProtocolException(
                        "expected $expectedLength bytes but received ${bytesWritten + byteCount}")
            }

            try {
                super.T(source, byteCount)
                bytesWritten += byteCount
            } catch (e: IOException) {
                throw complete(e)
            }
        }

        @Throws(IOException::class)
        override fun close() {
            if (closed) return
            closed = true
            // closed is already true at this point, so a second close returns without checking the
            // length again.
            if (expectedLength != -1L && bytesWritten != expectedLength) {
                throw ProtocolException("unexpected end of stream")
            }
            try {
                super.close()
                complete<IOException?>(null)
            } catch (e: IOException) {
                throw complete(e)
            }
        }

        @Throws(IOException::class)
        override fun flush() {
            try {
                super.flush()
            } catch (e: IOException) {
                throw complete(e)
            }
        }

        /**
         * hasError is set on the first call whether or not e is null. That call reports with the
         * second flag true, the opposite of the response side.
         */
        fun <E : IOException?> complete(e: E): E {
            if (hasError) return e
            hasError = true

            return this@Exchange.finishExchange(false, true, e) as E
        }
    }
}
