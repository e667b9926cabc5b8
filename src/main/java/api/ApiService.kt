/*
 * Declares the backend's HTTP calls for Retrofit. Each annotation names a path relative to the
 * base URL, and each suspend function makes one request when called from a coroutine. The calls
 * cover sign-in and tokens, the user record, content, programs and courses, lessons, quizzes and
 * subscriptions. @Body requests go through the configured converter, @Path fills the {id} segment,
 * and @Field values are sent as a form.
 */
package api

import app.data.model.AccountResponse
import app.data.model.AttemptBreakQuestionRequest
import app.data.model.AudioSSMLRequest
import app.data.model.AudioSSMLResponse
import app.data.model.AttemptQuestionRequest
import app.data.model.AttemptQuestionResponse
import app.data.model.BaseResponse
import app.data.model.ByEmailRequest
import app.data.model.ByPhoneRequest
import app.data.model.DiscoverResponse
import app.data.model.GetCourseDetailResponse
import app.data.model.GrantedAuthTokenResponse
import app.data.model.GuestTokenRequest
import app.data.model.GuestTokenResponse
import app.data.model.LogoutRequest
import app.data.model.NameSource
import app.data.model.OtpResponse
import app.data.model.PrepareSubscriptionResponse
import app.data.model.ProgramDetailResponse
import app.data.model.ProgramRequest
import app.data.model.PushTokenRequest
import app.data.model.QuizzesResponse
import app.data.model.SessionFeedbackRequest
import app.data.model.SubscriptionContentResponse
import app.data.model.SubscriptionPurchasedResponse
import app.data.model.SubscriptionStatusResponse
import app.data.model.SubscriptionsResponse
import app.data.model.ThirdPartyLoginRequest
import app.data.model.TodayResponse
import app.data.model.UpdateAudioSeekRequest
import app.data.model.UpdateAudioSeekResponse
import app.data.model.UpdateUserEmailRequest
import app.data.model.UpdateUserPhoneRequest
import app.data.model.VerifyOtpRequest
import app.data.model.VerifyOtpUserDataChangeRequest
import app.data.model.YouResponse
import app.data.model.YourProgramResponse
import app.network.Result
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path

// The backend's calls; each answers a Result: the body on a 2xx code, else the code and message.
interface ApiService {
    @POST("auth/guest")
    suspend fun fetchGuestToken(@Body request: GuestTokenRequest): Result<GuestTokenResponse>

    /**
     * Both start a code sign-in and answer an OtpResponse; the code typed afterwards goes to
     * verifyOtp.
     */
    @POST("auth/email")
    suspend fun loginByEmail(@Body request: ByEmailRequest): Result<OtpResponse>

    @POST("auth/phone")
    suspend fun loginByPhone(@Body request: ByPhoneRequest): Result<OtpResponse>

    /**
     * Answers the same GrantedAuthTokenResponse as loginThirdParty and SessionService.refresh, so
     * all three end in one token shape.
     */
    @POST("auth/token")
    suspend fun verifyOtp(@Body request: VerifyOtpRequest): Result<GrantedAuthTokenResponse>

    @POST("auth/third-party")
    suspend fun loginThirdParty(@Body request: ThirdPartyLoginRequest): Result<GrantedAuthTokenResponse>

    // Ends the session whose token the call carries.
    @POST("auth/logout")
    suspend fun logout(): Result<BaseResponse>

    /**
     * Shares its path with the bodiless logout; Kotlin picks this overload only when a
     * LogoutRequest is passed, and only then is a body sent.
     */
    @POST("auth/logout")
    suspend fun logout(@Body request: LogoutRequest): Result<BaseResponse>

    @POST("user/push-token")
    suspend fun updateZone(@Body request: PushTokenRequest): Result<BaseResponse>

    /**
     * The user path is one resource: GET reads it, DELETE removes it, and PATCH changes it and
     * answers the updated AccountResponse.
     */
    @GET("user")
    suspend fun getUserInfo(): Result<AccountResponse>

    // Deletes the signed-in user's account.
    @DELETE("user")
    suspend fun deleteAccount(): Result<BaseResponse>

    // Changes the user's name or language, whichever the body holds.
    @PATCH("user")
    suspend fun submit(@Body request: NameSource): Result<AccountResponse>

    /**
     * Starts an email change and answers an OtpResponse; the code that follows is posted to
     * user/verify.
     */
    @POST("user/email")
    suspend fun generateOtpRequest(@Body request: UpdateUserEmailRequest): Result<OtpResponse>

    /**
     * The phone counterpart of generateOtpRequest, with the same OtpResponse.
     */
    @POST("user/phone")
    suspend fun updatePhone(@Body request: UpdateUserPhoneRequest): Result<OtpResponse>

    /**
     * Uses the same path and body type as verifyRequest, so the two calls send identical requests.
     */
    @POST("user/verify")
    suspend fun sendRequest(@Body request: VerifyOtpUserDataChangeRequest): Result<BaseResponse>

    @POST("user/verify")
    suspend fun verifyRequest(@Body request: VerifyOtpUserDataChangeRequest): Result<BaseResponse>

    @GET("today")
    suspend fun fetchToday(): Result<TodayResponse>

    @GET("discover")
    suspend fun fetchDiscover(): Result<DiscoverResponse>

    @GET("you")
    suspend fun fetchConfig(): Result<YouResponse>

    /**
     * Retrofit substitutes id into {id}, so fetchDetail(12) requests programs/12; removeProgram
     * and the course calls work the same way.
     */
    @GET("programs/{id}")
    suspend fun fetchDetail(@Path("id") id: Int): Result<ProgramDetailResponse>

    /**
     * Adding sends a ProgramRequest body, while removal names the program only in the path.
     */
    @POST("programs")
    suspend fun submitProgram(@Body request: ProgramRequest): Result<BaseResponse>

    @DELETE("programs/{id}")
    suspend fun removeProgram(@Path("id") id: Int): Result<BaseResponse>

    @GET("courses/{id}")
    suspend fun getCourse(@Path("id") id: Int): Result<GetCourseDetailResponse>

    @DELETE("courses/{id}")
    suspend fun removeCourse(@Path("id") id: Int): Result<BaseResponse>

    @POST("lessons/seek")
    suspend fun updateSeek(@Body request: UpdateAudioSeekRequest): Result<UpdateAudioSeekResponse>

    @POST("lessons/ssml")
    suspend fun fetchSsml(@Body request: AudioSSMLRequest): Result<AudioSSMLResponse>

    @POST("lessons/feedback")
    suspend fun sendFeedback(@Body request: SessionFeedbackRequest): Result<BaseResponse>

    @GET("quizzes")
    suspend fun fetchQuizzes(): Result<QuizzesResponse>

    /**
     * Both answer calls return an AttemptQuestionResponse; only the path and request type differ.
     */
    @POST("quizzes/answer")
    suspend fun attemptQuestion(@Body request: AttemptQuestionRequest): Result<AttemptQuestionResponse>

    @POST("quizzes/break-answer")
    suspend fun attemptBreakQuestion(@Body request: AttemptBreakQuestionRequest): Result<AttemptQuestionResponse>

    /**
     * Answers a YourProgramResponse; SessionRequestBlock makes this the first request under a new
     * session.
     */
    @GET("quizzes/result")
    suspend fun fetchQuizResult(): Result<YourProgramResponse>

    @GET("subscriptions")
    suspend fun fetchPrices(): Result<SubscriptionsResponse>

    @POST("subscriptions/prepare")
    suspend fun prepareSubscription(): Result<PrepareSubscriptionResponse>

    @GET("subscriptions/status")
    suspend fun fetchSubscriptionStatus(): Result<SubscriptionStatusResponse>

    @FormUrlEncoded
    @POST("subscriptions/purchase")
    suspend fun subscribe(@Field("productId") productId: String, @Field("token") token: String, @Field("region") region: String): Result<SubscriptionPurchasedResponse>

    /**
     * Uses the same path as subscribe but a different form: planId, productId and offerId instead
     * of productId, token and region.
     */
    @FormUrlEncoded
    @POST("subscriptions/purchase")
    suspend fun purchase(@Field("planId") planId: String, @Field("productId") productId: String, @Field("offerId") offerId: String): Result<SubscriptionPurchasedResponse>

    @GET("subscriptions/content")
    suspend fun fetchSubscriptionContent(): Result<SubscriptionContentResponse>
}
