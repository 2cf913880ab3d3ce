/*
 * Wraps a map as a JSON request body: Gson serialises it, and the body is tagged as UTF-8
 * application/json.
 */
package com.welrozo.tv.player.app.utils

import com.google.gson.Gson
import okhttp3.MediaType
import okhttp3.RequestBody
import java.util.HashMap

class JsonBodyFactory {
    companion object {
        fun createJsonRequestBody(hashMap: HashMap<*, *>): RequestBody {
            return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), Gson().toJson(hashMap))
        }
    }
}
