// Stand-in for the app's backend (catalog, account, sign-in, recommendations, update and its APK), answering from games.json and from what was sent.
package backend

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.security.MessageDigest
import java.security.SecureRandom
import java.util.Base64
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.longOrNull
import kotlinx.serialization.json.put

class BackendServer(dataFile: File = File("stubs/backend/games.json")) {

    /** One request as received: method, path with query, and headers (names in lower case). */
    class Received(val method: String, val path: String, val headers: Map<String, String>)

    private class Account(val key: String, var nickname: String, var avatarUrl: String?)

    private val data: JsonObject = Json.parseToJsonElement(dataFile.readText()).jsonObject
    private val games: List<JsonObject> = data.getValue("games").jsonArray.map { it.jsonObject }
    private val accounts = ConcurrentHashMap<String, Account>()
    private val tokens = ConcurrentHashMap<String, String>()
    private val expired = ConcurrentHashMap<String, String>()
    private val avatars = ConcurrentHashMap<String, ByteArray>()
    private val accountSeq = AtomicInteger(1000)
    private val random = SecureRandom()
    private var server: HttpServer? = null

    val received: MutableList<Received> = CopyOnWriteArrayList()

    fun start(port: Int): BackendServer {
        val http = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
        http.createContext("/") { exchange ->
            try {
                handle(exchange)
            } catch (e: Exception) {
                send(exchange, 500, failure("server_error", e.toString()))
            } finally {
                exchange.close()
            }
        }
        http.start()
        server = http
        return this
    }

    fun stop() {
        server?.stop(0)
        server = null
    }

    /** Makes the server refuse [token] from now on; it can still be renewed at auth/refresh. */
    fun expire(token: String) {
        tokens.remove(token)?.let { expired[token] = it }
    }

    private fun handle(exchange: HttpExchange) {
        val method = exchange.requestMethod
        val path = exchange.requestURI.rawPath
        val query = parseQuery(exchange.requestURI.rawQuery)
        val body = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
        received.add(Received(method, exchange.requestURI.toString(),
            exchange.requestHeaders.entries.associate { it.key.lowercase() to it.value.first() }))
        val base = "http://" + (exchange.requestHeaders.getFirst("Host") ?: "127.0.0.1")
        val parts = path.trim('/').split('/')
        val bearer = exchange.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")

        when {
            method == "GET" && path == "/catalog/home" -> send(exchange, 200, success(homeFeed(base)))
            method == "GET" && parts.size == 4 && parts[0] == "catalog" && parts[1] == "categories" && parts[3] == "games" -> {
                val key = parts[2]
                if (data.getValue("categories").jsonArray.none { it.jsonPrimitive.content == key }) {
                    send(exchange, 200, failure("category_not_found", "No category $key"))
                } else {
                    val list = games.filter { it.str("category") == key }.map { item(it, base) }
                    send(exchange, 200, success(buildJsonObject { put("games", JsonArray(list)) }))
                }
            }
            method == "GET" && parts.size == 3 && parts[0] == "catalog" && parts[1] == "games" -> {
                val game = games.firstOrNull { it.str("id") == parts[2] }
                if (game == null) send(exchange, 200, failure("game_not_found", "No game ${parts[2]}"))
                else send(exchange, 200, success(detail(game, base)))
            }
            method == "POST" && path == "/auth/account" -> {
                val account = Account("u" + accountSeq.incrementAndGet(), "", null)
                accounts[account.key] = account
                send(exchange, 200, success(session(issueToken(account.key), account)))
            }
            method == "POST" && path == "/auth/refresh" -> {
                val key = bearer?.let { expired.remove(it) ?: tokens.remove(it) }
                if (key == null) send(exchange, 401, failure("unauthorized", "Unknown token"))
                else send(exchange, 200, success(session(issueToken(key), accounts.getValue(key))))
            }
            method == "POST" && path == "/auth/logout" -> {
                if (bearer == null || tokens.remove(bearer) == null) send(exchange, 401, failure("unauthorized", "Unknown token"))
                else send(exchange, 200, success(null))
            }
            parts[0] == "account" -> {
                val account = bearer?.let { tokens[it] }?.let { accounts[it] }
                if (account == null) {
                    send(exchange, 401, failure("unauthorized", "Sign in first"))
                } else {
                    accountRequest(exchange, method, path, query, body, account, base)
                }
            }
            method == "GET" && parts.size == 2 && parts[0] == "avatars" -> {
                val bytes = avatars[parts[1].substringBefore('.')]
                if (bytes == null) send(exchange, 404, failure("http_404", "Not found")) else sendBytes(exchange, "image/jpeg", bytes)
            }
            method == "GET" && parts.size == 2 && parts[0] == "files" && parts[1].startsWith("app-") && parts[1].endsWith(".apk") -> {
                val versionName = parts[1].removePrefix("app-").removeSuffix(".apk")
                val release = data.getValue("releases").jsonArray.map { it.jsonObject }.firstOrNull { it.str("versionName") == versionName }
                if (release == null) send(exchange, 404, failure("http_404", "No release $versionName"))
                else sendBytes(exchange, "application/vnd.android.package-archive", apk(release))
            }
            method == "GET" && path == "/recommend/nicknames" -> send(exchange, 200, success(nicknames(query)))
            method == "GET" && path == "/app/client/update" -> {
                val sent = query["versionCode"]?.toLongOrNull()
                if (query["platform"] == null || query["region"] == null || sent == null) {
                    send(exchange, 400, failure("bad_request", "platform, region and versionCode are required"))
                } else {
                    val latest = data.getValue("releases").jsonArray.map { it.jsonObject }
                        .filter { it.str("platform") == query["platform"] && it.str("region") == query["region"] }
                        .maxByOrNull { it.getValue("versionCode").jsonPrimitive.content.toLong() }
                    // Only a release newer than the one the app runs is offered.
                    val newer = latest?.takeIf { it.getValue("versionCode").jsonPrimitive.content.toLong() > sent }
                    send(exchange, 200, success(newer?.let { release(it, base) }))
                }
            }
            else -> send(exchange, 404, failure("http_404", "No endpoint $method $path"))
        }
    }

    private fun accountRequest(exchange: HttpExchange, method: String, path: String, query: Map<String, String>,
                               body: String, account: Account, base: String) {
        when {
            method == "GET" && path == "/account/profile" -> send(exchange, 200, success(profile(account)))
            method == "PUT" && path == "/account/profile/nickname" -> {
                val nickname = Json.parseToJsonElement(body).jsonObject.str("nickname").trim()
                if (nickname.isEmpty() || nickname.length > 20) {
                    send(exchange, 200, failure("nickname_invalid", "A nickname has 1 to 20 characters"))
                } else {
                    account.nickname = nickname
                    send(exchange, 200, success(profile(account)))
                }
            }
            method == "PUT" && path == "/account/profile/avatar" -> {
                val upload = Json.parseToJsonElement(body).jsonObject
                val bytes = try {
                    Base64.getDecoder().decode(upload.str("dataBase64"))
                } catch (e: IllegalArgumentException) {
                    null
                }
                if (upload.str("contentType") != "image/jpeg" || bytes == null || bytes.isEmpty()) {
                    send(exchange, 200, failure("avatar_invalid", "The avatar must be a JPEG image"))
                } else {
                    avatars[account.key] = bytes
                    account.avatarUrl = "$base/avatars/${account.key}.jpg?v=" + hex(bytes).take(8)
                    send(exchange, 200, success(profile(account)))
                }
            }
            method == "GET" && path == "/account/recent" -> {
                val limit = query["limit"]?.toIntOrNull() ?: Int.MAX_VALUE
                val entries = data.getValue("recentPlays").jsonArray.map { it.jsonObject }
                    .sortedByDescending { java.time.OffsetDateTime.parse(it.str("playedAt")) }
                    .take(limit)
                    .map { play ->
                        buildJsonObject {
                            put("game", item(games.first { it.str("id") == play.str("game") }, base))
                            put("lastPlayedAt", play.str("playedAt"))
                        }
                    }
                send(exchange, 200, success(buildJsonObject { put("entries", JsonArray(entries)) }))
            }
            else -> send(exchange, 404, failure("http_404", "No endpoint $method $path"))
        }
    }

    private fun homeFeed(base: String): JsonObject = buildJsonObject {
        put("items", JsonArray(games.filter { it["featured"]?.jsonPrimitive?.content == "true" }.map { item(it, base) }))
        put("sections", JsonArray(data.getValue("sections").jsonArray.map { s ->
            val section = s.jsonObject
            buildJsonObject {
                put("title", section.str("title"))
                section["subtitle"]?.let { put("subtitle", it) }
                put("items", JsonArray(section.getValue("games").jsonArray.map { id ->
                    item(games.first { it.str("id") == id.jsonPrimitive.content }, base)
                }))
            }
        }))
        put("categories", JsonArray(data.getValue("categories").jsonArray.map { buildJsonObject { put("type", it) } }))
    }

    private fun item(game: JsonObject, base: String): JsonObject = buildJsonObject {
        for (key in listOf("id", "name", "summary", "category", "rating", "size", "platform", "version", "packageName", "tags")) {
            put(key, game.getValue(key))
        }
        put("iconUrl", "$base/icons/${game.str("id")}.png")
    }

    private fun detail(game: JsonObject, base: String): JsonObject {
        val file = "$base/files/${game.str("id")}.apk"
        return JsonObject(item(game, base) + mapOf(
            "downloadUrl" to JsonPrimitive(file),
            "checksum" to JsonPrimitive(hex(sha256(game.str("packageName") + ":" + game.str("version")))),
            "updatedAt" to game.getValue("updatedAt"),
        ))
    }

    private fun release(release: JsonObject, base: String): JsonObject = buildJsonObject {
        put("versionCode", release.getValue("versionCode"))
        put("versionName", release.str("versionName"))
        put("downloadUrl", "$base/files/app-${release.str("versionName")}.apk")
        put("force", release["force"] ?: JsonPrimitive(false))
        put("notes", release["notes"] ?: JsonNull)
        put("size", release["size"]?.jsonPrimitive?.longOrNull?.let { JsonPrimitive(it) } ?: JsonNull)
        put("sha256", hex(MessageDigest.getInstance("SHA-256").digest(apk(release))))
    }

    /** The APK served for a release: its packageName, versionCode and versionName. */
    private fun apk(release: JsonObject): ByteArray =
        ApkFile.build(release.str("packageName"), release.str("versionCode").toLong(), release.str("versionName"))

    /** Nicknames from the word lists of the sent language (English when there is none), [count] at most. */
    private fun nicknames(query: Map<String, String>): JsonObject {
        val lists = data.getValue("nicknames").jsonObject
        val language = query["language"]?.substringBefore('-')?.lowercase()
        val words = (lists[language ?: ""] ?: lists.getValue("en")).jsonObject
        val first = words.getValue("first").jsonArray.map { it.jsonPrimitive.content }
        val second = words.getValue("second").jsonArray.map { it.jsonPrimitive.content }
        val separator = if (language == "zh") "" else " "
        val taken = accounts.values.map { it.nickname }.toSet()
        val count = (query["count"]?.toIntOrNull() ?: 5).coerceIn(0, first.size * second.size)
        val names = first.indices.flatMap { i -> second.indices.map { j -> first[(i + j) % first.size] + separator + second[j] } }
            .distinct().filter { it !in taken }.take(count)
        return buildJsonObject { put("nicknames", JsonArray(names.map { JsonPrimitive(it) })) }
    }

    private fun profile(account: Account): JsonObject = buildJsonObject {
        put("accountKey", account.key)
        put("nickname", account.nickname)
        put("avatarUrl", account.avatarUrl?.let { JsonPrimitive(it) } ?: JsonNull)
    }

    private fun session(token: String, account: Account): JsonObject = buildJsonObject {
        put("token", token)
        put("profile", profile(account))
    }

    private fun issueToken(accountKey: String): String {
        val bytes = ByteArray(16)
        random.nextBytes(bytes)
        val token = hex(bytes)
        tokens[token] = accountKey
        return token
    }

    private fun success(body: JsonElement?): JsonObject = buildJsonObject {
        put("success", true)
        put("body", body ?: JsonNull)
    }

    private fun failure(code: String, message: String): JsonObject = buildJsonObject {
        put("success", false)
        put("code", code)
        put("message", message)
    }

    private fun send(exchange: HttpExchange, status: Int, json: JsonObject) {
        sendBytes(exchange, "application/json; charset=utf-8", json.toString().toByteArray(Charsets.UTF_8), status)
    }

    private fun sendBytes(exchange: HttpExchange, type: String, bytes: ByteArray, status: Int = 200) {
        exchange.responseHeaders.set("Content-Type", type)
        if (status == 401) exchange.responseHeaders.set("WWW-Authenticate", "Bearer")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    private fun parseQuery(raw: String?): Map<String, String> =
        raw?.split('&')?.filter { it.isNotEmpty() }?.associate {
            URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('=', ""), "UTF-8")
        } ?: emptyMap()

    private fun JsonObject.str(key: String): String = getValue(key).jsonPrimitive.content

    private fun sha256(text: String): ByteArray = MessageDigest.getInstance("SHA-256").digest(text.toByteArray())

    private fun hex(bytes: ByteArray): String = bytes.joinToString("") { "%02x".format(it) }

    companion object {
        /** The port of the app's api_base_url setting. */
        const val DEFAULT_PORT = 18931

        /** Starts the stand-in on its own, for a manual run. */
        @JvmStatic
        fun main(args: Array<String>) {
            BackendServer().start(args.firstOrNull()?.toInt() ?: DEFAULT_PORT)
        }
    }
}
