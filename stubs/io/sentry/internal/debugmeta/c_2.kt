// Stands in for a minified class: the in-app review manager over the activity provider.
package io.sentry.internal.debugmeta

import review.CallAwareActivityProvider

class c_2(val provider: CallAwareActivityProvider)
