package http

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okio.BufferedSink
import okio.source
import java.io.File

/**
 * The body of a file upload.
 */
typealias UploadBody = RequestBody

/**
 * A file sent as a request body.
 */
class FileUploadBody(private val file: File, private val contentType: MediaType?) : RequestBody() {
    override fun contentType(): MediaType? = contentType

    override fun contentLength(): Long = file.length()

    override fun writeTo(sink: BufferedSink) {
        file.source().use { sink.writeAll(it) }
    }
}

object ContentType {
    /**
     * Throws IllegalArgumentException when the text is no media type.
     */
    fun parse(value: String): MediaType = value.toMediaType()
}
