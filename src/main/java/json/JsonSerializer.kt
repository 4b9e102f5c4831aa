package json

import com.google.gson.Gson
import java.lang.reflect.Type

/**
 * Turns the app's models into JSON and back, through Gson. fromJson needs the full generic type
 * (a TypeToken's type) so lists come back with their element class.
 */
class JsonSerializer {

    private val gson = Gson()

    fun toJson(value: Any?): String = gson.toJson(value)

    /**
     * Null or empty text gives null; text that doesn't fit type throws Gson's JsonSyntaxException.
     */
    fun <T> fromJson(json: String?, type: Type): T = gson.fromJson(json, type)
}
