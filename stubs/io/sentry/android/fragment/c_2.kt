// Minified name (io.sentry.android.fragment.c_2) of Sentry's FragmentLifecycleCallbacks, only as a type.
package io.sentry.android.fragment

class c_2
