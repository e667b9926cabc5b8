/*
 * An OkHttp interceptor that copies four PhoneInfo values into request headers, then passes the
 * rebuilt request on down the chain.
 */
package network

import device.PhoneInfo
import okhttp3.Interceptor
import okhttp3.Response

// Adds the phone's country, language, system and app version to every call.
class PhoneInfoInterceptor(private val phoneInfo: PhoneInfo) : Interceptor {
    /**
     * header replaces any earlier value of the same name rather than adding a second one.
     */
    override fun intercept(chain: Interceptor.Chain): Response =
        chain.proceed(
            chain.request().newBuilder()
                .header("X-Country", phoneInfo.countryIso)
                .header("Accept-Language", phoneInfo.locale)
                .header("X-Platform", phoneInfo.system)
                .header("X-App-Version", phoneInfo.appVersion)
                .build()
        )
}
