package app.di

import com.google.android.gms.internal.measurement.w1_2
import com.google.firebase.messaging.FirebaseMessaging
import components.Injector
import components.Resolver
import core.Binding
import credentials.ServerOptions
import events.SentryEventBuilder
import graph.Binder
import inject.Provider
import io.sentry.internal.debugmeta.c_2
import notification.NotificationPreferences
import preconditions.Preconditions
import rating.RatingPreferences
import review.CallAwareActivityProvider
import signin.ServerClientId
import app.task.PackageQuery

// Each holder is created for the ServiceProvider id passed along with this component.
class AppComponent(val module: PackageQuery) : AppGraph, Injector, Resolver, Binder {
    /**
     * Each holder's id must match the case in ServiceProvider.get() that builds its type, because
     * several holder names differ from the type returned (sessionHolder, clockHolder,
     * phoneInfoServiceHolder).
     */
    val root = this

    val analyticsTracker: Provider<*> = w1_2.r(this, 0)

    val firebaseMessaging: Provider<*> = w1_2.r(this, 1)

    val apiClientHolder: Provider<*> = w1_2.r(this, 2)

    /**
     * Holders built from id 5 and later are referenced by cases that are built earlier. Each get()
     * call resolves lazily, so the order of declaration does not matter as long as no two ids
     * require each other.
     */
    val sessionHolder: Provider<*> = w1_2.r(this, 5)

    val userPreferencesHolder: Provider<*> = w1_2.r(this, 8)

    val sessionStorageHolder: Provider<*> = w1_2.r(this, 7)

    val telephonyHolder: Provider<*> = w1_2.r(this, 11)

    val phoneInfoHolder: Provider<*> = w1_2.r(this, 10)

    val phoneInfoServiceHolder: Provider<*> = w1_2.r(this, 9)

    val sessionManagerHolder: Provider<*> = w1_2.r(this, 6)

    val apiServiceHolder: Provider<*> = w1_2.r(this, 4)

    val apiRetrofitHolder: Provider<*> = w1_2.r(this, 3)

    val clockHolder: Provider<*> = w1_2.r(this, 12)

    val networkHolder: Provider<*> = w1_2.r(this, 13)

    val accountStorageHolder: Provider<*> = w1_2.r(this, 15)

    val accountRepositoryHolder: Provider<*> = w1_2.r(this, 14)

    val accountApiHolder: Provider<*> = w1_2.r(this, 16)

    val mediaControllerHolder: Provider<*> = w1_2.r(this, 18)

    val mediaControllerBuilderHolder: Provider<*> = w1_2.r(this, 17)

    val remoteServiceHolder: Provider<*> = w1_2.r(this, 19)

    val ratingPreferencesHolder: Provider<*> = w1_2.r(this, 20)

    val notificationHolder: Provider<*> = w1_2.r(this, 21)

    val notificationPreferencesHolder: Provider<*> = w1_2.r(this, 22)

    val remoteConfigHolder: Provider<*> = w1_2.r(this, 23)

    val remoteConfigServiceHolder: Provider<*> = w1_2.r(this, 24)

    companion object {

        @JvmStatic
        fun createNotificationManager(component: AppComponent): SentryEventBuilder {
            val context = component.module.context
            Preconditions.checkNotNull(context)
            val notificationPreferencesHolder = component.notificationPreferencesHolder.get() as NotificationPreferences
            val notificationPreferences = notificationPreferencesHolder
            val messaging = FirebaseMessaging.getInstance()
            val builder = SentryEventBuilder()
            builder.context = context
            builder.notificationPreferences = notificationPreferences
            builder.messaging = messaging
            return builder
        }

        @JvmStatic
        fun createRatingService(component: AppComponent): Binding {
            val ratingPreferences = component.ratingPreferencesHolder.get() as RatingPreferences
            val context = component.module.context
            Preconditions.checkNotNull(context)
            // When applicationContext is null, the module context is used instead, so the activity
            // provider always receives a non-null context.
            val base = context.applicationContext ?: context
            return Binding(ratingPreferences, c_2(CallAwareActivityProvider(base)))
        }

        @JvmStatic
        fun createGoogleSignInService(component: AppComponent): Binding {
            val context = component.module.context
            Preconditions.checkNotNull(context)
            // The PackageQuery built with kind 3 wraps the same context that the component's
            // module holds.
            val base = PackageQuery(context, 3)
            Preconditions.checkNotNull(context)
            val serverClientId = context.getString(2131755115)
            // An empty string resource is rejected at this point, so a missing client id fails
            // when this binding is built rather than later during sign-in.
            if (serverClientId.isNotEmpty()) {
                val id = ServerClientId(serverClientId)
                val items = ArrayList<ServerClientId>()
                items.add(id)
                val clientIds = items
                // The ServerOptions always hold exactly one client id, taken from the resource.
                val options = ServerOptions(clientIds.toList())
                return Binding(base, options)
            } else {
                throw IllegalArgumentException("serverClientId should not be empty")
            }
        }
    }

}
