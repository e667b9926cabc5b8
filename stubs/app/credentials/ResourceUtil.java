// Stand-in for the tag manager JSON container parser helpers.
package app.credentials;

import android.util.Log;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ResourceUtil {
    // Each object of the array becomes a function whose properties are parsed values; a string
    // "{{name}}" naming a macro instance becomes a reference to that macro.
    public static List<FunctionCall> parseFunctions(JSONArray functions, List<String> macroNames) throws JSONException, ContainerParseException {
        List<FunctionCall> result = new ArrayList<>();
        for (int i = 0; i < functions.length(); i++) {
            JSONObject function = functions.getJSONObject(i);
            HashMap properties = new HashMap();
            Iterator<String> keys = function.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                Object value = function.get(key);
                String text = value instanceof String ? (String) value : "";
                if (text.startsWith("{{") && text.endsWith("}}")) {
                    String macro = text.substring(2, text.length() - 2);
                    if (!macroNames.contains(macro)) {
                        throw new ContainerParseException("Unknown macro " + macro);
                    }
                    properties.put(key, new TypedValue(null, macro));
                } else {
                    properties.put(key, new TypedValue(parseValue(value), null));
                }
            }
            result.add(new FunctionCall(properties));
        }
        return result;
    }

    // A rule is a list of [kind, index...] entries: "if" and "unless" name predicates, "add" and
    // "block" name tags.
    public static Map<String, List<FunctionCall>> parseRule(JSONArray rule, List<FunctionCall> tags, List<FunctionCall> predicates) throws JSONException, ContainerParseException {
        Map<String, List<FunctionCall>> result = new HashMap<>();
        for (int i = 0; i < rule.length(); i++) {
            JSONArray entry = rule.getJSONArray(i);
            String kind = entry.getString(0);
            List<FunctionCall> source = "if".equals(kind) || "unless".equals(kind) ? predicates : tags;
            List<FunctionCall> functions = new ArrayList<>();
            for (int j = 1; j < entry.length(); j++) {
                int index = entry.getInt(j);
                if (index < 0 || index >= source.size()) {
                    throw new ContainerParseException("Invalid rule index " + index + " in " + kind);
                }
                functions.add(source.get(index));
            }
            result.put(kind, functions);
        }
        return result;
    }

    // JSON arrays become lists, objects maps, and scalars stay as they are.
    public static Object parseValue(Object value) throws JSONException {
        if (value instanceof JSONArray) {
            JSONArray array = (JSONArray) value;
            List list = new ArrayList();
            for (int i = 0; i < array.length(); i++) {
                list.add(parseValue(array.get(i)));
            }
            return list;
        }
        if (value instanceof JSONObject) {
            JSONObject object = (JSONObject) value;
            Map map = new HashMap();
            Iterator<String> keys = object.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                map.put(key, parseValue(object.get(key)));
            }
            return map;
        }
        return value == JSONObject.NULL ? null : value;
    }

    public static void logInfo(String message) {
        Log.i(ContainerLog.TAG, message);
    }

    public static void logError(String message) {
        Log.e(ContainerLog.TAG, message);
    }
}
