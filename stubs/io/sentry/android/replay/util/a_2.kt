// Stands in for Sentry replay's segment persister: u its options, t the key it stores under.
package io.sentry.android.replay.util

import io.sentry.SentryOptions

class a_2(@JvmField val u: SentryOptions, @JvmField val t: String)
