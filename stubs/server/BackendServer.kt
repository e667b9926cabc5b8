// Stands in for the app's backend: serves every call of api.ApiService and api.SessionService from data.json beside it.
package server

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import java.io.File
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.security.SecureRandom
import java.util.UUID

/**
 * Users, one-time codes (written to the log in place of the mail or SMS), guest, access and
 * refresh tokens, programs, progress and ratings live in memory; content comes from the data file.
 * Purchases cannot be verified here, so they are answered as unpaid.
 */
class BackendServer(dataFile: File, port: Int) {
    private class Fail(val code: Int, override val message: String) : Exception(message)

    private class Otp(val kind: String, val target: String, val code: String, val userId: Int?)

    private class User(val id: Int, var email: String?, var phone: String?, val provider: String?) {
        var name: String? = null
        var localeCode: String? = null
        var pushToken: String? = null
        var timeZone: String? = null
        var prepared: Int? = null
        val programs = linkedSetOf<Int>()
        val courses = linkedSetOf<Int>()
        val removedCourses = HashSet<Int>()
        val seek = HashMap<Int, Double>()
        val completed = HashSet<Int>()
        val ratings = HashMap<Int, Pair<String, String?>>()
        val answers = linkedMapOf<Int, List<Int>>()
    }

    private val data = Json.parseToJsonElement(dataFile.readText()).jsonObject
    private val programs = data.getValue("programs").jsonArray.map { it.jsonObject }.associateBy { it.int("id") }
    private val courses = data.getValue("courses").jsonArray.map { it.jsonObject }.associateBy { it.int("id") }
    private val lessons = data.getValue("lessons").jsonArray.map { it.jsonObject }.associateBy { it.int("id") }
    private val questions = data.getValue("questions").jsonArray.map { it.jsonObject }
    private val content = data.getValue("content").jsonObject

    private val random = SecureRandom()
    private val guests = HashSet<String>()
    private val otps = LinkedHashMap<String, Otp>()
    private val users = ArrayList<User>()
    private val access = HashMap<String, Int>()
    private val refresh = HashMap<String, Int>()
    // Where the app reached this server: its lessons' audio is served there too.
    private var host = ""

    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0).apply {
        createContext("/") { exchange -> synchronized(this@BackendServer) { handle(exchange) } }
        createContext("/audio/") { exchange -> audio(exchange) }
        // A request each on its own thread, so that audio a player is still reading holds up no other call.
        executor = java.util.concurrent.Executors.newCachedThreadPool { Thread(it).apply { isDaemon = true } }
    }

    val port: Int get() = server.address.port

    fun start() = server.start()

    fun stop() = server.stop(0)

    // The last one-time code sent to this email or phone, as the mail or SMS would show it.
    @Synchronized
    fun lastCode(target: String): String? = otps.values.lastOrNull { it.target == target }?.code

    private fun handle(exchange: HttpExchange) {
        val (code, body) = try {
            200 to route(exchange)
        } catch (fail: Fail) {
            fail.code to buildJsonObject { put("code", fail.code); put("message", fail.message) }
        }
        log("${exchange.requestMethod} ${exchange.requestURI.path} -> $code")
        val bytes = body.toString().toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        exchange.sendResponseHeaders(code, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    // A lesson's audio, at the address its lessons name: silence of its length, as 8 kHz 8-bit mono WAV.
    private fun audio(exchange: HttpExchange) {
        val lesson = lessons[exchange.requestURI.path.removePrefix("/audio/").removeSuffix(".wav").toIntOrNull()]
        log("${exchange.requestMethod} ${exchange.requestURI.path} -> ${if (lesson == null) 404 else 200}")
        if (lesson == null) {
            exchange.sendResponseHeaders(404, -1)
            return exchange.close()
        }
        val size = lesson.int("seconds") * 8000
        val header = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN).put("RIFF".toByteArray()).putInt(36 + size)
            .put("WAVEfmt ".toByteArray()).putInt(16).putShort(1).putShort(1).putInt(8000).putInt(8000).putShort(1).putShort(8)
            .put("data".toByteArray()).putInt(size).array()
        exchange.responseHeaders.add("Content-Type", "audio/wav")
        exchange.sendResponseHeaders(200, 44L + size)
        try {
            exchange.responseBody.use { out ->
                out.write(header)
                repeat(size / 8000) { out.write(ByteArray(8000) { 128.toByte() }) }
            }
        } catch (closed: java.io.IOException) {
            // The player read what it needed and hung up.
        }
    }

    private fun route(exchange: HttpExchange): JsonElement {
        val text = exchange.requestBody.readBytes().decodeToString()
        val body = if (text.isBlank()) JsonObject(emptyMap())
        else if (text.startsWith("{")) Json.parseToJsonElement(text).jsonObject
        else JsonObject(text.split('&').associate { it.substringBefore('=') to JsonPrimitive(URLDecoder.decode(it.substringAfter('='), "UTF-8")) })
        val token = exchange.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ").orEmpty()
        host = exchange.requestHeaders.getFirst("Host") ?: "127.0.0.1:$port"
        val path = exchange.requestURI.path.trim('/').split('/')
        val id = path.getOrNull(1)?.toIntOrNull() ?: 0
        val route = exchange.requestMethod + " " + path.mapIndexed { i, p -> if (i > 0 && p.toIntOrNull() != null) "{id}" else p }.joinToString("/")
        // A Google id token proves who signs in, so that login needs no guest token first.
        if (route != "POST auth/guest" && route != "POST auth/refresh" && route != "POST auth/third-party" && token !in guests && token !in access) {
            throw Fail(401, "Unauthenticated")
        }
        return when (route) {
            "POST auth/guest" -> guestToken(body.string("guest_token"))
            "POST auth/email" -> sendCode("email", body.required("email"), null)
            "POST auth/phone" -> sendCode("phone", body.required("phone"), null)
            "POST auth/token" -> signIn(body)
            "POST auth/third-party" -> thirdParty(body.required("provider"), body.required("token"))
            "POST auth/refresh" -> refreshSession(body.required("refreshToken"))
            "POST auth/logout" -> logout(body.string("token") ?: token)
            "POST user/push-token" -> user(token).run { pushToken = body.required("push_token"); timeZone = body.required("time_zone"); ok() }
            "GET user" -> userResponse(user(token))
            "DELETE user" -> user(token).run { users.remove(this); access.values.removeAll { it == id }; refresh.values.removeAll { it == id }; ok() }
            "PATCH user" -> user(token).run {
                body.string("name")?.let { name = it }
                body.string("locale_code")?.let { localeCode = it }
                userResponse(this)
            }
            "POST user/email" -> changeCode(user(token), "email", body.required("email"))
            "POST user/phone" -> changeCode(user(token), "phone", body.required("phone"))
            "POST user/verify" -> verifyChange(user(token), body.required("otp_token"), body.required("otp"))
            "GET today" -> today(user(token))
            "GET discover" -> discover(user(token))
            "GET you" -> you(user(token))
            "GET programs/{id}" -> buildJsonObject { put("program", programDetail(user(token), program(id))) }
            "POST programs" -> user(token).run { program(body.int("id")).let { programs.add(it.int("id")) }; ok() }
            "DELETE programs/{id}" -> user(token).run { programs.remove(program(id).int("id")); ok() }
            "GET courses/{id}" -> buildJsonObject { put("courseDetail", courseDetail(user(token), course(id))) }
            "DELETE courses/{id}" -> user(token).run { course(id); courses.remove(id); removedCourses.add(id); ok() }
            "POST lessons/seek" -> seek(user(token), body)
            "POST lessons/ssml" -> buildJsonObject { user(token); put("text", lesson(body.int("lesson_id")).string("text")) }
            "POST lessons/feedback" -> feedback(user(token), body.getValue("lesson_feedback").jsonObject)
            "GET quizzes" -> quizzes(user(token))
            "POST quizzes/answer" -> answer(user(token), body.int("questionId"), body.getValue("answers").jsonArray.map { it.jsonPrimitive.int })
            "POST quizzes/break-answer" -> answer(user(token), body.int("question_id"), emptyList())
            "GET quizzes/result" -> quizResult(user(token))
            "GET subscriptions" -> buildJsonObject { user(token); put("subscriptions", data.getValue("plans")) }
            "GET subscriptions/content" -> subscriptionContent()
            "POST subscriptions/prepare" -> prepare(user(token), body)
            "GET subscriptions/status" -> buildJsonObject { user(token); put("subscription", unpaid()) }
            "POST subscriptions/purchase" -> buildJsonObject { log("purchase of ${body.string("productId")} for user ${user(token).id} cannot be verified: unpaid"); put("subscription", unpaid()) }
            else -> throw Fail(404, "No such endpoint: $route")
        }
    }

    private fun guestToken(known: String?): JsonObject {
        val token = if (known != null && known in guests) known else newToken().also { guests.add(it) }
        return buildJsonObject { put("guest_token", token) }
    }

    private fun sendCode(kind: String, target: String, userId: Int?): JsonObject {
        if (kind == "email" && !target.matches(Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+"))) throw Fail(422, "The email is not valid")
        if (kind == "phone" && !target.matches(Regex("\\+?[0-9]{6,15}"))) throw Fail(422, "The phone number is not valid")
        val code = (100000 + random.nextInt(900000)).toString()
        val otpToken = newToken()
        otps[otpToken] = Otp(kind, target, code, userId)
        log("one-time code for $target: $code")
        return buildJsonObject { put("otp_token", otpToken) }
    }

    private fun checkCode(otpToken: String, otp: String): Otp {
        val sent = otps[otpToken] ?: throw Fail(404, "The code has expired")
        if (sent.code != otp) throw Fail(400, "The code is not correct")
        otps.remove(otpToken)
        return sent
    }

    private fun signIn(body: JsonObject): JsonObject {
        val sent = checkCode(body.required("otp_token"), body.required("otp"))
        val existing = users.firstOrNull { if (sent.kind == "email") it.email == sent.target else it.phone == sent.target }
        val user = existing ?: User((users.maxOfOrNull { it.id } ?: 0) + 1, sent.target.takeIf { sent.kind == "email" }, sent.target.takeIf { sent.kind == "phone" }, null).also { users.add(it) }
        return session(user, existing == null)
    }

    private fun thirdParty(provider: String, idToken: String): JsonObject {
        // Any non-blank token passes here with its signature unread, though a Google id token is a
        // signed JWT; the same provider and token always give the same user.
        if (idToken.isBlank()) throw Fail(401, "The $provider token is not valid")
        val key = "$provider:$idToken"
        val existing = users.firstOrNull { it.provider == key }
        val user = existing ?: User((users.maxOfOrNull { it.id } ?: 0) + 1, null, null, key).also { users.add(it) }
        return session(user, existing == null)
    }

    private fun refreshSession(refreshToken: String): JsonObject {
        val userId = refresh.remove(refreshToken) ?: throw Fail(401, "The session has ended")
        access.values.removeAll { it == userId }
        return session(users.first { it.id == userId }, false)
    }

    private fun session(user: User, signUp: Boolean): JsonObject {
        val token = newToken()
        val refreshToken = newToken()
        access[token] = user.id
        refresh[refreshToken] = user.id
        return buildJsonObject {
            put("sign_up", signUp)
            put("data", buildJsonObject {
                put("access_token", token)
                put("token_type", "Bearer")
                put("refresh_token", refreshToken)
                // expires_in claims an hour, as OAuth reads it, but here an access token ends only
                // on refresh, logout or deletion of its user.
                put("expires_in", 3600)
                put("created_at", System.currentTimeMillis() / 1000)
            })
        }
    }

    private fun logout(token: String): JsonObject {
        val userId = access.remove(token) ?: throw Fail(401, "Unauthenticated")
        refresh.values.removeAll { it == userId }
        return ok()
    }

    private fun changeCode(user: User, kind: String, target: String): JsonObject {
        if (users.any { it !== user && (if (kind == "email") it.email else it.phone) == target }) {
            throw Fail(422, "The $kind cannot be updated")
        }
        return sendCode(kind, target, user.id)
    }

    private fun verifyChange(user: User, otpToken: String, otp: String): JsonObject {
        val sent = checkCode(otpToken, otp)
        if (sent.userId != user.id) throw Fail(403, "The code belongs to another user")
        if (sent.kind == "email") user.email = sent.target else user.phone = sent.target
        return ok()
    }

    private fun userResponse(user: User) = buildJsonObject {
        put("user", buildJsonObject {
            put("name", user.name)
            put("email", user.email)
            put("phone_number", user.phone)
            put("phone", user.phone)
            put("locale_code", user.localeCode)
            put("gender", JsonNull)
        })
    }

    private fun enrolled(user: User) =
        (user.programs.flatMap { program(it).ints("courses") } + user.courses).distinct() - user.removedCourses

    private fun locked(course: JsonObject) = course.getValue("locked").jsonPrimitive.content == "true"

    // A lesson as Today and the Discover lessons show it: where the user is in it and its course.
    private fun todayLesson(user: User, course: JsonObject, lessonId: Int) = buildJsonObject {
        val lesson = lesson(lessonId)
        val seconds = lesson.int("seconds")
        val seek = user.seek[lessonId] ?: 0.0 // in seconds, as the app reads and sends it
        put("course_id", course.int("id"))
        put("course_lesson_id", lessonId)
        put("position", "${course.ints("lessons").indexOf(lessonId) + 1}/${course.ints("lessons").size}")
        put("course_title", course.string("name"))
        put("lesson_title", lesson.string("title"))
        put("course_logo", course.string("logo"))
        put("course_bg_color", course.string("bgColor"))
        put("course_fn_color", course.string("fnColor"))
        put("category_image", course.string("logo"))
        put("audio_url", "http://$host/audio/$lessonId.wav")
        put("audio_id", lessonId)
        put("duration", (seconds + 59) / 60)
        put("duration_minutes", (seconds + 59) / 60)
        put("duration_seconds", seconds)
        put("completed_percent", if (lessonId in user.completed) 100 else (seek * 100 / seconds).toInt())
        put("is_completed", lessonId in user.completed)
        put("is_locked", locked(course))
        put("seek", seek)
        put("lesson_feedback_exists", lessonId in user.ratings)
    }

    private fun today(user: User) = buildJsonObject {
        put("courses", JsonArray(enrolled(user).map { course(it) }.map { course ->
            val lessonIds = course.ints("lessons")
            todayLesson(user, course, lessonIds.firstOrNull { it !in user.completed } ?: lessonIds.last())
        }))
    }

    private fun programSummary(program: JsonObject) = buildJsonObject {
        put("id", program.int("id"))
        put("full_title", program.string("fullTitle"))
        put("short_title", program.string("shortTitle"))
        put("image", program.string("image"))
        put("color_bg", program.string("colorBg"))
        put("color_ft", program.string("colorFt"))
        put("courses_count", program.ints("courses").size)
    }

    private fun course(user: User, course: JsonObject) = buildJsonObject {
        put("id", course.int("id"))
        put("name", course.string("name"))
        put("logo", course.string("logo"))
        put("bg_color", course.string("bgColor"))
        put("fn_color", course.string("fnColor"))
        put("lessons_count", course.ints("lessons").size.toString())
        put("current_state", if (course.ints("lessons").all { it in user.completed }) "completed" else if (course.int("id") in enrolled(user)) "started" else "new")
    }

    private fun baseCourse(course: JsonObject) = buildJsonObject {
        put("course_id", course.int("id"))
        put("course_name", course.string("name"))
        put("course_logo", course.string("logo"))
        put("course_bg_color", course.string("bgColor"))
        put("course_fn_color", course.string("fnColor"))
        put("course_lessons_count", course.ints("lessons").size.toString())
    }

    private fun discover(user: User) = buildJsonObject {
        put("blocks", JsonArray(listOf(
            block("program", "programs", programs.values.map { programSummary(it) }),
            block("course", "courses", courses.values.map { baseCourse(it) }),
            block("lesson", "lessons", courses.values.flatMap { c -> c.ints("lessons").map { todayLesson(user, c, it) } }),
        )))
    }

    // A Discover section: its title and subtitle from the data file's content, under its category.
    private fun block(type: String, category: String, elements: List<JsonElement>) = buildJsonObject {
        val texts = content.getValue("discover").jsonObject.getValue(category).jsonObject
        put("block_type", type)
        put("category", category)
        put("title", texts.string("title"))
        put("subtitle", texts.string("subtitle"))
        put("elements", JsonArray(elements))
    }

    private fun you(user: User) = buildJsonObject {
        val custom = user.programs.firstOrNull()
        put("custom_program", buildJsonObject {
            put("available", custom != null)
            put("program_id", custom)
            put("text", if (custom == null) content.string("noProgram") else program(custom).string("fullTitle"))
            put("total_courses", custom?.let { program(it).ints("courses").size } ?: 0)
        })
        put("programs", JsonArray(user.programs.map { programSummary(program(it)) }))
        put("courses", JsonArray(enrolled(user).map { id ->
            buildJsonObject {
                course(user, course(id)).forEach { (k, v) -> put(k, v) }
                put("subscription_course_id", id)
            }
        }))
    }

    private fun programDetail(user: User, program: JsonObject) = buildJsonObject {
        programSummary(program).forEach { (k, v) -> put(k, v) }
        put("enrolled", program.int("id") in user.programs)
        put("enrollable", program.int("id") !in user.programs)
        put("courses", JsonArray(program.ints("courses").map { baseCourse(course(it)) }))
    }

    private fun courseDetail(user: User, course: JsonObject) = buildJsonObject {
        course(user, course).forEach { (k, v) -> put(k, v) }
        put("lessons", JsonArray(course.ints("lessons").map { todayLesson(user, course, it) }))
    }

    private fun seek(user: User, body: JsonObject): JsonObject {
        val lessonId = body.int("course_lesson_id")
        lesson(lessonId)
        val seek = body.required("seek").toDouble()
        val completed = body.getValue("completed").jsonPrimitive.content == "true"
        user.seek[lessonId] = seek
        if (completed) user.completed.add(lessonId)
        return buildJsonObject { put("subscription_audio_id", lessonId); put("seek", seek); put("completed", lessonId in user.completed) }
    }

    private fun feedback(user: User, feedback: JsonObject): JsonObject {
        val lessonId = feedback.int("course_lesson_id")
        lesson(lessonId)
        user.ratings[lessonId] = feedback.required("rating") to feedback.string("message")
        log("rating for lesson $lessonId by user ${user.id}: ${feedback.required("rating")} ${feedback.string("message").orEmpty()}")
        return ok()
    }

    private fun question(user: User, q: JsonObject) = buildJsonObject {
        put("id", q.int("id"))
        put("name", q.string("name"))
        put("image", q.string("image").orEmpty())
        put("kind", q.string("type"))
        put("attempted", q.int("id") in user.answers)
        put("answers", JsonArray(q.getValue("answers").jsonArray.mapIndexed { i, a ->
            buildJsonObject {
                put("id", a.int("id"))
                put("name", a.jsonObject.string("name"))
                put("position", i + 1)
                put("selected", a.int("id") in user.answers[q.int("id")].orEmpty())
            }
        }))
    }

    private fun quizzes(user: User) = buildJsonObject {
        put("all_questions", JsonArray(questions.map { JsonPrimitive(it.int("id")) }))
        put("attempted_questions", JsonArray(user.answers.keys.map { JsonPrimitive(it) }))
        put("questions", JsonArray(questions.map { question(user, it) }))
    }

    // A break question takes no answer; any other takes one or more of its own.
    private fun answer(user: User, questionId: Int, answerIds: List<Int>): JsonObject {
        val question = questions.firstOrNull { it.int("id") == questionId } ?: throw Fail(404, "No such question")
        val known = question.getValue("answers").jsonArray.map { it.int("id") }
        val isBreak = question.getValue("break").jsonPrimitive.content == "true"
        if (isBreak != answerIds.isEmpty() || !known.containsAll(answerIds)) throw Fail(422, "Choose one of the answers")
        user.answers[questionId] = answerIds
        val next = questions.firstOrNull { it.int("id") !in user.answers }
        return buildJsonObject {
            put("completed", next == null)
            put("position", user.answers.size)
            put("total", questions.size)
            if (next != null) put("question", question(user, next))
        }
    }

    // The program of the most chosen answers becomes the user's own program.
    private fun quizResult(user: User): JsonObject {
        if (!questions.all { it.int("id") in user.answers }) throw Fail(408, "The quiz is not finished")
        val chosen = questions.flatMap { q -> q.getValue("answers").jsonArray.filter { it.int("id") in user.answers.getValue(q.int("id")) } }
        val programId = chosen.mapNotNull { it.jsonObject["program"]?.jsonPrimitive?.int }.groupingBy { it }.eachCount().maxByOrNull { it.value }!!.key
        user.programs.add(programId)
        return buildJsonObject {
            put("courses", JsonArray(program(programId).ints("courses").map { id ->
                val course = course(id)
                val lesson = todayLesson(user, course, course.ints("lessons").first())
                buildJsonObject {
                    put("course_id", id)
                    put("course_title", course.string("name"))
                    put("course_logo", course.string("logo"))
                    put("duration", lesson.int("duration"))
                    put("lesson_title", lesson.string("lesson_title"))
                    put("position", lesson.string("position"))
                    put("course_bg_color", course.string("bgColor"))
                    put("course_fn_color", course.string("fnColor"))
                }
            }))
        }
    }

    private fun subscriptionContent() = buildJsonObject {
        put("user_count", content.int("userCount"))
        put("programs", JsonArray(programs.values.map { programSummary(it) }))
        put("lesson_feedbacks", content.getValue("feedbacks"))
    }

    // A subscription about to be bought in the store: a new id, kept as the user's, for the plans' product (the one the
    // body names must be it); its status is the user's, unpaid, since purchases cannot be verified here.
    private fun prepare(user: User, body: JsonObject): JsonObject {
        val productId = data.getValue("plans").jsonObject.string("product_id")
        body.string("productId")?.let { if (it != productId) throw Fail(422, "No such product: $it") }
        val id = (users.maxOfOrNull { it.prepared ?: 0 } ?: 0) + 1
        user.prepared = id
        return buildJsonObject { put("subscription", buildJsonObject { put("id", id); put("status", unpaid().string("status")) }) }
    }

    private fun unpaid() = buildJsonObject {
        put("status", "unsubscribed")
        put("purchased_platform", "android")
        put("expired_at", "")
        put("expiry_date", "")
        put("renew_date", "")
        put("price_formatted", "")
        put("price_amount_micros", 0)
        put("price_country_code", "")
        put("subscription_type", "")
    }

    private fun ok() = buildJsonObject { put("code", 200); put("message", "OK") }

    private fun user(token: String): User {
        val id = access[token] ?: throw Fail(401, "Unauthenticated")
        return users.first { it.id == id }
    }

    private fun program(id: Int) = programs[id] ?: throw Fail(404, "No such program")

    private fun course(id: Int) = courses[id] ?: throw Fail(404, "No such course")

    private fun lesson(id: Int) = lessons[id] ?: throw Fail(404, "No such lesson")

    private fun newToken() = UUID.randomUUID().toString()

    private fun log(line: String) = System.err.println("[backend] $line")

    private fun JsonElement.int(key: String) = jsonObject.getValue(key).jsonPrimitive.int

    private fun JsonObject.ints(key: String) = getValue(key).jsonArray.map { it.jsonPrimitive.int }

    private fun JsonObject.string(key: String) = (get(key) as? JsonPrimitive)?.takeIf { it !is JsonNull }?.content

    private fun JsonObject.required(key: String) = string(key) ?: throw Fail(422, "$key is required")

    companion object {
        // Starts the server on 127.0.0.1 at the port given (8080 when none is) with the data file beside this source.
        @JvmStatic
        fun main(args: Array<String>) {
            val server = BackendServer(File(args.getOrElse(1) { "stubs/server/data.json" }), args.getOrElse(0) { "8080" }.toInt())
            server.start()
            System.err.println("[backend] listening on http://127.0.0.1:${server.port}/")
        }
    }
}
