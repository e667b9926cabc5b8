/*
 * Acts as the application's object graph: each Provider field is made by w1_2.r with this
 * component and a numeric id, and that id selects the matching branch of ServiceProvider.get.
 * Because every provider receives the component, ServiceProvider reaches sibling bindings through
 * these fields, so apiServiceHolder (id 4) in turn pulls sessionHolder, sessionManagerHolder and
 * phoneInfoHolder. The three static factories assemble further bindings from these providers and
 * from module.context rather than from a numbered id.
 */
package app.di

import dagger.internal.Preconditions
import dagger.internal.Provider
import com.google.android.gms.internal.measurement.w1_2
import com.google.firebase.messaging.FirebaseMessaging
import components.Injector
import components.Resolver
import core.Binding
import credentials.ServerOptions
import events.SentryEventBuilder
import graph.Binder
import io.sentry.internal.debugmeta.c_2
import notification.NotificationPreferences
import rating.RatingPreferences
import review.CallAwareActivityProvider
import signin.ServerClientId
import app.task.PackageQuery

// Each holder is created for the ServiceProvider id passed along with this component.
class AppComponent(@JvmField val module: PackageQuery) : AppGraph, Injector, Resolver, Binder {
    val root = this

    val analyticsTracker: Provider<*> = w1_2.r(this, 0)

    val firebaseMessaging: Provider<*> = w1_2.r(this, 1)

    /**
     * Ids are not in declaration order, and field names do not always match what the branch
     * builds: id 2 yields an Initializer, id 3 an AuthenticationRepository and id 5 a JSON
     * Converter.Factory.
     */
    @JvmField val apiClientHolder: Provider<*> = w1_2.r(this, 2)

    @JvmField val sessionHolder: Provider<*> = w1_2.r(this, 5)

    @JvmField val userPreferencesHolder: Provider<*> = w1_2.r(this, 8)

    @JvmField val sessionStorageHolder: Provider<*> = w1_2.r(this, 7)

    @JvmField val telephonyHolder: Provider<*> = w1_2.r(this, 11)

    @JvmField val phoneInfoHolder: Provider<*> = w1_2.r(this, 10)

    @JvmField val phoneInfoServiceHolder: Provider<*> = w1_2.r(this, 9)

    @JvmField val sessionManagerHolder: Provider<*> = w1_2.r(this, 6)

    @JvmField val apiServiceHolder: Provider<*> = w1_2.r(this, 4)

    @JvmField val apiRetrofitHolder: Provider<*> = w1_2.r(this, 3)

    /**
     * Id 12 yields a RemoteConfig with no inputs, which ids 23 and 24 both read.
     */
    @JvmField val clockHolder: Provider<*> = w1_2.r(this, 12)

    @JvmField val networkHolder: Provider<*> = w1_2.r(this, 13)

    @JvmField val accountStorageHolder: Provider<*> = w1_2.r(this, 15)

    @JvmField val accountRepositoryHolder: Provider<*> = w1_2.r(this, 14)

    @JvmField val accountApiHolder: Provider<*> = w1_2.r(this, 16)

    @JvmField val mediaControllerHolder: Provider<*> = w1_2.r(this, 18)

    @JvmField val mediaControllerBuilderHolder: Provider<*> = w1_2.r(this, 17)

    @JvmField val remoteServiceHolder: Provider<*> = w1_2.r(this, 19)

    @JvmField val ratingPreferencesHolder: Provider<*> = w1_2.r(this, 20)

    @JvmField val notificationHolder: Provider<*> = w1_2.r(this, 21)

    @JvmField val notificationPreferencesHolder: Provider<*> = w1_2.r(this, 22)

    @JvmField val remoteConfigHolder: Provider<*> = w1_2.r(this, 23)

    @JvmField val remoteConfigServiceHolder: Provider<*> = w1_2.r(this, 24)

    companion object {

        @JvmStatic
        fun createNotificationManager(component: AppComponent): SentryEventBuilder {
            val context = component.module.context
            // Preconditions.checkNotNull throws NullPointerException when the module has no
            // context, before any builder or Firebase lookup is made.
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
            // Uses the application context when there is one, falling back to the given context if
            // applicationContext returns null.
            val base = context.applicationContext ?: context
            return Binding(ratingPreferences, c_2(CallAwareActivityProvider(base)))
        }

        @JvmStatic
        fun createGoogleSignInService(component: AppComponent): Binding {
            val context = component.module.context
            Preconditions.checkNotNull(context)
            val base = PackageQuery(context, 3)
            Preconditions.checkNotNull(context)
            // getString throws Resources.NotFoundException for an unknown id; an empty value
            // reaches the else branch and throws IllegalArgumentException before any Binding is
            // built.
            val serverClientId = context.getString(2131755115)
            if (serverClientId.isNotEmpty()) {
                val id = ServerClientId(serverClientId)
                val items = ArrayList<ServerClientId>()
                items.add(id)
                val clientIds = items
                // The single id goes into a one-element list, copied by toList before it is handed
                // to ServerOptions.
                val options = ServerOptions(clientIds.toList())
                return Binding(base, options)
            } else {
                throw IllegalArgumentException("serverClientId should not be empty")
            }
        }
    }

}
