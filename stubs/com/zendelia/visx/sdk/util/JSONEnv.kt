// Stand-in for the com.zendelia.visx SDK (not available here): environment values for the creative, by category.
package com.zendelia.visx.sdk.util

import org.json.JSONObject

class JSONEnv {
    private val json = JSONObject()

    enum class Category {
        PLACEMENT
    }

    fun put(category: Category, key: String, value: String) {
        val name = category.name.lowercase()
        val section = json.optJSONObject(name) ?: JSONObject().also { json.put(name, it) }
        section.put(key, value)
    }
}
