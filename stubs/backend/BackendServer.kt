// Stands in for the app's backend (the sports-live HTTP API under SP `host_url`, see api.ApiService), which can't be
// had here: a loopback HTTP server answering every endpoint the app calls, in ApiService's paths and the beans' shapes
// (BaseBean: code "200" with data, or another code with msg), computed from an in-memory JsonStore seeded from
// backend/data.json. The SMS sender is a stand-in (it logs the code; tests read it with smsCode), and payment is a
// billing stand-in: orders stay unpaid until a test calls markPaid.
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.security.MessageDigest
import java.security.SecureRandom
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Base64
import java.util.UUID

class BackendServer @JvmOverloads constructor(private val port: Int = 0) {

    private val store = JsonStore.load()
    private val app = store.root.obj("app")
    private val tokens = HashMap<String, Int>()
    private val sms = HashMap<String, Pair<String, Long>>()
    private val uploads = HashMap<String, ByteArray>()
    private val random = SecureRandom()
    private var downloads = 0
    private var http: HttpServer? = null
    private var base = ""

    init {
        store.list("users").forEach { it.addProperty("password", hash(it.s("password"))) }
    }

    private class Req(val params: JsonObject, val token: String, val files: Map<String, ByteArray>) {
        fun str(k: String) = params.s(k)
        fun need(k: String) = str(k).ifEmpty { refuse("缺少参数：$k") }
        fun int(k: String, def: Int) = params.i(k, def)
        val pageNum get() = int("pageNum", int("pageNo", int("page", 1)))
        val pageSize get() = int("pageSize", 10)
    }

    private val routes: Map<String, (Req) -> Any?> = mapOf(
        // config, banners, version
        "live/getBannerList" to ::banners,
        "capi/index/listAdvert2" to { r -> images(JsonStore.page(store.list("banners"), r.pageNum, r.pageSize)) },
        "excuse/" to { _ -> images(store.list("banners")) }, // the media host's image list (SP media_host_url)
        "common/getIosLiveConfig" to { _ -> json("show", app.b("showLive")) },
        "common/getShareConfig" to { _ -> app.obj("share") },
        "common/getAppConfig" to { _ -> json("adList", store.list("ads"), "feeRate", app.s("feeRate"), "shareLink", app.s("shareLink")) },
        "common/checkVersion" to { _ -> app.obj("version") }, // the client compares the versions itself
        "V1/download/addDownNum" to { _ -> ++downloads },
        "file/fileUpload" to ::upload,
        // account
        "user/sendSms" to ::sendSms,
        "V1/user/loginByAccount" to ::loginByAccount,
        "V2/user/loginBySms" to ::loginBySms,
        "V2/user/onlyRegister" to ::register,
        "user/forgotPassword" to ::forgotPassword,
        "capi/user/verifyMobile" to ::verifyMobile,
        "user/userSetLoginPwd" to { r -> user(r).addProperty("password", hash(r.need("pwd").also { if (it.length < 6) refuse("密码至少6位") })); "设置成功" },
        "user/updatePhoneSt" to { r -> checkCode(user(r).s("phone"), r.need("smsCode")); "验证成功" },
        "user/updatePhoneByApp" to ::updatePhone,
        "user/userInfo" to { r -> liveUser(user(r)) },
        "user/userInfoByIds" to ::usersByIds,
        "user/editUserInfo" to ::editUser,
        "user/editUserAvatar" to { r -> user(r).addProperty("avatarUrl", r.need("avatarUrl")); "修改成功" },
        "user/loginOut" to { r -> user(r); tokens.remove(r.token); "已退出" },
        "user/destroyUser" to ::destroyUser,
        "capi/user/login" to { r -> capiUser(user(r)) },
        // matches
        "V2/match/getMatchListPage" to ::matchListPage,
        "live/getTopMatchList" to ::topMatches,
        "match/userReserveMatch" to { r -> toggle(user(r), "reserves", reservable(r.need("id")), true, "已预约该比赛"); "预约成功" },
        "match/userCancelReserveMatch" to { r -> toggle(user(r), "reserves", store.need("matches", r.need("id")).s("id"), false, "未预约该比赛"); "已取消预约" },
        "match/userGetReserveMatch" to { r -> val u = user(r); val l = matches().filter { u.arr("reserves").strings().contains(it.s("id")) }; json("matchCount", l.size, "matchLists", grouped(l, u)) },
        "match/getMatchInfo" to ::matchDetail,
        "match/getMatchLiveList" to { r -> val m = match(r); store.list("rooms").filter { it.s("match") == m.s("id") }.map { json("jumpLiveUrl", liveUrl(it), "liveName", it.s("name"), "provider", anchor(it).s("name")) } },
        "match/matchInfoFootball" to ::footballInfo,
        "match/matchInfoBasketball" to ::basketballInfo,
        "match/matchFootballOdds" to { r -> odds(match(r), "ya") },
        "match/matchBasketballOdds" to { r -> odds(match(r), "rf") },
        // live rooms and anchors
        "live/getHotLiveList" to { r -> liveList(rooms(), r) },
        "live/getTopLiveList" to { r -> val t = r.need("type"); liveList(rooms().filter { it.s("sport") == t }, r) },
        "live/roomByNameSearch" to { r -> val k = r.need("roomName"); liveList(rooms().filter { it.s("name").contains(k) || anchor(it).s("name").contains(k) }, r) },
        "room/getRoomInfo" to { r -> roomEntity(room(r), userOrNull(r)) },
        "room/getRoomBasicsInfo" to { r -> roomEntity(room(r), userOrNull(r)) },
        "room/getRoomChatInfo" to { r -> roomEntity(room(r), userOrNull(r)) },
        "room/getGiftList" to { _ -> store.list("gifts") },
        "room/sendGift" to ::sendGift,
        "room/leaderboard" to ::leaderboard,
        "match/userFollowAnchor" to { r -> toggle(user(r), "anchors", room(r).s("anchor"), true, "已关注该主播"); "关注成功" },
        "match/userUnFollowAnchor" to { r -> toggle(user(r), "anchors", room(r).s("anchor"), false, "未关注该主播"); "已取消关注" },
        "match/userGetAnchorList" to ::followedAnchors,
        // experts and tips
        "hotRank/featuredExpertsList" to ::featuredExperts,
        "hotRank/getExpertInfo" to ::expertInfo,
        "hotRank/focusExpert" to { r -> toggle(user(r), "experts", store.need("experts", r.need("id")).s("id"), true, "已关注该专家"); "关注成功" },
        "hotRank/cancelFocusExpert" to { r -> toggle(user(r), "experts", store.need("experts", r.need("id")).s("id"), false, "未关注该专家"); "已取消关注" },
        "hotRank/getHotRankListByBall" to ::tipsByBall,
        "hotRank/searchHotRankList" to ::searchTips,
        "hotRank/getFocusScheduleList" to ::focusSchedule,
        "match/getHotRankList" to ::matchTips,
        "match/getHotRankInfoById" to ::tipDetail,
        // news
        "article/getArticleTopTagList" to { _ -> store.list("tags") },
        "article/getArticleListByTagId" to ::articlesByTag,
        "match/getMatchNewsById" to { r -> val id = match(r, "matchId").s("id"); articlePage(store.list("articles").filter { it.s("match") == id }.sortedBy { -it.i("day") }, r) },
        "article/getArticleInfoById" to ::articleDetail,
        "article/likeArticle" to { r -> val liked = toggleLike(user(r), store.need("articles", r.need("id"))); if (liked) "已点赞" else "已取消点赞" },
        // messages
        "common/getMessageList" to ::messages,
        // pay, VIP, gold, withdraw
        "capi/index/listPayChannel" to { _ -> store.list("payChannels").filter { it.i("payChannelStatus") == 1 } },
        "capi/pay/getBuyGoldList" to { _ -> store.list("goldPackages") },
        "capi/index/listVipLevel2" to { _ -> store.list("vipLevels").map { it.deepCopy().apply { addProperty("imageFullPath", it.s("imagePath")) } } },
        "capi/pay/commonPaySubmit" to ::paySubmit,
        "capi/user/payReslt" to ::payResult,
        "capi/pay/getRechargeFlow" to ::rechargeFlow,
        "capi/user/rechargeRecord" to { _ -> store.list("orders").filter { it.i("status") == 1 }.reversed().map { "${mask(findUser(it.i("userId"))?.s("phone") ?: "")} ${it.s("title")}" } },
        "capi/user/checkWithdraw" to { r -> withdrawInfo(user(r)) },
        "capi/user/withdraw" to ::withdraw,
        "capi/user/withdrawList" to { r -> val u = user(r); store.list("withdrawals").filter { it.i("userId") == u.i("id") }.reversed() },
        "capi/user/exchange" to ::exchange,
        "capi/user/exchangeCode" to ::exchange,
        "capi/user/mypromote" to { r -> invited(listOf(user(r))).size }
    )

    // ---------------------------------------------------------------- server object (tests and main)

    @Synchronized
    fun start(): BackendServer {
        val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
        server.createContext("/") { ex -> synchronized(this) { handle(ex) } }
        server.start()
        http = server
        base = "http://127.0.0.1:${server.address.port}/"
        return this
    }

    /** The base URL to put in SP `host_url`, ending with "/". */
    fun url(): String = base

    fun stop() {
        http?.stop(0)
    }

    /** The SMS code last sent to [phone] (the stand-in SMS sender only logs it). */
    @Synchronized
    fun smsCode(phone: String): String? = sms[phone]?.first

    /** Order numbers of all submitted orders, oldest first. */
    @Synchronized
    fun orderNos(): List<String> = store.list("orders").map { it.s("orderNo") }

    @Synchronized
    fun orderStatus(orderNo: String): String? = store.find("orders", orderNo, "orderNo")?.let { if (it.i("status") == 1) "paid" else "unpaid" }

    /** The billing service's confirmation: marks an unpaid order paid and credits it. False if unknown or already paid. */
    @Synchronized
    fun markPaid(orderNo: String): Boolean {
        val order = store.find("orders", orderNo, "orderNo") ?: return false
        if (order.i("status") == 1) return false
        order.addProperty("status", 1)
        val u = findUser(order.i("userId")) ?: return true
        if (order.s("payType") == "VIP_PAY") {
            val vip = store.need("vipLevels", order.s("itemId"))
            grantVip(u, vip)
        } else {
            u.addProperty("gold", u.i("gold") + store.need("goldPackages", order.s("itemId")).i("goldNumber"))
        }
        notify(u, "充值成功", "订单${orderNo}已支付：${order.s("title")}")
        return true
    }

    // ---------------------------------------------------------------- HTTP

    private fun handle(ex: HttpExchange) {
        val path = ex.requestURI.path.trimStart('/')
        var status = 200
        val (type, bytes) = when {
            path.startsWith("img/") -> "image/png" to (uploads[path] ?: BLANK_PNG)
            path == app.obj("version").s("downloadLink") -> "application/vnd.android.package-archive" to PLACEHOLDER_APK
            path.startsWith("pay/") -> "text/html; charset=utf-8" to payPage(path.removePrefix("pay/")).toByteArray()
            else -> {
                val now = System.currentTimeMillis()
                val answer = try {
                    val route = routes[path] ?: run { status = 404; refuse("接口不存在：$path", "404") }
                    json("code", "200", "msg", "success", "time", now, "data", route(request(ex)))
                } catch (r: Refusal) {
                    json("code", r.code, "msg", r.message, "time", now)
                } catch (e: Exception) {
                    status = 500
                    json("code", "500", "msg", "服务器错误：$e", "time", now)
                }
                "application/json; charset=utf-8" to absolutize(answer, base).toString().toByteArray()
            }
        }
        ex.responseHeaders.add("Content-Type", type)
        ex.sendResponseHeaders(status, bytes.size.toLong())
        ex.responseBody.use { it.write(bytes) }
    }

    private fun request(ex: HttpExchange): Req {
        val params = JsonObject()
        ex.requestURI.rawQuery?.split("&")?.filter { it.contains("=") }?.forEach {
            params.addProperty(URLDecoder.decode(it.substringBefore("="), "UTF-8"), URLDecoder.decode(it.substringAfter("="), "UTF-8"))
        }
        val body = ex.requestBody.readBytes()
        val contentType = ex.requestHeaders.getFirst("Content-Type") ?: ""
        val files = HashMap<String, ByteArray>()
        if (contentType.startsWith("multipart/")) {
            files.putAll(multipart(body, contentType.substringAfter("boundary=").trim('"')))
        } else if (body.isNotEmpty()) {
            val e = try { JsonParser.parseString(String(body, Charsets.UTF_8)) } catch (e: Exception) { refuse("请求格式错误") }
            if (e.isJsonObject) e.asJsonObject.entrySet().forEach { params.add(it.key, it.value) }
        }
        return Req(params, ex.requestHeaders.getFirst("token") ?: "", files)
    }

    /** Parts of a multipart/form-data body, by form name. */
    private fun multipart(body: ByteArray, boundary: String): Map<String, ByteArray> {
        val text = String(body, Charsets.ISO_8859_1)
        return text.split("--$boundary").filter { it.contains("\r\n\r\n") }.associate { part ->
            val head = part.substringBefore("\r\n\r\n")
            val name = Regex("name=\"([^\"]*)\"").find(head)?.groupValues?.get(1) ?: ""
            name to part.substringAfter("\r\n\r\n").removeSuffix("\r\n").toByteArray(Charsets.ISO_8859_1)
        }
    }

    // ---------------------------------------------------------------- users and sessions

    private fun hash(s: String) = MessageDigest.getInstance("SHA-256").digest(s.toByteArray()).joinToString("") { "%02x".format(it) }

    private fun findUser(id: Int) = store.list("users").firstOrNull { it.i("id") == id }

    private fun userOrNull(r: Req) = tokens[r.token]?.let { findUser(it) }

    private fun user(r: Req) = userOrNull(r) ?: refuse(if (r.token.isEmpty()) "请先登录" else "登录已失效，请重新登录", "401")

    private fun session(u: JsonObject): String = UUID.randomUUID().toString().replace("-", "").also { tokens[it] = u.i("id") }

    private fun byPhone(phone: String) = store.list("users").firstOrNull { it.s("phone") == phone }

    private fun phoneOf(r: Req, k: String = "phone"): String {
        val phone = r.need(k)
        if (!phone.matches(Regex("1\\d{10}"))) refuse("手机号格式错误")
        return phone
    }

    private fun sendSms(r: Req): String {
        val phone = phoneOf(r, if (r.str("phone").isEmpty() && r.str("mobileNo").isNotEmpty()) "mobileNo" else "phone")
        val code = String.format("%06d", random.nextInt(1000000))
        sms[phone] = code to System.currentTimeMillis()
        println("[backend sms] to $phone: 您的验证码是 $code，5分钟内有效")
        return "验证码已发送"
    }

    /** Codes stay valid for 5 minutes (the app re-sends the same code in one flow). */
    private fun checkCode(phone: String, code: String) {
        val sent = sms[phone]
        if (sent == null || System.currentTimeMillis() - sent.second > 5 * 60_000) refuse("请先获取验证码")
        if (sent.first != code) refuse("验证码错误")
    }

    private fun newUser(phone: String, name: String, avatar: String, password: String, agentCode: String): JsonObject {
        val id = (store.list("users").maxOfOrNull { it.i("id") } ?: 0) + 1
        if (agentCode.isNotEmpty() && store.list("users").none { it.s("promoteCode") == agentCode }) refuse("推荐码不存在")
        val u = json("id", id, "phone", phone, "userName", name, "avatarUrl", avatar, "password", if (password.isEmpty()) "" else hash(password),
            "gold", 0, "experience", 0, "sex", 0, "birthday", "", "balance", 0.0, "totalEarn", 0.0,
            "promoteCode", "QJ%04d".format(id), "agentCode", agentCode, "channel", "")
        store.add("users", u)
        return u
    }

    private fun loginByAccount(r: Req): String {
        val account = r.need("account")
        val password = r.need("password")
        val u = byPhone(account) ?: store.list("users").firstOrNull { it.s("userName") == account } ?: refuse("账号不存在")
        if (u.s("password").isEmpty()) refuse("该账号未设置密码，请使用验证码登录")
        if (u.s("password") != hash(password)) refuse("密码错误")
        return session(u)
    }

    /** SMS sign-in; a phone that has no account yet needs a nickname, and then gets one. */
    private fun loginBySms(r: Req): String {
        val phone = phoneOf(r)
        val code = r.need("smsCode")
        val existing = byPhone(phone)
        if (existing == null && r.str("nickName").isEmpty()) {
            checkCode(phone, code)
            refuse("请输入昵称")
        }
        checkCode(phone, code)
        val u = existing ?: newUser(phone, r.str("nickName"), r.str("userAvatar"), "", "").apply { addProperty("channel", r.str("channelId")) }
        return session(u)
    }

    private fun register(r: Req): String {
        val phone = phoneOf(r)
        val name = r.need("nickName")
        val code = r.need("smsCode")
        val password = r.need("password")
        if (password.length < 6) refuse("密码至少6位")
        if (byPhone(phone) != null) refuse("该手机号已注册")
        checkCode(phone, code)
        return session(newUser(phone, name, "", password, r.str("agentCode")))
    }

    private fun forgotPassword(r: Req): String {
        val phone = phoneOf(r)
        val code = r.need("smsCode")
        val password = r.need("password")
        val u = byPhone(phone) ?: refuse("该手机号未注册")
        if (password.length < 6) refuse("密码至少6位")
        checkCode(phone, code)
        u.addProperty("password", hash(password))
        return "密码已重置"
    }

    private fun verifyMobile(r: Req): String {
        val u = user(r)
        val code = r.need("verifyCode")
        val phone = sms.entries.filter { it.value.first == code }.maxByOrNull { it.value.second }?.key ?: refuse("验证码错误")
        checkCode(phone, code)
        if (byPhone(phone)?.let { it !== u } == true) refuse("该手机号已被其他账号绑定")
        u.addProperty("phone", phone)
        return "验证成功"
    }

    private fun updatePhone(r: Req): String {
        val u = user(r)
        val phone = phoneOf(r)
        checkCode(phone, r.need("smsCode"))
        if (byPhone(phone)?.let { it !== u } == true) refuse("该手机号已被其他账号绑定")
        u.addProperty("phone", phone)
        return "绑定成功"
    }

    private fun editUser(r: Req): String {
        val u = user(r)
        val name = r.need("nickName")
        val sex = r.int("sex", u.i("sex"))
        if (sex !in 0..2) refuse("性别参数错误")
        val birthday = r.str("birthday")
        if (birthday.isNotEmpty() && runCatching { LocalDate.parse(birthday) }.isFailure) refuse("生日格式错误")
        u.addProperty("userName", name)
        u.addProperty("sex", sex)
        u.addProperty("birthday", birthday)
        u.addProperty("description", r.str("description"))
        return "修改成功"
    }

    private fun destroyUser(r: Req): String {
        val u = user(r)
        tokens.entries.removeIf { it.value == u.i("id") }
        store.remove("users", u)
        return "账号已注销"
    }

    private fun levelOf(exp: Int): Pair<Int, Int> {
        val levels = app.arr("levels").map { it.asInt }
        val level = levels.count { it <= exp }.coerceAtLeast(1)
        return level to ((levels.getOrNull(level) ?: exp) - exp)
    }

    private fun liveUser(u: JsonObject): JsonObject {
        val (level, lack) = levelOf(u.i("experience"))
        return json("id", u.i("id"), "userName", u.s("userName"), "avatarUrl", u.s("avatarUrl"), "gold", u.i("gold"), "level", level,
            "sex", u.i("sex"), "birthday", u.s("birthday").ifEmpty { null }, "experience", u.i("experience"), "lackExperience", lack)
    }

    private fun usersByIds(r: Req): List<JsonObject> {
        val ids = r.params.get("userIds")?.takeIf { it.isJsonArray }?.asJsonArray ?: refuse("缺少参数：userIds")
        return ids.mapNotNull { id -> findUser(id.asString.removePrefix("qj_").toIntOrNull() ?: -1)?.let { liveUser(it) } }
    }

    private fun vipActive(u: JsonObject) = u.s("endVipTime").isNotEmpty() && LocalDateTime.parse(u.s("endVipTime"), TIME) > LocalDateTime.now()

    private fun capiUser(u: JsonObject) = json("id", u.i("id"), "userName", u.s("userName"), "phone", u.s("phone"), "goldNumber", u.i("gold"),
        "isVip", if (vipActive(u)) 1 else 0, "vipId", u.i("vipId"), "vipName", u.s("vipName"), "startVipTime", u.s("startVipTime"),
        "endVipTime", u.s("endVipTime"), "agentId", u.s("agentCode"), "signInDate", JsonArray(), "ybAccount", "")

    private fun grantVip(u: JsonObject, vip: JsonObject) {
        val now = LocalDateTime.now()
        val from = if (vipActive(u)) LocalDateTime.parse(u.s("endVipTime"), TIME) else now
        if (!vipActive(u)) u.addProperty("startVipTime", now.format(TIME))
        u.addProperty("endVipTime", from.plusMonths(vip.i("expireMonths").toLong()).format(TIME))
        u.addProperty("vipId", vip.i("id"))
        u.addProperty("vipName", vip.s("vipName"))
    }

    private fun notify(u: JsonObject, title: String, content: String) {
        u.arr("notices").add(json("title", title, "content", content, "time", LocalDateTime.now().format(TIME)))
    }

    /** Adds [id] to (or removes it from) the user's set [set]; refuses a no-op with [already]. */
    private fun toggle(u: JsonObject, set: String, id: String, on: Boolean, already: String) {
        val list = u.arr(set)
        val has = list.strings().contains(id)
        if (has == on) refuse(already)
        if (on) list.add(id) else list.remove(list.first { it.asString == id })
    }

    private fun followers(set: String, id: String) = store.list("users").count { it.arr(set).strings().contains(id) }

    private fun mask(phone: String) = if (phone.length == 11) phone.take(3) + "****" + phone.takeLast(4) else "用户"

    // ---------------------------------------------------------------- config

    private fun banners(r: Req): List<JsonObject> {
        val adType = r.int("adType", 0)
        val type = r.int("type", 0)
        return store.list("banners").filter { it.i("adType") == adType && it.i("type") == type }
            .map { json("title", it.s("title"), "adDes", it.s("adDes"), "adUrl", it.s("adUrl"), "picPath", it.s("picPath")) }
    }

    private fun upload(r: Req): String {
        val bytes = r.files.values.firstOrNull { it.isNotEmpty() } ?: refuse("请选择要上传的文件")
        val path = "img/upload/${UUID.randomUUID()}.png"
        uploads[path] = bytes
        return path
    }

    // ---------------------------------------------------------------- matches

    private fun matches() = store.list("matches").sortedWith(compareBy({ it.i("day") }, { it.s("time") }))

    private fun match(r: Req, key: String = "id") = store.need("matches", r.need(key))

    private fun team(id: String) = store.need("teams", id)

    private fun score(m: JsonObject, home: Boolean): Int {
        val q = m.arr("quarters")
        return if (q.size() == 2) q[if (home) 0 else 1].asJsonArray.nums().sum().toInt() else m.i(if (home) "homeScore" else "awayScore")
    }

    /** 1 home win, 2 draw, 3 away win; 0 while not ended. */
    private fun outcome(m: JsonObject): Int {
        if (m.i("status") != 3) return 0
        val h = score(m, true)
        val a = score(m, false)
        return if (h > a) 1 else if (h == a) 2 else 3
    }

    private fun teamJson(m: JsonObject, home: Boolean): JsonObject {
        val t = team(m.s(if (home) "home" else "away"))
        return json("id", t.s("id"), "teamName", t.s("name"), "teamIcon", t.s("icon"), "teamLogo", t.s("icon"), "score", score(m, home))
    }

    private fun rooms() = store.list("rooms").sortedWith(compareBy({ -it.i("status") }, { -it.i("recommend") }, { -it.i("hot") }))

    private fun anchor(room: JsonObject) = store.need("anchors", room.s("anchor"))

    private fun guide(room: JsonObject): JsonObject {
        val a = anchor(room)
        return json("id", room.s("roomId"), "roomId", room.s("roomId"), "avatar", a.s("avatar"), "name", a.s("name"), "matchCutImg", room.s("cover"),
            "recommend", room.i("recommend"), "status", room.i("status"), "roomName", room.s("name"), "hotNum", room.i("hot"), "sportType", room.i("sport"))
    }

    /** A match in the list shapes (MatchInfoEntity, MatchContentBean.MatchInfosBean, RoomMatchInfo). */
    private fun matchJson(m: JsonObject, u: JsonObject?) = json(
        "id", m.s("id"), "sportsType", m.i("sport"), "matchName", m.s("competition"), "matchShortName", m.s("short"), "sportsColor", m.s("color"),
        "matchDate", JsonStore.date(m.i("day")), "matchTime", m.s("time"), "status", m.i("status"), "startedTime", m.i("minute"),
        "homeScore", score(m, true), "awayScore", score(m, false), "halftimeScore", m.s("halftime"), "cornerKick", m.s("corner"),
        "result", listOf("", "主胜", "平", "客胜")[outcome(m)], "homeTeam", teamJson(m, true), "awayTeam", teamJson(m, false),
        "guides", store.list("rooms").filter { it.s("match") == m.s("id") }.map { guide(it) },
        "subscribe", u?.arr("reserves")?.strings()?.contains(m.s("id")) == true)

    private fun grouped(list: List<JsonObject>, u: JsonObject?) = list.groupBy { JsonStore.date(it.i("day")) }
        .map { (date, ms) -> json("matchTime", date, "matchInfos", ms.map { matchJson(it, u) }) }

    /** Matches by sport (id), status (0 all, 1 live, 2 not started, 3 ended) and date range, paged. */
    private fun matchListPage(r: Req): JsonObject {
        val sport = r.str("id")
        val status = r.int("status", 0)
        if (status !in 0..3) refuse("状态参数错误")
        val from = r.str("startDate")
        val to = r.str("endDate")
        var list = matches().filter { (sport.isEmpty() || it.s("sport") == sport) && (status == 0 || it.i("status") == status) }
            .filter { val d = JsonStore.date(it.i("day")); (from.isEmpty() || d >= from) && (to.isEmpty() || d <= to) }
        if (status == 3) list = list.reversed()
        // one group per page: the app (MatchFollowPresenter) shows matchLists[0] as the page
        val page = JsonStore.page(list, r.pageNum, r.pageSize)
        val u = userOrNull(r)
        return json("matchCount", list.size, "matchLists", if (page.isEmpty()) emptyList() else
            listOf(json("matchTime", JsonStore.date(page[0].i("day")), "matchInfos", page.map { matchJson(it, u) })))
    }

    /** Today's and tomorrow's live and upcoming matches, live first. */
    private fun topMatches(r: Req): JsonObject {
        val list = matches().filter { it.i("status") != 3 && it.i("day") in 0..1 }.sortedBy { if (it.i("status") == 1) 0 else 1 }
        return json("matchLists", grouped(JsonStore.page(list, r.pageNum, r.pageSize), userOrNull(r)))
    }

    private fun reservable(id: String): String {
        val m = store.need("matches", id)
        if (m.i("status") == 3) refuse("比赛已结束")
        return m.s("id")
    }

    private fun matchDetail(r: Req): JsonObject {
        val m = match(r)
        return json("matchDate", JsonStore.date(m.i("day")), "matchShortName", m.s("short"), "matchTime", m.s("time"), "sportsType", m.i("sport"),
            "homeTeam", teamJson(m, true), "awayTeam", teamJson(m, false), "guides", store.list("rooms").filter { it.s("match") == m.s("id") }.map { guide(it) })
    }

    private fun teamInfo(m: JsonObject) = json("homeTeam", teamJson(m, true), "awayTeam", teamJson(m, false))

    /** Head-to-head and each side's recent ended matches: rows of [competition, date, home, score, away]. */
    private fun recent(m: JsonObject): List<JsonObject> {
        val home = m.s("home")
        val away = m.s("away")
        val ended = matches().filter { it.i("status") == 3 && it.s("id") != m.s("id") }.reversed()
        fun dto(name: String, list: List<JsonObject>, side: String?): JsonObject {
            var w = 0; var t = 0; var l = 0
            val rows = list.take(10).map {
                val o = outcome(it)
                val forHome = side == null || it.s("home") == side
                when { o == 2 -> t++; (o == 1) == forHome -> w++; else -> l++ }
                listOf(it.s("short"), JsonStore.date(it.i("day")), team(it.s("home")).s("name"), "${score(it, true)}-${score(it, false)}", team(it.s("away")).s("name"))
            }
            return json("teamRecordName", name, "teamRecordWin", "${w}胜", "teamRecordTie", "${t}平", "teamRecordLost", "${l}负", "competitionData", rows)
        }
        val h2h = ended.filter { setOf(it.s("home"), it.s("away")) == setOf(home, away) }
        return listOf(dto("历史交锋", h2h, home),
            dto(team(home).s("name"), ended.filter { it.s("home") == home || it.s("away") == home }, home),
            dto(team(away).s("name"), ended.filter { it.s("home") == away || it.s("away") == away }, away))
    }

    /** Standings of a team in this competition from the ended matches: rows for home games, away games and all. */
    private fun integral(m: JsonObject, teamId: String): JsonObject {
        val ended = matches().filter { it.i("status") == 3 && it.s("competition") == m.s("competition") }
        fun row(name: String, games: List<JsonObject>): List<String> {
            var w = 0; var t = 0; var l = 0; var gf = 0; var ga = 0
            games.forEach {
                val home = it.s("home") == teamId
                val f = score(it, home); val a = score(it, !home)
                gf += f; ga += a
                when { f > a -> w++; f == a -> t++; else -> l++ }
            }
            val played = games.size
            return listOf(name, "$played", "$w", "$t", "$l", "$gf/$ga", "${w * 3 + t}", "-", if (played == 0) "0%" else "${w * 100 / played}%")
        }
        return json("header", listOf("", "赛", "胜", "平", "负", "得/失", "积分", "排名", "胜率"),
            "integralHome", row("主", ended.filter { it.s("home") == teamId }),
            "integralAway", row("客", ended.filter { it.s("away") == teamId }),
            "integralSum", row("总", ended.filter { it.s("home") == teamId || it.s("away") == teamId }))
    }

    private fun analysis(m: JsonObject) = json(
        "teamIntegralDto", json("homeIntegral", integral(m, m.s("home")), "awayIntegral", integral(m, m.s("away"))),
        "matchTeamMsg", json("homeMsg", msg(m, "home"), "awayMsg", msg(m, "away")),
        "matchRecentDtos", recent(m))

    private fun msg(m: JsonObject, side: String) = json("goodMsg", m.obj("intel").arr(side).strings().joinToString("；"), "badMsg", "")

    private fun footballInfo(r: Req): JsonObject {
        val m = match(r)
        var h = 0
        var a = 0
        val goals = m.arr("events").map { it.asJsonArray }.map { e ->
            val side = e[1].asInt
            val name = e[2].asString
            if (name.contains("进球") || name == "点球命中") { if (side == 1) h++ else a++ }
            if (name == "乌龙球") { if (side == 1) a++ else h++ }
            json("minute", e[0].asInt, "type", side, "eventName", name, "pname", e[3].asString, "assistedName", e[4].asString, "score", "$h-$a")
        }
        return analysis(m).apply {
            add("gameStat", toJson(m.arr("stats").map { val s = it.asJsonArray; json("statName", s[0].asString, "statHome", s[1].asString, "statAway", s[2].asString) }))
            add("matchGoals", toJson(goals))
            add("matchGameInfo", json("competitionName", m.s("competition"), "competitionShortName", m.s("short"), "matchDay", JsonStore.date(m.i("day")),
                "matchTime", m.s("time"), "sportType", m.i("sport"), "status", m.i("status"), "teamInfo", teamInfo(m)))
        }
    }

    private val playerFields = listOf("playerName", "isFirst", "playingTime", "shots", "shootNum", "threeShots", "threeShotNum", "freeThrows",
        "freeThrowNum", "assists", "attackBoard", "defensiveBoard", "steals", "error", "blocks", "foul")

    private fun basketballInfo(r: Req): JsonObject {
        val m = match(r)
        val o = outcome(m)
        val sides = (0..1).map { side ->
            val players = m.arr("players").at(side)?.asJsonArray?.map { p ->
                val row = p.asJsonArray
                JsonObject().apply {
                    playerFields.forEachIndexed { n, f -> add(f, row[n]) }
                    addProperty("twoScore", i("shootNum") - i("threeShotNum"))
                    addProperty("score", 2 * (i("shootNum") - i("threeShotNum")) + 3 * i("threeShotNum") + i("freeThrowNum"))
                    addProperty("totalBoards", i("attackBoard") + i("defensiveBoard"))
                }
            } ?: emptyList()
            val q = m.arr("quarters").at(side)?.asJsonArray?.map { it.asInt } ?: emptyList()
            val total = JsonObject().apply {
                listOf("score", "shots", "shootNum", "twoScore", "threeShots", "threeShotNum", "freeThrows", "freeThrowNum", "assists",
                    "attackBoard", "defensiveBoard", "steals", "error", "blocks", "foul", "totalBoards").forEach { f -> addProperty(f, players.sumOf { it.i(f) }) }
                addProperty("score", score(m, side == 0))
                addProperty("scoreSettle", if (q.isEmpty()) "" else (q + q.sum()).joinToString(","))
                addProperty("homeOrAway", if (side == 0) "主" else "客")
                addProperty("result", if (o == 0) "" else if (o == 2) "平" else if ((o == 1) == (side == 0)) "胜" else "负")
            }
            players to total
        }
        return analysis(m).apply {
            addProperty("status", m.i("status"))
            addProperty("matchDay", JsonStore.date(m.i("day")))
            addProperty("matchTime", m.s("time"))
            add("teamMatchInfo", json("matchShortName", m.s("short"), "homeTeam", teamJson(m, true), "awayTeam", teamJson(m, false)))
            add("homePlayerList", toJson(sides[0].first))
            add("awayPlayerList", toJson(sides[1].first))
            add("homeCompetition", sides[0].second)
            add("awayCompetition", sides[1].second)
        }
    }

    private fun company(i: Int) = store.root.arr("companies")[i].asJsonArray

    private fun normal(v: List<Double>, o: Int) = json("home", v[o], "handicap", v[o + 1], "away", v[o + 2], "over", v[o], "under", v[o + 2])

    /** European odds with the implied rates: return rate = 1 / Σ(1/odds), each rate = return / odds. */
    private fun ouPei(v: List<Double>, o: Int, type: String): JsonObject {
        val parts = listOf(v[o], v[o + 1], v[o + 2]).filter { it > 0 }
        val back = 1 / parts.sumOf { 1 / it }
        fun rate(x: Double) = if (x > 0) Math.round(back / x * 1000) / 10.0 else 0.0
        return json("type", type, "win", v[o], "draw", v[o + 1], "loss", v[o + 2], "homeWinRate", rate(v[o]), "drawRate", rate(v[o + 1]),
            "awayWinRate", rate(v[o + 2]), "breakRate", Math.round(back * 1000) / 10.0)
    }

    /** Odds per company for a match; [handicapKey] "ya" (football) or "rf" (basketball). */
    private fun odds(m: JsonObject, handicapKey: String): JsonObject {
        val odds = m.obj("odds")
        fun rows(k: String) = odds.arr(k).map { it.asJsonArray.nums() }
        fun entry(v: List<Double>, key: String, value: JsonObject) = json("companyName", company(v[0].toInt())[0].asString, "country", company(v[0].toInt())[1].asString, key, value)
        val handicap = rows(handicapKey).map { v -> entry(v, if (handicapKey == "ya") "yaZhi" else "ranFen", json("initialOdds", normal(v, 1), "nowOdds", normal(v, 4))) }
        val ou = rows("ou").map { v -> entry(v, "ouZhi", json("initialOdds", ouPei(v, 1, "初赔"), "nowOdds", ouPei(v, 4, "即时"))) }
        val dx = rows("dx").map { v -> entry(v, "daXiao", json("initialOdds", normal(v, 1), "nowOdds", normal(v, 4))) }
        return if (handicapKey == "ya") json("yazhis", handicap, "ouzhis", ou, "daxiaos", dx)
        else json("ranFens", handicap, "ouZhis", ou, "daXiaos", dx)
    }

    /** The first company's current European odds as wins/draw/lose, or null. */
    private fun nowOdds(m: JsonObject): List<Double>? = m.obj("odds").arr("ou").firstOrNull()?.asJsonArray?.nums()?.subList(4, 7)

    // ---------------------------------------------------------------- live rooms

    private fun room(r: Req) = store.need("rooms", r.need("id"), "roomId")

    private fun liveUrl(room: JsonObject) = "${base}live/${room.s("roomId")}.m3u8"

    private fun images(list: List<JsonObject>) = list.map { json("_id", it.s("title"), "url", it.s("picPath"), "desc", it.s("adDes"), "type", "banner", "who", "球聚") }

    private fun liveList(list: List<JsonObject>, r: Req) = json("dataList", JsonStore.page(list, r.pageNum, r.pageSize).map {
        val a = anchor(it)
        json("roomId", it.s("roomId"), "matchCutImg", it.s("cover"), "recommend", it.i("recommend"), "roomStatus", it.i("status"),
            "anchorAvatar", a.s("avatar"), "roomName", it.s("name"), "anchorName", a.s("name"), "hotNum", it.i("hot"))
    })

    private fun roomEntity(room: JsonObject, u: JsonObject?): JsonObject {
        val a = anchor(room)
        val m = store.find("matches", room.s("match"))
        val level = u?.let { levelOf(it.i("experience")).first } ?: 1
        return json("roomId", room.s("roomId"), "roomNum", room.s("roomNum"), "roomName", room.s("name"), "roomCover", room.s("cover"),
            "roomStatus", room.i("status"), "hotNum", room.i("hot"), "liveUrl", liveUrl(room), "roomAnnouncement", room.s("notice"),
            "globalAnnouncement", "请文明观看直播，理性看球", "sportsType", room.i("sport"), "matchId", room.s("match"),
            "matchInfo", m?.let { matchJson(it, u) }, "anchorId", a.s("id"), "anchorName", a.s("name"), "anchorAvatar", a.s("avatar"),
            "anchorDesc", a.s("desc"), "follows", a.i("followers") + followers("anchors", a.s("id")),
            "follow", u?.arr("anchors")?.strings()?.contains(a.s("id")) == true,
            "wxNum", a.s("wxNum"), "qqNum", a.s("qqNum"), "qqGroupNum", a.s("qqGroupNum"),
            "userId", u?.s("id") ?: "", "userName", u?.s("userName") ?: "游客", "userGold", u?.i("gold") ?: 0, "userLevel", level,
            "huanXinUserId", if (u == null) "" else "qj_${u.s("id")}", "huanXinPassword", u?.let { chatPassword(it) } ?: "")
    }

    /** The user's own chat-service password, made once per user. */
    private fun chatPassword(u: JsonObject) = u.s("chatPassword").ifEmpty { UUID.randomUUID().toString().also { u.addProperty("chatPassword", it) } }

    private fun sendGift(r: Req): String {
        val u = user(r)
        val gift = store.need("gifts", r.need("giftId"))
        val room = store.need("rooms", r.need("roomId"), "roomId")
        if (u.i("gold") < gift.i("gold")) refuse("金币不足")
        u.addProperty("gold", u.i("gold") - gift.i("gold"))
        u.addProperty("experience", u.i("experience") + gift.i("gold"))
        val board = room.obj("board")
        board.addProperty(u.s("id"), board.i(u.s("id")) + gift.i("gold"))
        room.addProperty("hot", room.i("hot") + gift.i("gold") * 10)
        return "赠送成功"
    }

    private fun leaderboard(r: Req): List<JsonObject> = room(r).obj("board").entrySet().sortedByDescending { it.value.asInt }.mapNotNull { (id, gold) ->
        findUser(id.toInt())?.let { json("userName", it.s("userName"), "userLevel", levelOf(it.i("experience")).first, "goldNum", gold.asInt, "userAvatar", it.s("avatarUrl")) }
    }

    private fun followedAnchors(r: Req): List<JsonObject> {
        val ids = user(r).arr("anchors").strings()
        return store.list("anchors").filter { it.s("id") in ids }.map { a ->
            val room = rooms().firstOrNull { it.s("anchor") == a.s("id") }
            json("anchorAvatar", a.s("avatar"), "anchorName", a.s("name"), "liveStatus", room?.i("status") ?: 0, "matchCutImg", room?.s("cover") ?: "",
                "roomAnnouncement", room?.s("notice") ?: "", "roomId", room?.s("roomId") ?: "", "roomName", room?.s("name") ?: "")
        }
    }

    // ---------------------------------------------------------------- experts and tips

    /** True/false for a tip on an ended match, null before the end. */
    private fun tipWon(t: JsonObject): Boolean? = outcome(store.need("matches", t.s("match"))).takeIf { it != 0 }?.let { it == t.i("bet") }

    private class Record(val sum: Int, val wins: Int, val streak: Int, val recent: List<String>) {
        val rate get() = if (sum == 0) 0 else wins * 100 / sum
    }

    private fun record(expertId: String): Record {
        val results = store.list("tips").filter { it.s("expert") == expertId }.sortedBy { it.i("day") }.reversed().mapNotNull { tipWon(it) }
        return Record(results.size, results.count { it }, results.takeWhile { it }.size, results.take(10).map { if (it) "红" else "黑" })
    }

    private fun specialist(e: JsonObject): JsonObject {
        val rec = record(e.s("id"))
        val latest = store.list("tips").filter { it.s("expert") == e.s("id") }.maxByOrNull { it.i("day") }
        return json("anchorId", e.s("id"), "anchorIcon", e.s("icon"), "anchorName", e.s("name"), "tagName", e.arr("tags"),
            "title", latest?.s("title") ?: "", "beforeTime", latest?.let { JsonStore.date(it.i("day")) } ?: "",
            "continuousWin", rec.streak, "winRate", rec.rate, "sum", rec.sum, "wins", rec.wins)
    }

    /** type 0 by followers, 1 by hit rate, 2 by winning streak. */
    private fun featuredExperts(r: Req): List<JsonObject> {
        val type = r.int("type", 0)
        if (type !in 0..2) refuse("类型参数错误")
        return store.list("experts").map { it to record(it.s("id")) }.sortedByDescending { (e, rec) ->
            when (type) { 0 -> e.i("followers") + followers("experts", e.s("id")); 1 -> rec.rate; else -> rec.streak }
        }.map { specialist(it.first) }
    }

    private fun expertInfo(r: Req): JsonObject {
        val e = store.need("experts", r.need("id"))
        val rec = record(e.s("id"))
        return json("follow", userOrNull(r)?.arr("experts")?.strings()?.contains(e.s("id")) == true, "anchorIcon", e.s("icon"), "anchorName", e.s("name"),
            "anchorDesc", e.s("desc"), "follows", e.i("followers") + followers("experts", e.s("id")),
            "record", listOf("近${rec.sum}场${rec.wins}中", "命中率${rec.rate}%", "${rec.streak}连红"))
    }

    private fun tipItem(t: JsonObject): JsonObject {
        val m = store.need("matches", t.s("match"))
        val h = teamJson(m, true)
        val a = teamJson(m, false)
        return json("id", t.i("id"), "betPosition", t.i("bet"), "expert", specialist(store.need("experts", t.s("expert"))),
            "result", when (tipWon(t)) { true -> "红"; false -> "黑"; null -> "" },
            "matchInfo", json("matchId", m.s("id"), "matchShortName", m.s("short"), "matchDay", JsonStore.date(m.i("day")), "matchTime", m.s("time"),
                "teamHomeName", h.s("teamName"), "homeIcon", h.s("teamIcon"), "homeScore", score(m, true),
                "teamAwayName", a.s("teamName"), "awayIcon", a.s("teamIcon"), "awayScore", score(m, false)))
    }

    private fun tips() = store.list("tips").sortedByDescending { it.i("day") }

    /** Tips by sport (type 0 football, 1 basketball) and, when given, by expert. */
    private fun tipsByBall(r: Req): JsonObject {
        val type = r.need("type")
        val expert = r.str("expertId")
        if (expert.isNotEmpty()) store.need("experts", expert)
        val list = tips().filter { store.need("matches", it.s("match")).s("sport") == type && (expert.isEmpty() || it.s("expert") == expert) }
        return json("dataList", JsonStore.page(list, r.pageNum, r.pageSize).map { tipItem(it) })
    }

    private fun searchTips(r: Req): JsonObject {
        val k = r.need("searchContent")
        val list = tips().filter { t ->
            val m = store.need("matches", t.s("match"))
            listOf(t.s("title"), store.need("experts", t.s("expert")).s("name"), team(m.s("home")).s("name"), team(m.s("away")).s("name"), m.s("short")).any { it.contains(k) }
        }
        return json("dataList", JsonStore.page(list, r.pageNum, r.pageSize).map { tipItem(it) })
    }

    private fun redListData(t: JsonObject): JsonObject {
        val e = store.need("experts", t.s("expert"))
        val m = store.need("matches", t.s("match"))
        val rec = record(e.s("id"))
        return json("id", t.i("id"), "title", t.s("title"), "releaseTime", JsonStore.date(t.i("day")), "matchId", m.s("id"),
            "matchDesc", "${team(m.s("home")).s("name")} VS ${team(m.s("away")).s("name")}", "winOrLose", tipWon(t) == true,
            "anchorId", e.s("id"), "anchorName", e.s("name"), "anchorIcon", e.s("icon"), "anchorDesc", e.s("desc"), "tagName", e.arr("tags"),
            "continuousWin", rec.streak, "sum", rec.sum, "wins", rec.wins)
    }

    private fun matchTips(r: Req): JsonObject {
        val id = r.str("matchId")
        if (id.isNotEmpty()) store.need("matches", id)
        val list = tips().filter { id.isEmpty() || it.s("match") == id }
        return json("countSize", list.size, "pageNo", r.pageNum, "pageSize", r.pageSize, "dataList", JsonStore.page(list, r.pageNum, r.pageSize).map { redListData(it) })
    }

    private fun tipDetail(r: Req): JsonObject {
        val t = store.need("tips", r.need("id"))
        val m = store.need("matches", t.s("match"))
        val rec = record(t.s("expert"))
        val odds = nowOdds(m)
        val h = teamJson(m, true)
        val a = teamJson(m, false)
        return redListData(t).apply {
            addProperty("content", t.s("content"))
            addProperty("betPosition", t.i("bet"))
            addProperty("winPosition", outcome(m))
            addProperty("competitionShortName", m.s("short"))
            addProperty("matchDay", JsonStore.date(m.i("day")))
            addProperty("matchTime", m.s("time"))
            addProperty("sportsId", m.s("sport"))
            addProperty("teamVs", "${h.s("teamName")} VS ${a.s("teamName")}")
            addProperty("follow", userOrNull(r)?.arr("experts")?.strings()?.contains(t.s("expert")) == true)
            add("recentRecord", toJson(rec.recent))
            add("teamInfo", json("home", h, "away", a))
            add("matchOdds", odds?.let { json("wins", it[0], "draw", it[1], "lose", it[2]) } ?: toJson(null))
        }
    }

    /** Upcoming matches the followed experts have tips on (none for guests). */
    private fun focusSchedule(r: Req): JsonObject {
        val followed = userOrNull(r)?.arr("experts")?.strings() ?: emptyList()
        val list = tips().filter { it.s("expert") in followed }.map { it.s("match") }.distinct().map { store.need("matches", it) }
            .filter { it.i("status") != 3 }.sortedWith(compareBy({ it.i("day") }, { it.s("time") }))
        return json("countSize", list.size, "pageNo", r.pageNum, "pageSize", r.pageSize, "dataList", JsonStore.page(list, r.pageNum, r.pageSize).map { m ->
            val odds = nowOdds(m)
            val h = teamJson(m, true)
            val a = teamJson(m, false)
            json("id", m.s("id"), "sportsId", m.s("sport"), "matchShortName", m.s("short"), "matchDay", JsonStore.date(m.i("day")), "matchTime", m.s("time"),
                "homeName", h.s("teamName"), "homeLogo", h.s("teamIcon"), "homeScore", score(m, true), "homeOdds", odds?.get(0)?.toString() ?: "",
                "flatOdds", odds?.get(1)?.toString() ?: "", "awayName", a.s("teamName"), "awayLogo", a.s("teamIcon"), "awayScore", score(m, false),
                "awayOdds", odds?.get(2)?.toString() ?: "")
        })
    }

    // ---------------------------------------------------------------- news

    private fun likes(a: JsonObject) = a.i("likes") + followers("likes", a.s("id"))

    private fun tagsOf(a: JsonObject) = a.arr("tags").map { id -> store.need("tags", id.asString, "tagId").let { json("id", it.i("tagId"), "name", it.s("tagName")) } }

    private fun articleItem(a: JsonObject, u: JsonObject?) = json("id", a.i("id"), "title", a.s("title"), "coverPicture", a.s("cover"), "likeCount", likes(a),
        "fakeLike", a.i("likes"), "liked", u?.arr("likes")?.strings()?.contains(a.s("id")) == true, "tags", tagsOf(a))

    private fun articlePage(list: List<JsonObject>, r: Req): JsonObject {
        val u = userOrNull(r)
        return json("countSize", list.size, "pageNo", r.pageNum, "pageSize", r.pageSize, "dataList", JsonStore.page(list, r.pageNum, r.pageSize).map { articleItem(it, u) })
    }

    /** Tag 0 ("热门") is every article by likes; other tags their articles, newest first. */
    private fun articlesByTag(r: Req): JsonObject {
        val tag = r.need("tagId")
        store.need("tags", tag, "tagId")
        val list = if (tag == "0") store.list("articles").sortedByDescending { likes(it) }
        else store.list("articles").filter { a -> a.arr("tags").strings().contains(tag) }.sortedByDescending { it.i("day") }
        return articlePage(list, r)
    }

    private fun articleDetail(r: Req): JsonObject {
        val a = store.need("articles", r.need("id"))
        val author = store.find("experts", a.s("author"))
        val tags = a.arr("tags").strings()
        val related = store.list("articles").filter { it !== a && it.arr("tags").strings().any { t -> t in tags } }.take(3)
        return articleItem(a, userOrNull(r)).apply {
            addProperty("content", a.s("content"))
            addProperty("releaseTime", JsonStore.date(a.i("day")))
            addProperty("authorId", author?.s("id") ?: "")
            addProperty("authorName", author?.s("name") ?: "球聚编辑")
            addProperty("authorAvatar", author?.s("icon") ?: "")
            add("associateArticle", toJson(related.map { json("id", it.i("id"), "title", it.s("title"), "coverPicture", it.s("cover")) }))
        }
    }

    /** Likes the article, or takes the like back; true when it is liked now. */
    private fun toggleLike(u: JsonObject, a: JsonObject): Boolean {
        val liked = u.arr("likes").strings().contains(a.s("id"))
        toggle(u, "likes", a.s("id"), !liked, "")
        return !liked
    }

    // ---------------------------------------------------------------- messages

    private fun messages(r: Req): JsonObject {
        val u = user(r)
        val system = app.arr("sysMessages").objs().map { json("title", it.s("title"), "content", it.s("content"), "time", JsonStore.date(it.i("day"))) }
        val all = (system + u.arr("notices").objs()).sortedByDescending { it.s("time") }
        return json("dataList", JsonStore.page(all, r.pageNum, r.pageSize))
    }

    // ---------------------------------------------------------------- pay, VIP, gold, withdraw

    private fun paySubmit(r: Req): JsonObject {
        val u = user(r)
        val channel = store.need("payChannels", r.need("payChannelId"))
        if (channel.i("payChannelStatus") != 1) refuse("该支付方式暂不可用")
        val id = r.need("id")
        val (title, amount) = when (r.need("payType")) {
            "VIP_PAY" -> store.need("vipLevels", id).let { "开通了${it.s("vipName")}" to "%.2f".format(it.d("payMoney")) }
            "GOLD_COINS_PAY" -> store.need("goldPackages", id).let { "购买了${it.i("goldNumber")}金币" to it.s("payAmount") }
            else -> refuse("支付类型错误")
        }
        val orderNo = "QJ" + LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")) + "%04d".format(store.list("orders").size + 1)
        store.add("orders", json("orderNo", orderNo, "userId", u.i("id"), "payType", r.str("payType"), "itemId", id, "title", title, "amount", amount,
            "channel", channel.i("id"), "status", 0, "time", LocalDateTime.now().format(TIME)))
        val result = if (channel.i("payChannelType") == 1) payPage(orderNo) else "${base}pay/$orderNo"
        return json("payType", channel.i("payChannelType"), "result", result)
    }

    private fun payPage(orderNo: String): String {
        val order = store.find("orders", orderNo, "orderNo") ?: return "<html><body><p>订单不存在</p></body></html>"
        return "<html><body><h3>球聚收银台</h3><p>订单号：$orderNo</p><p>${order.s("title")}</p><p>金额：￥${order.s("amount")}</p>" +
            "<p>状态：${if (order.i("status") == 1) "已支付" else "待支付"}</p></body></html>"
    }

    /** The given order's (or the user's latest order's) payment state; unpaid is a refusal. */
    private fun payResult(r: Req): String {
        val u = user(r)
        val no = r.str("orderNo")
        val order = store.list("orders").lastOrNull { it.i("userId") == u.i("id") && (no.isEmpty() || it.s("orderNo") == no) } ?: refuse("订单不存在", "404")
        if (order.i("status") != 1) refuse("订单未支付")
        return "支付成功"
    }

    private fun rechargeFlow(r: Req): JsonObject {
        val u = user(r)
        val list = store.list("orders").filter { it.i("userId") == u.i("id") }.reversed()
        return json("countSize", list.size, "pageNo", r.pageNum, "pageSize", r.pageSize, "dataList", JsonStore.page(list, r.pageNum, r.pageSize).map {
            json("orderNo", it.s("orderNo"), "amount", it.s("amount"), "buyTime", it.s("time"), "payStatus", it.i("status"))
        })
    }

    /** Users invited with the promote codes of [by]. */
    private fun invited(by: List<JsonObject>): List<JsonObject> {
        val codes = by.map { it.s("promoteCode") }
        return store.list("users").filter { it.s("agentCode").isNotEmpty() && it.s("agentCode") in codes }
    }

    private fun withdrawInfo(u: JsonObject): JsonObject {
        val lv1 = invited(listOf(u))
        val lv2 = invited(lv1)
        return json("amount", "%.2f".format(u.d("balance")), "total", "%.2f".format(u.d("totalEarn")), "lv1", lv1.size, "lv2", lv2.size, "lv3", invited(lv2).size)
    }

    private fun withdraw(r: Req): JsonObject {
        val u = user(r)
        val amount = r.need("amount").toIntOrNull() ?: refuse("提现金额错误")
        r.need("bankName"); r.need("cardName"); r.need("cardNo")
        if (u.s("phone").isEmpty()) refuse("请先绑定手机号")
        if (amount <= 0) refuse("提现金额错误")
        val before = u.d("balance")
        if (amount > before) refuse("余额不足")
        val fee = Math.round(amount * app.d("feeRate") * 100) / 100.0
        u.addProperty("balance", before - amount)
        store.add("withdrawals", json("userId", u.i("id"), "withdrawAmt", amount, "fee", fee, "beforeAmt", before, "afterAmt", before - amount,
            "status", 0, "createTime", LocalDateTime.now().format(TIME)))
        notify(u, "提现申请", "提现${amount}元已提交，手续费${fee}元")
        return json("msg", "提现申请已提交，预计到账${"%.2f".format(amount - fee)}元")
    }

    private fun exchange(r: Req): Boolean {
        val u = user(r)
        val code = r.need("exchangeCode")
        val item = store.find("exchangeCodes", code, "code") ?: refuse("兑换码无效")
        if (u.arr("usedCodes").strings().contains(code)) refuse("兑换码已使用")
        u.arr("usedCodes").add(code)
        if (item.has("gold")) u.addProperty("gold", u.i("gold") + item.i("gold"))
        if (item.has("vipId")) grantVip(u, store.need("vipLevels", item.s("vipId")))
        return true
    }

    companion object {
        private val TIME: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")

        /** A 1×1 transparent PNG, served for every image path. */
        private val BLANK_PNG: ByteArray = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNkYPhfDwAChwGA60e6kgAAAABJRU5ErkJggg==")

        /** Served at the latest version's downloadLink: a placeholder, no real apk. */
        private val PLACEHOLDER_APK: ByteArray = "placeholder apk: the backend replacement serves no real app\n".repeat(512).toByteArray()

        /** Runs the backend alone: `java -cp … backend.BackendServer [port]`. */
        @JvmStatic
        fun main(args: Array<String>) {
            val server = BackendServer(args.firstOrNull()?.toInt() ?: 8080).start()
            println("backend listening on ${server.url()} (put it in SP host_url)")
        }
    }
}
