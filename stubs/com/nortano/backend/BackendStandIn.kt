package com.nortano.backend

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.UUID
import kotlin.random.Random

/**
 * A stand-in for the app's backend, for tests and local runs; not app code. A small HTTP server
 * on a loopback port answers every path of the app's API interfaces (unnamed.JoinMabarApi,
 * AuthApi, DeviceApi, StreamingService, TrackerService, FollowUserRequest, UserApi, ClipsApi,
 * PaymentService) from state in memory, seeded from seed.json beside this file. The auth/ paths
 * hand out tokens; every other path wants one ("Authorization: Bearer <token>") and answers 401
 * without it. Errors are the app's ErrorResponse JSON: {"message": …, "error_code": status}.
 */
object BackendStandIn {
    private var baseUrl: String? = null

    /** The code of the last OTP mail, which the stand-in prints instead of sending. */
    @JvmStatic
    var lastOtp: String? = null

    /** The id of the last invoice made: it stays unpaid until a test calls markPaid. */
    @JvmStatic
    var lastInvoice: String? = null

    private var backend: Backend? = null

    /** A test's own call, which no HTTP path reaches: the invoice is paid and its coins are the user's. */
    @JvmStatic
    fun markPaid(invoiceId: String) = backend!!.markPaid(invoiceId)

    /** Starts the stand-in (once per process) and returns its base URL, http://127.0.0.1:PORT/v1/. */
    @JvmStatic
    @Synchronized
    fun start(): String = baseUrl ?: run {
        val seed = javaClass.getResourceAsStream("seed.json")!!.reader().use { JsonParser.parseReader(it).asJsonObject }
        val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        // No executor: requests are served one at a time, so the state needs no locks.
        server.createContext("/v1/", Backend(seed).also { backend = it }::handle)
        server.start()
        "http://127.0.0.1:${server.address.port}/v1/".also { baseUrl = it }
    }
}

private class Failure(val status: Int, message: String) : Exception(message)

private class Backend(seed: JsonObject) {
    private val users = seed.list("users")
    private val channels = seed.list("channels")
    private val events = seed.list("live_events")
    private val clips = seed.list("clips")
    private val stickers = seed.list("stickers")
    private val products = seed.list("products")
    private val checkouts = seed.getAsJsonObject("checkouts")
    private val notifications = seed.list("notifications")
    private val mabars = seed.list("mabar")
    private val banners = seed.list("banners")
    private val chats = seed.list("chat")
    private val fans = seed.list("top_fans")
    private val reports = ArrayList<JsonObject>()
    private val tokens = HashMap<String, JsonObject>()
    private val otps = HashMap<String, Pair<JsonObject, String>>()
    private val devices = HashMap<String, JsonObject>()
    private val trackings = HashSet<String>()
    private val invoices = ArrayList<JsonObject>()
    private var args = emptyList<String>()
    /** This server's address: streams are served (or refused) here, never by an outside host. */
    private var origin = ""
    private val dates = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }

    @Synchronized
    fun handle(exchange: HttpExchange) {
        origin = "http://127.0.0.1:${exchange.localAddress.port}/"
        val (status, body) = try {
            200 to route(exchange)
        } catch (e: Failure) {
            e.status to obj("message" to e.message, "error_code" to e.status)
        }
        val bytes = body.toString().toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    private fun route(exchange: HttpExchange): JsonElement {
        val method = exchange.requestMethod
        val path = exchange.requestURI.path.removePrefix("/v1/").trimEnd('/').split("/")
        val body = exchange.requestBody.readBytes().decodeToString()
        val type = exchange.requestHeaders.getFirst("Content-Type").orEmpty()
        val q = form(exchange.requestURI.rawQuery) + if (type.startsWith("multipart/")) parts(body, type) else form(body)
        fun at(pattern: String): Boolean {
            val parts = pattern.split(' ', '/')
            if (parts[0] != method || parts.size != path.size + 1) return false
            if (path.indices.any { parts[it + 1] != "*" && parts[it + 1] != path[it] }) return false
            args = path.filterIndexed { i, _ -> parts[i + 1] == "*" }
            return true
        }
        when {
            at("POST auth/login") -> return signIn(users.find { it.s("username") == q["username"] && it.s("password") == q["password"] }
                ?: throw Failure(401, "Wrong username or password"))
            at("POST auth/social") -> return socialLogin(q)
            at("POST auth/otp/resend") -> {
                val (user, _) = otps[q["token"]] ?: throw Failure(404, "Unknown OTP token")
                return obj("data" to obj("otp_token" to newOtp(user, q["token"]!!)))
            }
            at("POST auth/otp") -> {
                val user = find(users, q["user_id"])
                return obj("data" to obj("otp_token" to newOtp(user, UUID.randomUUID().toString(), q["reference"])))
            }
            at("POST auth/register") -> return register(q)
            at("POST auth/password/reset") -> {
                val user = users.find { it.s("email") == q["email"] } ?: throw Failure(404, "No account uses this email")
                return obj("message" to "We sent a link to reset your password to ${user.s("email")}.")
            }
            at("POST auth/username") -> {
                val user = tokens[q["token"]] ?: throw Failure(401, "Sign in first")
                val username = q["username"].orEmpty()
                if (!username.matches(Regex("[A-Za-z0-9_.]{3,20}"))) throw Failure(422, "A username has 3 to 20 letters, digits, _ or .")
                if (users.any { it !== user && it.s("username").equals(username, true) }) throw Failure(422, "That username is taken")
                if (!q["email"].isNullOrBlank()) user.addProperty("email", q["email"])
                user.addProperty("username", username)
                user.addProperty("is_user_registered", true)
                return signIn(user)
            }
            at("POST auth/otp/verify") -> {
                val (user, code) = otps[q["token"]] ?: throw Failure(404, "Unknown OTP token")
                if (code != q["otp"]) throw Failure(422, "Wrong OTP")
                otps.remove(q["token"])
                user.addProperty("is_email_verified", true)
                return signIn(user)
            }
        }
        val token = exchange.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")
        val me = tokens[token] ?: throw Failure(401, "Sign in first")
        return when {
            at("POST auth/logout") -> obj("data" to obj("signed_out" to (tokens.remove(token) != null)))
            at("POST auth/phone") -> {
                if (!q["phone_number"].orEmpty().matches(Regex("\\+?[0-9]{9,15}"))) throw Failure(422, "Not a phone number")
                me.addProperty("phone_number", q["phone_number"])
                me.addProperty("is_phone_number_verified", true)
                obj("user" to publicUser(me))
            }
            at("POST devices") -> {
                if (q["fcm_token"].isNullOrBlank()) throw Failure(422, "No push token")
                val device = obj("device_id" to q["device_id"], "platform" to q["platform"], "fcm_token" to q["fcm_token"], "user_id" to me.s("id"))
                devices[q["device_id"].orEmpty()] = device
                obj("data" to device)
            }
            at("GET live_events") -> page(events.filter { (it.s("title") + " " + streamer(it).s("username")).contains(q["q"].orEmpty(), true) }.map { event(it, me) }, q)
            at("GET banners") -> page(banners, q)
            at("GET streamers/*/live_event") -> {
                val channel = streamerChannels(args[0])
                obj("data" to event(events.find { it.s("channel_id") in channel } ?: throw Failure(404, "No live event"), me))
            }
            at("GET streamers/*/messages") -> streamerChannels(args[0]).let { ids ->
                val (pinned, lines) = chats.filter { it.s("channel_id") in ids }.partition { it.b("pinned") }
                page(lines, q).apply { pinned.lastOrNull()?.let { getAsJsonObject("meta").add("pinned", it) } }
            }
            at("POST channels/*/messages") -> {
                val channel = find(channels, args[0])
                if (q["message"].isNullOrBlank()) throw Failure(422, "Empty message")
                obj("data" to chat(me, channel, obj("type" to "Text", "message" to q["message"])))
            }
            at("POST channels/*/gifts") -> gift(me, find(channels, args[0]), find(stickers, q["sticker_id"]), q["quantity"]?.toIntOrNull() ?: 0)
            at("GET stickers") -> page(stickers, q)
            at("GET channels/*/top_fans") -> page(fans.filter { it.s("channel_id") == find(channels, args[0]).s("id") }
                .sortedByDescending { it.n("coins") }, q)
            at("POST live_events/*/reports") -> {
                find(events, args[0])
                obj("data" to obj("id" to "r" + (reports.size + 1), "event_id" to args[0], "reason" to q["reason"], "user_id" to me.s("id")).also { reports += it })
            }
            at("POST live_events/*/trackings") -> {
                val event = find(events, args[0])
                var id = q["tracking_id"].orEmpty()
                if (id !in trackings) {
                    id = "t" + UUID.randomUUID()
                    trackings += id
                    event.addProperty("viewers", event.n("viewers") + 1)
                }
                obj("data" to obj("id" to id))
            }
            at("POST channels/*/follow") || at("DELETE channels/*/follow") -> follow(me, find(channels, args[0]), method == "POST")
            at("POST users/*/follow") -> follow(me, channels.find { it.s("user_id") == args[0] } ?: throw Failure(404, "No channel of user ${args[0]}"), true)
            at("GET me/followings") -> page(channels.filter { me.s("id") in it.strings("followers") }.map { chatUser(owner(it), me) }, q)
            at("GET me/followers") -> page(channels.filter { it.s("user_id") == me.s("id") }.flatMap { it.strings("followers") }.distinct()
                .map { chatUser(find(users, it), me) }, q)
            at("GET me/notifications") -> page(notifications.filter { it.s("user_id") == me.s("id") }.sortedByDescending { it.s("date") }
                .map { it.deepCopy().apply { remove("user_id"); addProperty("reference_time", dates.format(Date())) } }, q)
            at("GET search/users") -> page(users.filter { it.s("username").contains(q["q"].orEmpty(), true) }
                .map { obj("id" to it.s("id"), "name" to it.s("username"), "image_url" to it.s("avatar")) }, q)
            at("GET users/*") -> obj("data" to publicUser(find(users, args[0])))
            at("GET clips/tags") -> page(clips.flatMap { it.strings("tags") }.distinct().map { tag(it) }.sortedByDescending { it.n("total_views") }, q)
            at("GET clips") -> clipPage(q)
            at("GET channels/*/mabar") -> obj("data" to mabar(mabars.find { it.s("channel_id") == args[0] } ?: throw Failure(404, "No mabar on this channel"), me))
            at("POST mabar/*/join") -> join(me, find(mabars, args[0]), q["join_code"].orEmpty())
            at("GET products") -> page(products, q)
            at("POST checkouts") -> {
                val product = find(products, q["product_id"])
                checkouts.addProperty(me.s("id"), product.s("id"))
                val line = obj("title" to "${product.n("amount")} coins", "price" to product.n("price"))
                obj("data" to obj("payment_method" to product.s("code"), "kacang_amount" to product.n("amount"), "price" to product.n("price"),
                    "detail_items" to JsonArray().apply { add(line) }))
            }
            at("POST payments") -> pay(me, q)
            at("PATCH me") -> {
                listOf("full_name", "birth_date", "phone_number", "youtube_url", "facebook_url", "twitter_url", "instagram_url").forEach { k -> q[k]?.let { me.addProperty(k, it) } }
                q["avatar"]?.let { me.addProperty("avatar", "https://img.example/avatars/${me.s("id")}/$it") }
                obj("data" to publicUser(me))
            }
            at("POST me/email") -> {
                if (q["password"] != me.s("password")) throw Failure(422, "Wrong password")
                if (!q["email"].orEmpty().matches(Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+"))) throw Failure(422, "Enter a valid email")
                me.addProperty("email", q["email"])
                me.addProperty("is_email_verified", false)
                obj("data" to publicUser(me))
            }
            at("POST me/password") -> {
                if (q["username"] != me.s("username") || q["password"] != me.s("password")) throw Failure(422, "Wrong username or password")
                if (q["new_password"].orEmpty().length < 6) throw Failure(422, "The new password needs 6 characters or more")
                me.addProperty("password", q["new_password"])
                obj("data" to publicUser(me))
            }
            else -> throw Failure(404, "No such path: $method ${path.joinToString("/")}")
        }
    }

    private fun signIn(user: JsonObject, extra: JsonObject = JsonObject()): JsonObject {
        val token = UUID.randomUUID().toString()
        tokens[token] = user
        val answer = publicUser(user).apply { addProperty("authtoken", token) }
        extra.entrySet().forEach { answer.add(it.key, it.value) }
        return obj("user" to answer)
    }

    /** The provider's token is taken as proof: the stand-in can't ask the provider. */
    private fun socialLogin(q: Map<String, String>): JsonObject {
        if (q["access_token"].isNullOrBlank()) throw Failure(401, "The provider refused the sign-in")
        if (q["provider"] !in setOf("google", "facebook")) throw Failure(422, "Unknown provider")
        val email = q["email"].orEmpty()
        val user = users.find { email.isNotBlank() && it.s("email") == email } ?: obj(
            "id" to "u" + (users.size + 1), "username" to "", "email" to email, "avatar" to "", "coin" to 0,
            "is_email_verified" to false, "is_phone_number_verified" to false, "is_user_registered" to false
        ).also { users.add(it) }
        // A user whose email is not verified yet gets an OTP, which auth/otp/verify checks.
        return if (user.b("is_email_verified")) signIn(user) else signIn(user, obj("otp_token" to newOtp(user, UUID.randomUUID().toString())))
    }

    /** A new account: every field filled, the username and email not yet taken; its email is checked by OTP. */
    private fun register(q: Map<String, String>): JsonObject {
        val fields = listOf("email", "username", "password", "full_name", "date_of_birth")
        fields.find { q[it].isNullOrBlank() }?.let { throw Failure(422, "The $it is missing") }
        if (users.any { it.s("username").equals(q["username"], true) }) throw Failure(422, "That username is taken")
        if (users.any { it.s("email").equals(q["email"], true) }) throw Failure(422, "That email already has an account")
        val user = obj(
            "id" to "u" + (users.size + 1), "username" to q["username"], "password" to q["password"], "email" to q["email"],
            "full_name" to q["full_name"], "birth_date" to profileDate(q["date_of_birth"]!!), "avatar" to "", "coin" to 0,
            "is_email_verified" to false, "is_phone_number_verified" to false, "is_user_registered" to true
        ).also { users.add(it) }
        return signIn(user)
    }

    /** The register form's yyyy-MM-dd date, kept as `PATCH me` keeps the profile form's birth_date. */
    private fun profileDate(day: String): String {
        val date = runCatching { SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(day) }.getOrNull() ?: throw Failure(422, "The date_of_birth is not a date")
        return SimpleDateFormat("dd MMM yyyy", Locale.getDefault()).format(date)
    }

    private fun newOtp(user: JsonObject, token: String, reference: String? = null): String {
        val code = "%06d".format(Random.nextInt(1_000_000))
        otps[token] = user to code
        BackendStandIn.lastOtp = code
        println("Backend stand-in: OTP for ${user.s("email")} is $code, reference $reference") // the e-mail it would send
        return token
    }

    private fun streamerChannels(username: String): List<String> {
        val owner = users.find { it.s("username") == username } ?: throw Failure(404, "No such streamer")
        return channels.filter { it.s("user_id") == owner.s("id") }.map { it.s("id") }
    }

    private fun gift(me: JsonObject, channel: JsonObject, sticker: JsonObject, quantity: Int): JsonObject {
        if (quantity < 1) throw Failure(422, "Quantity must be at least 1")
        val cost = sticker.n("price") * quantity
        if (me.n("coin") < cost) throw Failure(422, "Not enough coins")
        val owner = owner(channel)
        me.addProperty("coin", me.n("coin") - cost)
        val fan = fans.find { it.s("channel_id") == channel.s("id") && it.s("username") == me.s("username") }
            ?: obj("channel_id" to channel.s("id"), "username" to me.s("username"), "coins" to 0).also { fans += it }
        fan.addProperty("coins", fan.n("coins") + cost)
        owner.addProperty("coin", owner.n("coin") + cost)
        notify(owner, "user_gift", "New gift", "${me.s("username")} sent you $quantity × ${sticker.s("name")}", me)
        val gift = obj("type" to "Sticker", "message" to "", "sticker_url" to sticker.s("main_image"), "gift" to obj("amount" to cost))
        return obj("data" to chat(me, channel, gift))
    }

    private fun follow(me: JsonObject, channel: JsonObject, on: Boolean): JsonObject {
        if (channel.s("user_id") == me.s("id")) throw Failure(422, "You can't follow your own channel")
        val followers = channel.getAsJsonArray("followers")
        val id = JsonPrimitive(me.s("id"))
        if (on && id !in followers) {
            followers.add(id)
            notify(owner(channel), "follow", "New follower", "${me.s("username")} follows you", me)
        }
        if (!on) followers.remove(id)
        return obj("data" to channel(channel, me))
    }

    private fun join(me: JsonObject, mabar: JsonObject, joinCode: String): JsonObject {
        val players = mabar.getAsJsonArray("players")
        if (!mabar.b("enabled")) throw Failure(422, "This mabar is closed")
        if (joinCode.isBlank()) throw Failure(422, "Enter your game username")
        if (players.any { it.asJsonObject.s("user_id") == me.s("id") }) throw Failure(422, "You are already in the queue")
        if (me.n("coin") < mabar.n("price")) throw Failure(422, "Not enough coins")
        me.addProperty("coin", me.n("coin") - mabar.n("price"))
        players.add(obj("queue_number" to players.size() + 1, "username" to joinCode, "status" to "PENDING", "user_id" to me.s("id")))
        return obj("data" to mabar(mabar, me))
    }

    private fun pay(me: JsonObject, q: Map<String, String>): JsonObject {
        if (q["user_id"] != me.s("id")) throw Failure(403, "Not your account")
        if (q["phone"].isNullOrBlank()) throw Failure(422, "Enter a phone number")
        val product = products.find { it.s("id") == checkouts.get(me.s("id"))?.asString } ?: throw Failure(422, "Choose a product first")
        val invoice = obj(
            "id" to "inv" + (invoices.size + 1), "status" to "UNPAID", "amount" to product.n("amount"), "price" to product.n("price"), "user_id" to me.s("id"),
            "name" to q["name"], "email" to q["email"], "phone" to q["phone"], "success_url" to q["success_url"], "failure_url" to q["failure_url"]
        )
        invoices += invoice
        BackendStandIn.lastInvoice = invoice.s("id")
        // Paying happens in the wallet, outside the app: the invoice stays unpaid and no coins move.
        return obj("data" to invoice)
    }

    @Synchronized
    fun markPaid(id: String) {
        val invoice = find(invoices, id)
        invoice.addProperty("status", "PAID")
        val user = find(users, invoice.s("user_id"))
        user.addProperty("coin", user.n("coin") + invoice.n("amount"))
    }

    private fun clipPage(q: Map<String, String>): JsonObject {
        var list = clips.filter { c ->
            (q["tag"] == null || q["tag"] in c.strings("tags")) && (q["user"] == null || c.s("user") == q["user"]) &&
                (q["channel"] == null || c.s("channel") == q["channel"]) && (q["id"] == null || c.s("id") == q["id"])
        }
        list = if (q["sort"] == "views") list.sortedByDescending { it.n("view_count") } else list.sortedByDescending { it.s("created_at") }
        return page(list.map { clip(it) }, q).apply { q["tag"]?.let { getAsJsonObject("meta").add("tag", tag(it)) } }
    }

    /** A clip with its streamer and clipper as the app reads them. */
    private fun clip(clip: JsonObject) = clip.deepCopy().apply {
        for ((key, id) in listOf("streamer" to clip.s("channel"), "clipper" to clip.s("user"))) {
            val user = users.find { it.s("id") == id } ?: continue
            val name = user.s("username")
            add(key, obj("username" to name, "display_name" to name, "avatar" to user.s("avatar")))
        }
    }

    private fun tag(name: String) =
        obj("name" to name, "total_views" to clips.filter { name in it.strings("tags") }.sumOf { it.n("view_count") })

    private fun page(list: List<JsonObject>, q: Map<String, String>): JsonObject {
        val offset = q["offset"]?.toIntOrNull() ?: 0
        val limit = q["limit"]?.toIntOrNull() ?: 20
        val items = JsonArray().apply { list.drop(offset).take(limit).forEach { add(it) } }
        return obj("items" to items, "meta" to obj("total" to list.size))
    }

    private fun notify(to: JsonObject, type: String, title: String, body: String, from: JsonObject) {
        val reference = publicUser(from).apply { addProperty("reference_type", "user") }
        notifications += obj(
            "id" to "n" + (notifications.size + 1), "user_id" to to.s("id"), "title" to title, "body" to body, "type" to type,
            "date" to dates.format(Date()), "reference" to reference
        )
    }

    private fun chat(me: JsonObject, channel: JsonObject, message: JsonObject) = message.apply {
        addProperty("id", "m" + (chats.size + 1))
        add("user", obj("username" to me.s("username"), "avatar_url" to me.s("avatar")))
        addProperty("channel_id", channel.s("id"))
        chats += this
    }

    private fun publicUser(user: JsonObject) = user.deepCopy().apply { remove("password") }

    private fun chatUser(user: JsonObject, me: JsonObject) = obj(
        "id" to user.s("id"), "username" to user.s("username"), "icon" to user.s("avatar"),
        "following" to channels.any { it.s("user_id") == user.s("id") && me.s("id") in it.strings("followers") }
    )

    private fun channel(channel: JsonObject, me: JsonObject) = obj(
        "id" to channel.s("id"), "description" to channel.s("description"), "display_name" to channel.s("name"), "handle" to channel.s("handle"),
        "verified" to channel.b("verified"), "created_at" to channel.get("created_at"), "owner" to channel.get("owner"),
        "following" to (me.s("id") in channel.strings("followers")), "follower_count" to channel.getAsJsonArray("followers").size(),
        "username" to owner(channel).s("username"), "avatar_url" to owner(channel).s("avatar"), "avatar" to owner(channel).s("avatar"),
        "is_offline" to events.none { it.s("channel_id") == channel.s("id") && it.b("is_live") }
    )

    private fun event(event: JsonObject, me: JsonObject) = event.deepCopy().apply {
        remove("channel_id")
        addProperty("stream_url", origin + event.s("stream_url"))
        val channel = find(channels, event.s("channel_id"))
        val owner = owner(channel)
        addProperty("streamer_name", owner.s("username"))
        add("channel", channel(channel, me))
        addProperty("type", event.s("type").ifEmpty { "Event" }) // a feed item that is a clip says so
        add("user", obj("id" to owner.s("id"), "username" to owner.s("username"), "avatar_url" to owner.s("avatar"),
            "created_at" to owner.get("created_at"), "followers" to channel.getAsJsonArray("followers").size(),
            "following" to (me.s("id") in channel.strings("followers"))))
        addProperty("mabar_enabled", mabars.any { it.s("channel_id") == channel.s("id") && it.b("enabled") })
    }

    private fun mabar(mabar: JsonObject, me: JsonObject): JsonObject {
        val players = mabar.getAsJsonArray("players").map { it.asJsonObject }
        val answer = mabar.deepCopy().apply { remove("channel_id") }
        answer.add("players", JsonArray().apply {
            players.forEach { add(obj("user" to obj("username" to find(users, it.s("user_id")).s("username")), "nickname" to it.s("username"))) }
        })
        players.find { it.s("user_id") == me.s("id") }?.let { answer.add("entry", it.deepCopy().apply { remove("user_id") }) }
        return answer
    }

    private fun owner(channel: JsonObject) = find(users, channel.s("user_id"))

    private fun streamer(event: JsonObject) = owner(find(channels, event.s("channel_id")))

    private fun find(list: List<JsonObject>, id: String?) = list.find { it.s("id") == id } ?: throw Failure(404, "Not found: $id")

    /** A multipart body's text parts, and each file part's file name. */
    private fun parts(body: String, type: String) = body.split("--" + type.substringAfter("boundary=")).mapNotNull { part ->
        val head = part.substringBefore("\r\n\r\n", "")
        val name = Regex("name=\"([^\"]*)\"").find(head)?.groupValues?.get(1) ?: return@mapNotNull null
        name to (Regex("filename=\"([^\"]*)\"").find(head)?.groupValues?.get(1) ?: part.substringAfter("\r\n\r\n").removeSuffix("\r\n"))
    }.toMap()

    private fun form(text: String?): Map<String, String> = text.orEmpty().split("&").filter { it.isNotEmpty() }.associate {
        val (k, v) = (it.split("=", limit = 2) + "").take(2).map { s -> URLDecoder.decode(s, "UTF-8") }
        k to v
    }
}

private fun JsonObject.list(key: String) = getAsJsonArray(key).map { it.asJsonObject }.toMutableList()

private fun JsonObject.s(key: String): String = get(key)?.takeIf { !it.isJsonNull }?.asString.orEmpty()

private fun JsonObject.n(key: String): Long = get(key)?.asLong ?: 0L

private fun JsonObject.b(key: String): Boolean = get(key)?.asBoolean ?: false

private fun JsonObject.strings(key: String) = getAsJsonArray(key)?.map { it.asString }.orEmpty()

private fun obj(vararg pairs: Pair<String, Any?>) = JsonObject().apply {
    for ((k, v) in pairs) when (v) {
        null -> Unit
        is JsonElement -> add(k, v)
        is Boolean -> addProperty(k, v)
        is Number -> addProperty(k, v)
        else -> addProperty(k, v.toString())
    }
}
