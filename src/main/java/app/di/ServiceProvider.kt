/*
 * Turns a numeric id into a newly assembled dependency for AppComponent. get switches on the id,
 * and most branches fetch their inputs from sibling holders on the component, so one request can
 * cascade: id 4 (the Retrofit ApiService) pulls id 5 for the JSON converter, id 6 for the
 * SessionManager, which pulls ids 7, 8 and 9, and id 10, which pulls id 11. Branches that need a
 * context read component.module.context and fail with NullPointerException from
 * Preconditions.checkNotNull when it is null. Ids 0 and 2 do startup work and return an
 * Initializer.
 */
package app.di

import dagger.internal.Preconditions
import dagger.internal.Provider
import okhttp3.OkHttpClient
import retrofit2.Converter
import app.analytics.AnalyticsHolder
import android.content.ComponentName
import android.os.Bundle
import android.telephony.TelephonyManager
import api.ApiService
import api.SessionService
import app.billing.AccountRepository
import app.billing.AppServices
import app.billing.AuthenticationRepository
import app.billing.CourseRepository
import billing.LocalSubscriptionRepository
import app.billing.QuizzesRepository
import app.billing.SubscriptionRepository
import bundle.Bundles
import com.google.android.gms.internal.measurement.g0_2
import com.iamviva.app.player.PlayerService
import config.RemoteConfig
import converter.JsonConverterFactory
import device.PhoneInfo
import io.sentry.android.core.K_2
import io.sentry.android.core.O_2
import json.JsonProvider
import media.MediaControllerBuilder
import media.SessionToken
import monitoring.OptionsCallback
import network.PhoneInfoInterceptor
import network.SessionInterceptor
import notification.NotificationPreferences
import rating.RatingPreferences
import remote.RemoteConfigProvider
import remote.RemoteConfigService
import rest.RetrofitBuilder
import serializer.JsonSerializer
import session.CallAdapterFactory
import session.SessionManager
import startup.ContextInitializer
import startup.Initializer
import storage.AccountStorage
import storage.SessionStorage
import storage.UserPreferences
import okhttp3.MediaType.Companion.toMediaType

// Builds the binding for one id; the ids match the holders declared in AppComponent.
class ServiceProvider<T : Any>(val component: AppComponent, val id: Int) : Provider<T> {

    /**
     * The final cast to T is unchecked and erased, so asking for the wrong type for an id raises
     * nothing here; the ClassCastException appears where the caller uses the value. Ids outside 0
     * to 24, such as 25, throw AssertionError carrying the id.
     */
    override fun get(): T {
        @Suppress("UNCHECKED_CAST")
        return when (id) {
            0 -> {
                val initializer = Initializer(0)
                val analytics = AnalyticsHolder.analytics
                val bundle = Bundles.bundleOf("app" to "sample", "application_id" to "com.example.main")
                // The Bundle copy constructor copies the key-value pairs, so the defaults handed
                // on form a separate Bundle from the one made by Bundles.bundleOf.
                val defaults = Bundle(bundle)
                // Registers the default event parameters with the measurement client.
                val measurement = analytics.a
                measurement.e(g0_2(measurement, defaults, 1))
                initializer
            }
            1 -> {
                val context = component.module.context
                Preconditions.checkNotNull(context)
                ContextInitializer(context)
            }
            2 -> {
                val context = component.module.context
                Preconditions.checkNotNull(context)
                val initializer = Initializer(1)
                val configuration = OptionsCallback(25)
                O_2.b(context, K_2(0), configuration)
                initializer
            }
            3 -> {
                val apiService = component.apiServiceHolder.get() as ApiService
                val sessionStorage = component.sessionStorageHolder.get() as SessionStorage
                AuthenticationRepository(apiService, sessionStorage)
            }
            4 -> {
                // sessionHolder resolves to id 5, the JSON converter factory, not a session
                // object.
                val converterFactory = component.sessionHolder.get() as Converter.Factory
                val callAdapterFactory = CallAdapterFactory(0)
                val sessionManager = component.sessionManagerHolder.get() as SessionManager
                val sessionInterceptor = SessionInterceptor(sessionManager)
                val phoneInfo = component.phoneInfoHolder.get() as PhoneInfo
                val phoneInfoInterceptor = PhoneInfoInterceptor(phoneInfo)
                val clientBuilder = OkHttpClient.Builder()
                // OkHttp runs application interceptors in list order, so PhoneInfoInterceptor sees
                // each outgoing request before SessionInterceptor does; swapping the two adds
                // reverses that.
                val interceptors = clientBuilder.interceptors()
                interceptors.add(phoneInfoInterceptor)
                interceptors.add(sessionInterceptor)
                val httpClient = clientBuilder.build()
                val retrofitBuilder = RetrofitBuilder(26)
                retrofitBuilder.client = httpClient
                retrofitBuilder.prepare()
                retrofitBuilder.converterFactories.add(converterFactory)
                retrofitBuilder.callAdapterFactories.add(callAdapterFactory)
                retrofitBuilder.build().create(ApiService::class.java)
            }
            5 -> {
                val json = JsonProvider.provide()
                // toMediaType throws IllegalArgumentException when the string cannot be parsed, so
                // a malformed literal would make every request for id 5 fail.
                val mediaType = "application/json; charset=UTF8".toMediaType()
                JsonConverterFactory(mediaType, JsonSerializer(json))
            }
            6 -> {
                val sessionStorage = component.sessionStorageHolder.get() as SessionStorage
                val sessionService = component.phoneInfoServiceHolder.get() as SessionService
                SessionManager(sessionService, sessionStorage)
            }
            // SessionStorage (id 7) and AccountStorage (id 15) are both built over the
            // UserPreferences from id 8.
            7 -> SessionStorage(component.userPreferencesHolder.get() as UserPreferences)
            8 -> {
                val context = component.module.context
                Preconditions.checkNotNull(context)
                UserPreferences(context)
            }
            // Same Retrofit setup as id 4 but without SessionInterceptor: SessionManager (id 6)
            // depends on this SessionService, and SessionInterceptor depends on SessionManager, so
            // adding it here would make id 9 require itself through id 6.
            9 -> {
                val converterFactory = component.sessionHolder.get() as Converter.Factory
                val callAdapterFactory = CallAdapterFactory(0)
                val phoneInfo = component.phoneInfoHolder.get() as PhoneInfo
                val phoneInfoInterceptor = PhoneInfoInterceptor(phoneInfo)
                val clientBuilder = OkHttpClient.Builder()
                clientBuilder.interceptors().add(phoneInfoInterceptor)
                val httpClient = clientBuilder.build()
                val retrofitBuilder = RetrofitBuilder(26)
                retrofitBuilder.client = httpClient
                retrofitBuilder.prepare()
                retrofitBuilder.converterFactories.add(converterFactory)
                retrofitBuilder.callAdapterFactories.add(callAdapterFactory)
                retrofitBuilder.build().create(SessionService::class.java)
            }
            10 -> {
                val context = component.module.context
                Preconditions.checkNotNull(context)
                val telephonyManager = component.telephonyHolder.get() as TelephonyManager
                PhoneInfo(context, telephonyManager)
            }
            11 -> {
                val context = component.module.context
                Preconditions.checkNotNull(context)
                // "phone" is the value of Context.TELEPHONY_SERVICE; if getSystemService returns
                // null, the non-null Kotlin cast throws NullPointerException.
                context.getSystemService("phone") as TelephonyManager
            }
            12 -> RemoteConfig()
            13 -> {
                val context = component.module.context
                Preconditions.checkNotNull(context)
                AppServices(context)
            }
            // Ids 14, 16, 19 and 21 all build on the ApiService from id 4, so their calls go
            // through its phone-info and session interceptors.
            14 -> AccountRepository(component.apiServiceHolder.get() as ApiService, component.accountStorageHolder.get() as AccountStorage)
            15 -> AccountStorage(component.userPreferencesHolder.get() as UserPreferences)
            16 -> CourseRepository(component.apiServiceHolder.get() as ApiService)
            17 -> media.playback.PlayerListener(component.mediaControllerHolder.get() as MediaControllerBuilder)
            18 -> {
                val context = component.module.context
                Preconditions.checkNotNull(context)
                // The ComponentName points at PlayerService in the same package as the context.
                MediaControllerBuilder(context, SessionToken(context, ComponentName(context, PlayerService::class.java)))
            }
            19 -> {
                val apiService = component.apiServiceHolder.get() as ApiService
                if (listOf("release", "staging").contains("release")) SubscriptionRepository(apiService) else LocalSubscriptionRepository(apiService)
            }
            20 -> {
                val context = component.module.context
                Preconditions.checkNotNull(context)
                RatingPreferences(context)
            }
            21 -> QuizzesRepository(component.apiServiceHolder.get() as ApiService)
            22 -> {
                val context = component.module.context
                Preconditions.checkNotNull(context)
                NotificationPreferences(context)
            }
            // Ids 23 and 24 both read the RemoteConfig built by id 12.
            23 -> RemoteConfigProvider(component.clockHolder.get() as RemoteConfig)
            24 -> RemoteConfigService(component.clockHolder.get() as RemoteConfig)
            else -> throw AssertionError(id)
        } as T
    }
}
