/*
 * Backend stand-in for the app (not part of the app): JSON helpers of the stub server.
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Gson set-up, an ordered-map builder for response objects, the response envelope and tolerant
 * readers for request bodies.
 */
final class Json {

    /** Nulls are written (e.g. "data":null, "vip":null); HTML in news content stays unescaped. */
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private Json() {
    }

    /** Builds an ordered JSON object from key/value pairs. */
    static Map<String, Object> obj(Object... keyValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) {
            map.put((String) keyValues[i], keyValues[i + 1]);
        }
        return map;
    }

    /** The app's ResponseEntity: {"code","message","data"}. */
    static Map<String, Object> envelope(String code, String message, Object data) {
        return obj("code", code, "message", message, "data", data);
    }

    static byte[] bytes(Object value) {
        return GSON.toJson(value).getBytes(StandardCharsets.UTF_8);
    }

    /** Parses a request body; anything that is not JSON is a 400. */
    static JsonElement parse(byte[] body) {
        try {
            JsonElement element = new JsonParser().parse(new String(body, StandardCharsets.UTF_8));
            if (element == null || element.isJsonNull()) {
                throw new Store.Fail(400, "请求体为空");
            }
            return element;
        } catch (RuntimeException e) {
            if (e instanceof Store.Fail) {
                throw e;
            }
            throw new Store.Fail(400, "请求体不是合法的JSON");
        }
    }

    static JsonObject object(byte[] body) {
        JsonElement element = parse(body);
        if (!element.isJsonObject()) {
            throw new Store.Fail(400, "请求体应为JSON对象");
        }
        return element.getAsJsonObject();
    }

    /** The first of the keys holding a value, as a trimmed string; "" when none does. */
    static String str(JsonObject o, String... keys) {
        for (String key : keys) {
            JsonElement e = o.get(key);
            if (e != null && e.isJsonPrimitive()) {
                return e.getAsString().trim();
            }
        }
        return "";
    }

    /** The first of the keys holding a number (or a digit string); 0 when none does. */
    static int num(JsonObject o, String... keys) {
        for (String key : keys) {
            JsonElement e = o.get(key);
            if (e != null && e.isJsonPrimitive()) {
                return num(e.getAsJsonPrimitive(), key);
            }
        }
        return 0;
    }

    static int num(JsonPrimitive p, String what) {
        try {
            return p.isNumber() ? p.getAsInt() : Integer.parseInt(p.getAsString().trim());
        } catch (NumberFormatException e) {
            throw new Store.Fail(400, what + " 应为数字");
        }
    }
}
