/*
 * Checks that the app's JSON models decode into the expected values and then encode back to the
 * exact same text. The models cover tokens, the user, programs, quizzes, audio progress,
 * subscriptions and Discover blocks. Most cases decode with the compiler-generated serializer.
 * Classes the plugin cannot reach go through the `decode`/`encode` helpers, which look a
 * serializer up by its Java class. The last two tests cover failure: required keys that must be
 * present, and the `block_type` dispatch that falls back to `DefaultBlock` when the type is
 * unknown.
 */
package app.data.model

import com.iamviva.app.ui.theme.ColorName
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * JSON round trips through the first commit's serializers, one per group of endpoints, then the
 * error paths they rest on. Java types are looked up by class at run time, as Retrofit's converter
 * does; the compiler plugin finds no serializer for them.
 */
class SerializersTest {
    /**
     * `serializer(type)` only gives back a serializer typed to `Any?`, so the decoded value is
     * cast to `T` without a check. A serializer found for the wrong class therefore fails at the
     * caller's use of the value, not here.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> decode(type: Class<T>, json: String): T = Json.decodeFromString(serializer(type), json) as T

    /**
     * This uses the same runtime lookup as `decode`, so the two helpers can round-trip a value
     * whose class the plugin cannot see.
     */
    private fun <T : Any> encode(type: Class<T>, value: T): String = Json.encodeToString(serializer(type), value)

    @Test
    fun auth() {
        val json = """{"code":201,"message":"created","sign_up":true,"data":{"access_token":"a1","token_type":"Bearer","refresh_token":"r1","expires_in":7200,"created_at":1700000000}}"""
        val res = Json.decodeFromString<GrantedAuthTokenResponse>(json)
        assertEquals(201, res.code)
        assertEquals("created", res.message)
        assertTrue(res.isSignUp)
        assertEquals(AccessTokenDTO("a1", "Bearer", "r1", 7200, 1700000000), res.data)
        assertEquals(json, Json.encodeToString(res))
        // `VerifyOtpRequest` is built from three arguments, yet its encoded form still carries
        // `grant_type` "password" between `country_iso` and `otp`. So that key is written even
        // though no argument sets it.
        val otp = """{"country_iso":"MX","grant_type":"password","otp":"123456","otp_token":"t1"}"""
        assertEquals(VerifyOtpRequest("MX", "123456", "t1"), Json.decodeFromString<VerifyOtpRequest>(otp))
        assertEquals(otp, Json.encodeToString(VerifyOtpRequest("MX", "123456", "t1")))
    }

    @Test
    fun user() {
        // The user has both `phone_number` (local digits) and `phone` (with country prefix), and
        // each decodes into its own field in the order of `UserDTO`'s arguments.
        val json = """{"user":{"name":"Ana","email":"ana@example.com","phone_number":"5512345678","phone":"+525512345678","country_code":"MX","locale_code":"es","gender":"female"}}"""
        val res = Json.decodeFromString<AccountResponse>(json)
        assertEquals(UserDTO("Ana", "ana@example.com", "5512345678", "+525512345678", "MX", "es", "female"), res.user)
        assertEquals(json, Json.encodeToString(res))
        // An update carries either a name or a language, told apart by its key.
        assertEquals(NameDto("Eva"), decode(NameSource::class.java, """{"name":"Eva"}"""))
        // The class of the language variant is not named here. The round trip only checks that it
        // writes back the same single `locale_code` key.
        val language = decode(NameSource::class.java, """{"locale_code":"pt"}""")
        assertEquals("""{"locale_code":"pt"}""", encode(NameSource::class.java, language))
    }

    @Test
    fun content() {
        // The null `program_id` is written back as an explicit `null`, so the round trip keeps
        // that key instead of dropping it.
        val json = """{"available":true,"program_id":null,"text":"Your own program","total_courses":3}"""
        val dto = Json.decodeFromString<CustomProgramDTO>(json)
        assertEquals(CustomProgramDTO(true, null, "Your own program", 3), dto)
        assertEquals(json, Json.encodeToString(dto))
        // `ProgramRequest` is reached only by Java class lookup. The value is decoded and
        // re-encoded inside one line, and the result must still read `{"id":7}`.
        assertEquals("""{"id":7}""", encode(ProgramRequest::class.java, decode(ProgramRequest::class.java, """{"id":7}""")))
    }

    @Test
    fun quiz() {
        val json = """{"all_questions":[1,2],"attempted_questions":[1],"questions":[{"id":2,"name":"How do you sleep?","image":"q2.png","kind":"single","attempted":false,"answers":[{"id":5,"name":"Well","position":1,"selected":false}]}]}"""
        val res = Json.decodeFromString<QuizzesResponse>(json)
        assertEquals(listOf(1, 2), res.allQuestions)
        assertEquals(AnswerDTO(5, "Well", 1, false), res.questions.single().answers.single())
        assertEquals(json, Json.encodeToString(res))
        // `QuizResultResponse` is checked through the class-lookup helper. Only its `ready` flag
        // is read.
        assertTrue(decode(QuizResultResponse::class.java, """{"ready":true}""").ready)
    }

    @Test
    fun audio() {
        val json = """{"code":200,"subscription_audio_id":41,"seek":93.5,"completed":false}"""
        val res = Json.decodeFromString<UpdateAudioSeekResponse>(json)
        assertEquals(UpdateAudioSeekResponse(200, "", 41, 93.5, false), res)
        assertEquals(json, Json.encodeToString(res))
        // In the request, `seek` is sent as the string "93", while the response carries it as the
        // number 93.5. The first argument is written under `course_lesson_id`.
        assertEquals("""{"course_lesson_id":41,"seek":"93","completed":true}""", Json.encodeToString(UpdateAudioSeekRequest(41, "93", true)))
    }

    @Test
    fun subscription() {
        // Both offers decode into `SubscriptionOfferDTO`, one under `month` and one under `year`,
        // inside a single `SubscriptionDTO`.
        val json = """{"subscriptions":{"product_id":"premium","month":{"price":9.99,"currency":"USD","offer_id":"m1"},"year":{"price":89.99,"currency":"USD","offer_id":"y1"}}}"""
        val res = Json.decodeFromString<SubscriptionsResponse>(json)
        assertEquals(SubscriptionDTO("premium", SubscriptionOfferDTO(9.99, "USD", "m1"), SubscriptionOfferDTO(89.99, "USD", "y1")), res.subscriptions)
        assertEquals(json, Json.encodeToString(res))
        val status = """{"subscription":{"status":"subscribed","purchased_platform":"android","expired_at":"2027-01-01","expiry_date":"01/01/2027","renew_date":"01/01/2027","price_formatted":"$89.99","price_amount_micros":8.999E7,"price_country_code":"US","subscription_type":"Year"}}"""
        val info = Json.decodeFromString<SubscriptionStatusResponse>(status).subscription
        assertEquals("01/01/2027", info.expireDate)
        // A delta of 0.0 makes the comparison exact: 8.999E7 must parse to exactly 89,990,000.
        assertEquals(89_990_000.0, info.priceAmountMicros, 0.0)
        assertEquals(status, Json.encodeToString(Json.decodeFromString<SubscriptionStatusResponse>(status)))
    }

    @Test
    fun blocks() {
        // `block_type` chooses the subclass of each block. "program" decodes to `ProgramDto` and
        // "course" to `Course`. "banner" has no subclass of its own, so it becomes a
        // `DefaultBlock`, which also carries no `elements`.
        val json = """{"blocks":[{"block_type":"program","category":"c","subtitle":"s","title":"Programs","elements":[]},""" +
            """{"block_type":"course","category":"c","subtitle":"s","title":"Courses","elements":[{"course_bg_color":"Eggplant","course_fn_color":"LightStone","course_id":1,"course_lessons_count":"2","course_logo":"l","course_name":"n"}]},""" +
            """{"block_type":"banner","category":"c","subtitle":"s","title":"Other"}]}"""
        val blocks = Json.decodeFromString<DiscoverResponse>(json).blocks
        assertEquals(listOf(ProgramDto::class, Course::class, DefaultBlock::class), blocks.map { it::class })
        // The course colours are decoded by enum name, so "Eggplant" and "LightStone" become
        // `ColorName` constants. The lessons count stays a string, "2".
        assertEquals(BaseCourseDTO(ColorName.Eggplant, ColorName.LightStone, 1, "2", "l", "n"), (blocks[1] as Course).elements.single())
        // Re-encoding a freshly built `DiscoverResponse` must give back the input text. That
        // includes each `block_type` key, which is written first in every block.
        assertEquals(json, Json.encodeToString(DiscoverResponse(blocks)))
    }

    @Test
    fun missingRequiredFieldsFail() {
        assertThrows(MissingFieldException::class.java) {
            // `refresh_token` is left out here, and its absence alone makes decoding throw.
            Json.decodeFromString<AccessTokenDTO>("""{"access_token":"a","token_type":"Bearer","expires_in":1,"created_at":2}""")
        }
        // `OtpResponse` needs more keys than `code`.
        assertThrows(MissingFieldException::class.java) { Json.decodeFromString<OtpResponse>("""{"code":200}""") }
        // An empty object is rejected, so `UpdateUserEmailRequest` has at least one required
        // field.
        assertThrows(MissingFieldException::class.java) { Json.decodeFromString<UpdateUserEmailRequest>("{}") }
        assertThrows(MissingFieldException::class.java) { decode(ProgramRequest::class.java, "{}") }
        // A block of unknown type still needs the four common fields.
        assertThrows(MissingFieldException::class.java) {
            // The banner has `category` and `subtitle` but no `title`, which is enough for the
            // fallback to throw.
            decode(Block::class.java, """{"block_type":"banner","category":"c","subtitle":"s"}""")
        }
    }

    @Test
    fun unknownOrMissingBlockTypeFallsBackToDefault() {
        // `block_type` comes last in this object and still selects the fallback, so dispatch does
        // not depend on where the key appears.
        val block = decode(Block::class.java, """{"category":"c","subtitle":"s","title":"t","block_type":"new"}""")
        // The unknown type string is kept as the first field of `DefaultBlock`.
        assertEquals(DefaultBlock("new", "c", "s", "t"), block)
        // Without block_type the fallback is chosen, then the missing key fails in its serializer.
        assertThrows(MissingFieldException::class.java) {
            // This fails inside `DefaultBlock`'s own serializer, which shows that its type field
            // is required and has no default.
            decode(Block::class.java, """{"category":"c","subtitle":"s","title":"t"}""")
        }
    }
}
