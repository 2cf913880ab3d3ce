// Stands in for the storage of the app's backend (the sports-live API the app reaches at SP `host_url`), which
// can't be had here: an in-memory JSON store seeded from backend/data.json, with the lookups, paging and
// JSON building the replacement server (BackendServer) uses.
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import java.io.File
import java.io.InputStreamReader
import java.time.LocalDate

/** A request the backend refuses: answered as BaseBean with this code and msg. */
class Refusal(val code: String, msg: String) : RuntimeException(msg)

fun refuse(msg: String, code: String = "400"): Nothing = throw Refusal(code, msg)

class JsonStore(val root: JsonObject) {

    fun list(name: String): List<JsonObject> = root.arr(name).objs()

    fun find(name: String, id: String, key: String = "id"): JsonObject? = list(name).firstOrNull { it.s(key) == id }

    /** The item with this id, or the refusal the app shows. */
    fun need(name: String, id: String, key: String = "id"): JsonObject = find(name, id, key) ?: refuse("数据不存在：$id", "404")

    fun add(name: String, item: JsonObject) {
        if (!root.has(name)) root.add(name, JsonArray())
        root.getAsJsonArray(name).add(item)
    }

    fun remove(name: String, item: JsonObject) {
        root.arr(name).remove(item)
    }

    companion object {
        /** Reads backend/data.json from the classpath, else from stubs/backend/data.json under the working directory. */
        fun load(): JsonStore {
            val stream = JsonStore::class.java.getResourceAsStream("/backend/data.json")
                ?: File("stubs/backend/data.json").inputStream()
            return JsonStore(stream.use { JsonParser.parseReader(InputStreamReader(it, Charsets.UTF_8)).asJsonObject })
        }

        fun <T> page(items: List<T>, pageNum: Int, pageSize: Int): List<T> {
            val from = ((pageNum.coerceAtLeast(1) - 1) * pageSize.coerceAtLeast(1)).coerceAtMost(items.size)
            return items.subList(from, (from + pageSize.coerceAtLeast(1)).coerceAtMost(items.size))
        }

        /** yyyy-MM-dd of today plus [days]. */
        fun date(days: Int): String = LocalDate.now().plusDays(days.toLong()).toString()
    }
}

fun JsonObject.s(k: String): String = get(k)?.takeUnless { it.isJsonNull || !it.isJsonPrimitive }?.asString ?: ""
fun JsonObject.i(k: String, def: Int = 0): Int = s(k).let { it.toIntOrNull() ?: it.toDoubleOrNull()?.toInt() ?: def }
fun JsonObject.d(k: String): Double = s(k).toDoubleOrNull() ?: 0.0
fun JsonObject.b(k: String): Boolean = s(k) == "true"
fun JsonObject.arr(k: String): JsonArray = get(k)?.takeIf { it.isJsonArray }?.asJsonArray ?: JsonArray().also { add(k, it) }
fun JsonObject.obj(k: String): JsonObject = get(k)?.takeIf { it.isJsonObject }?.asJsonObject ?: JsonObject().also { add(k, it) }
fun JsonArray.objs(): List<JsonObject> = filter { it.isJsonObject }.map { it.asJsonObject }
fun JsonArray.at(i: Int): JsonElement? = if (i in 0 until size()) get(i) else null
fun JsonArray.strings(): List<String> = map { it.asString }
fun JsonArray.nums(): List<Double> = map { it.asDouble }

/** A JSON object from alternating keys and values; values may be JSON elements, strings, numbers, booleans, lists, maps or null. */
fun json(vararg kv: Any?): JsonObject = JsonObject().apply { for (i in kv.indices step 2) add(kv[i] as String, toJson(kv[i + 1])) }

fun toJson(v: Any?): JsonElement = when (v) {
    null -> JsonNull.INSTANCE
    is JsonElement -> v
    is String -> JsonPrimitive(v)
    is Number -> JsonPrimitive(v)
    is Boolean -> JsonPrimitive(v)
    is Map<*, *> -> JsonObject().apply { v.forEach { (k, x) -> add(k.toString(), toJson(x)) } }
    is Iterable<*> -> JsonArray().apply { v.forEach { add(toJson(it)) } }
    else -> JsonPrimitive(v.toString())
}

/** Makes every relative asset path ("img/…", "download/…") in [e] absolute under [base]. */
fun absolutize(e: JsonElement, base: String): JsonElement = when {
    e.isJsonObject -> JsonObject().apply { e.asJsonObject.entrySet().forEach { add(it.key, absolutize(it.value, base)) } }
    e.isJsonArray -> JsonArray().apply { e.asJsonArray.forEach { add(absolutize(it, base)) } }
    e.isJsonPrimitive && e.asJsonPrimitive.isString && (e.asString.startsWith("img/") || e.asString.startsWith("download/")) ->
        JsonPrimitive(base + e.asString)
    else -> e
}
