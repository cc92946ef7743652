// Stand-in for the game's GsonHelper.
package net.minecraft.util;

import com.google.gson.*;

public class GsonHelper {
    public static String m_13851_(JsonObject json, String name, String fallback) {
        return json.has(name) ? getAsString(json, name) : fallback;
    }

    public static String getAsString(JsonObject json, String name) {
        if (json.get(name) instanceof JsonPrimitive value) return value.getAsString();
        throw new JsonSyntaxException("Missing " + name + ", expected a string");
    }

    public static JsonArray m_13933_(JsonObject json, String name) {
        if (json.get(name) instanceof JsonArray value) return value;
        throw new JsonSyntaxException("Missing " + name + ", expected an array");
    }

    public static JsonObject m_13930_(JsonObject json, String name) {
        if (json.get(name) instanceof JsonObject value) return value;
        throw new JsonSyntaxException("Missing " + name + ", expected an object");
    }
}
