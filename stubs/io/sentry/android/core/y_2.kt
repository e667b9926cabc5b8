// Stands in for Sentry's Android integration that owns the window callbacks it installs.
package io.sentry.android.core

class y_2
