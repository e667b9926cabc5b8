// Stand-in for Sentry's traced file output stream: writes go to the wrapped stream's file.
package io.sentry.instrumentation.file

import W5.v_2
import io.sentry.Span
import java.io.File
import java.io.FileOutputStream

class SentryFileOutputStream(stream: FileOutputStream, val file: File) : FileOutputStream(stream.fd) {
    private var span: Span? = null

    constructor(init: v_2) : this(init.delegate, init.file) {
        span = init.span
    }

    override fun close() {
        super.close()
        span?.finish()
    }

    object Factory {
        /**
         * Starts no span, whereas Sentry's factory opens a file I/O span while a transaction runs.
         */
        @JvmStatic
        fun create(stream: FileOutputStream, file: File): FileOutputStream = SentryFileOutputStream(stream, file)
    }
}

/** Minified name of SentryFileOutputStream. */
typealias d_2 = SentryFileOutputStream
