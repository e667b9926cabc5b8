// Stand-in for Sentry's FileOutputStreamInitData (minified W5.v_2): the file, its span, the stream written to, the options.
package W5

import io.sentry.SentryOptions
import io.sentry.Span
import java.io.File
import java.io.FileOutputStream

class v_2(val file: File, val span: Span?, val delegate: FileOutputStream, val options: SentryOptions)
