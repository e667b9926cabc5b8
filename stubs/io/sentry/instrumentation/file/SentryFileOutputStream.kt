// Stand-in for Sentry's traced file output stream: writes go to the wrapped stream's file.
package io.sentry.instrumentation.file

import java.io.File
import java.io.FileOutputStream

class SentryFileOutputStream(stream: FileOutputStream, val file: File) : FileOutputStream(stream.fd) {
    object Factory {
        @JvmStatic
        fun create(stream: FileOutputStream, file: File): FileOutputStream = SentryFileOutputStream(stream, file)
    }
}
