// Stands in for Sentry's SentryId: 32 hex digits.
package io.sentry.protocol

import java.util.UUID

class t_2(val value: String = UUID.randomUUID().toString().replace("-", "")) {
    override fun toString() = value
}
