/*
 * Reads typed values out of JSON text or org.json objects, swallowing JSON errors: most getters
 * take a default that is returned when the input or key fails the isEmpty checks, the text does
 * not parse, or the value is missing or of the wrong type. Each FromString method parses the text
 * into a JSONObject and delegates to its JSONObject counterpart, and the primitive overloads box
 * their default and call the boxed form. Nested lookups walk a key path one level at a time, and
 * replaceValueByKey edits a parsed tree in place.
 */
package com.cyretor.du.base.module.utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonUtils {

    /**
     * Shared by all callers and only decides whether caught JSONExceptions are printed; failures
     * fall back to the default whether or not it is set.
     */
    public static boolean     debug = true;

    public static String[] getStringArray(JSONObject jObject, String key, String def[]) {
        if (jObject == null || StringUtils.isEmpty(key)) {
            return def;
        }
        try {
            // getJSONArray throws when the key is missing or the value is not an array, which
            // lands in the catch and returns def; non-string elements are turned into text by
            // getString, so [1,true] gives {"1","true"}.
            JSONArray array = jObject.getJSONArray(key);
            if (array != null) {
                String s[] = new String[array.length()];
                for (int i = 0; i < array.length(); i++) {
                    String str = array.getString(i);
                    s[i] = str;
                }
                return s;
            }
        } catch (JSONException e) {
            if (debug) {
                e.printStackTrace();
            }
        }
        return def;
    }

    /**
     * Walks a key path by re-parsing text at each level: getString turns a nested object into its
     * JSON text, which the next step parses again. For {"a":{"b":"x"}} with keys a, b the first
     * step gives {"b":"x"} and the second gives x; a level that is missing or whose value is not
     * an object yields def, and an empty key list returns json unchanged.
     */
    public static String getStringByKeys(String json, String def, String... keys) {
        if (StringUtils.isEmpty(json)) {
            return def;
        }
        for (String key : keys) {
            json = getStringFromString(json, key, null);
            if (json == null) {
                return def;
            }
        }
        return json;
    }

    public static String getNestedString(JSONObject jObject, String def, String... keys) {
        if (jObject == null || CircularArrayUtils.isEmpty(keys)) {
            return def;
        }
        // Serializes the object once so the walk can reuse getStringFromString; the result is text
        // even when the final value is a number or an object.
        String json = jObject.toString();
        for (String key : keys) {
            json = getStringFromString(json, key, null);
            if (json == null) {
                return def;
            }
        }
        return json;
    }

    
    public static List<String> getStringListFromString(String json, String key, List<String> def) {
        if (StringUtils.isEmpty(json)) {
            return def;
        }
        try {
            JSONObject jObject = new JSONObject(json);
            return getStringList(jObject, key, def);
        } catch (JSONException e) {
            if (debug) {
                e.printStackTrace();
            }
        }
        return def;
    }

    
    public static List<String> getStringList(JSONObject jObject, String key, List<String> def) {
        if (jObject == null || StringUtils.isEmpty(key)) {
            return def;
        }
        try {
            JSONArray array = jObject.getJSONArray(key);
            if (array != null) {
                // Same element conversion as getStringArray, collected into a new ArrayList
                // instead of an array.
                List<String> list = new ArrayList<String>();
                for (int i = 0; i < array.length(); i++) {
                    list.add(array.getString(i));
                }
                return list;
            }
        } catch (JSONException e) {
            if (debug) {
                e.printStackTrace();
            }
        }
        return def;
    }

    
    /**
     * Returns null, not an empty map, when the text is rejected by isEmpty or does not parse.
     */
    public static Map<String, String> parseStringMap(String raw) {
        if (StringUtils.isEmpty(raw)) {
            return null;
        }
        try {
            JSONObject jsonObject = new JSONObject(raw);
            return toStringMap(jsonObject);
        } catch (JSONException e) {
            if (debug) {
                e.printStackTrace();
            }
            return null;
        }
    }

    public static Map<String, String> toStringMap(JSONObject o) {
        if (o == null) {
            return null;
        }
        Map<String, String> map = new HashMap<String, String>();
        @SuppressWarnings("unchecked")
        Iterator<String> keys = o.keys();
        for (; keys.hasNext();) {
            String key = keys.next();
            // Every value goes through getString, so numbers and booleans become text and nested
            // objects or arrays become their JSON text: {"n":1,"o":{"k":2}} maps n to "1" and o to
            // {"k":2}. Whether a key is stored is left to MapUtils.putIfKeyNotEmpty.
            MapUtils.putIfKeyNotEmpty(map, key, getString(o, key, ""));
        }
        return map;
    }

    /**
     * Recursively sets every non-container field named key, at any depth, to value; a field whose
     * value is an object or array is descended into rather than replaced. For key id and value 9,
     * {"id":1,"user":{"id":2}} becomes {"id":9,"user":{"id":9}}. Changes are made in place; an
     * array element that is not an object throws out to the catch, leaving later elements
     * unchanged, and input that is neither an array nor an object is ignored.
     */
    public static void replaceValueByKey(String key, Object value, Object json) {
        try {
            if (json instanceof JSONArray) {
                JSONArray jsonArray = (JSONArray) json;
                for (int i = 0; i < jsonArray.length(); i++) {
                    replaceValueByKey(key, value, jsonArray.getJSONObject(i));
                }
            } else if (json instanceof JSONObject) {
                JSONObject jsonObject = (JSONObject) json;
                Iterator keys = jsonObject.keys();
                while (keys.hasNext()) {
                    String preKey = keys.next().toString();
                    Object o = jsonObject.get(preKey);
                    if (o != null) {
                        if (o instanceof JSONArray) {
                            replaceValueByKey(key, value, o);
                        } else if (o instanceof JSONObject) {
                            replaceValueByKey(key, value, o);
                        } else {
                            if (preKey.equals(key)) {
                                // Only replaces the value of a key already present, so no key is
                                // added while the key set is being iterated.
                                jsonObject.put(key, value);
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * def is unboxed on return, so it must not be null here or in getBoolean.
     */
    public static boolean getBooleanFromString(String json, String key, Boolean def) {
        if (!StringUtils.isEmpty(json)) {
            try {
                JSONObject jsonObject = new JSONObject(json);
                return getBoolean(jsonObject, key, def);
            } catch (JSONException e) {
                if (debug) {
                    e.printStackTrace();
                }
            }
        }
        return def;
    }

    public static boolean getBoolean(JSONObject jObject, String key, Boolean def) {
        if (jObject == null || StringUtils.isEmpty(key)) {
            return def;
        }
        try {
            // The strings true and false, in any case, are also accepted; any other value throws
            // and gives def.
            return jObject.getBoolean(key);
        } catch (JSONException e) {
            if (debug) {
                e.printStackTrace();
            }
            return def;
        }
    }

    public static double getDoubleFromString(String json, String key, double def) {
        // Boxes def so the Double overload does the work; that overload returns either a parsed
        // value or this non-null def, so unboxing the result cannot meet null.
        return getDoubleFromString(json, key, Double.valueOf(def));
    }

    public static double getDouble(JSONObject jObject, String key, double def) {
        return getDouble(jObject, key, Double.valueOf(def));
    }

    public static Double getDoubleFromString(String json, String key, Double def) {
        if (!StringUtils.isEmpty(json)) {
            try {
                JSONObject jsonObject = new JSONObject(json);
                return getDouble(jsonObject, key, def);
            } catch (JSONException e) {
                if (debug) {
                    e.printStackTrace();
                }
            }
        }
        return def;
    }

    public static Double getDouble(JSONObject jObject, String key, Double def) {
        if (jObject == null || StringUtils.isEmpty(key)) {
            return def;
        }
        try {
            // Accepts numbers and numeric strings, so "2.5" gives 2.5; other values give def.
            return jObject.getDouble(key);
        } catch (JSONException e) {
            if (debug) {
                e.printStackTrace();
            }
            return def;
        }
    }

    public static int getIntFromString(String json, String key, int def) {
        return getIntFromString(json, key, Integer.valueOf(def));
    }

    /**
     * Same as getIntFromString; the int argument selects the primitive overload.
     */
    public static int getInt(String json, String key, int def) {
        return getIntFromString(json, key, def);
    }

    public static int getInt(JSONObject jObject, String key, int def) {
        return getInt(jObject, key, Integer.valueOf(def));
    }

    public static Integer getIntFromString(String json, String key, Integer def) {
        if (!StringUtils.isEmpty(json)) {
            try {
                JSONObject jsonObject = new JSONObject(json);
                return getInt(jsonObject, key, def);
            } catch (JSONException e) {
                if (debug) {
                    e.printStackTrace();
                }
            }
        }
        return def;
    }

    public static Integer getInt(JSONObject jObject, String key, Integer def) {
        if (jObject == null || StringUtils.isEmpty(key)) {
            return def;
        }
        try {
            // Numbers are truncated toward zero and numeric strings are parsed, so both 3.9 and
            // "3.9" give 3.
            return jObject.getInt(key);
        } catch (JSONException e) {
            if (debug) {
                e.printStackTrace();
            }
            return def;
        }
    }

    public static JSONArray getJSONArrayFromString(String json, String key, JSONArray def) {
        if (!StringUtils.isEmpty(json)) {
            try {
                JSONObject jsonObject = new JSONObject(json);
                return getJSONArray(jsonObject, key, def);
            } catch (JSONException e) {
                if (debug) {
                    e.printStackTrace();
                }
            }
        }
        return def;
    }

    public static JSONArray getJSONArray(JSONObject jObject, String key, JSONArray def) {
        if (jObject == null || StringUtils.isEmpty(key)) {
            return def;
        }
        try {
            // A value that is present but not an array also throws here and so gives def.
            return jObject.getJSONArray(key);
        } catch (JSONException e) {
            if (debug) {
                e.printStackTrace();
            }
            return def;
        }
    }

    public static JSONObject getJSONObjectFromString(String json, String key, JSONObject def) {
        if (!StringUtils.isEmpty(json)) {
            try {
                JSONObject jsonObject = new JSONObject(json);
                return getJSONObject(jsonObject, key, def);
            } catch (JSONException e) {
                if (debug) {
                    e.printStackTrace();
                }
            }
        }
        return def;
    }

    public static JSONObject getJSONObject(JSONObject jObject, String key, JSONObject def) {
        if (jObject == null || StringUtils.isEmpty(key)) {
            return def;
        }
        try {
            return jObject.getJSONObject(key);
        } catch (JSONException e) {
            if (debug) {
                e.printStackTrace();
            }
            return def;
        }
    }

    public static JSONObject getNestedJSONObjectFromString(String json, JSONObject def, String... keys) {
        if (!StringUtils.isEmpty(json)) {
            try {
                JSONObject jsonObject = new JSONObject(json);
                return getNestedJSONObject(jsonObject, def, keys);
            } catch (JSONException e) {
                if (debug) {
                    e.printStackTrace();
                }
            }
        }
        return def;
    }

    /**
     * Descends one object per key: {"a":{"b":{"c":1}}} with keys a, b returns {"c":1}. Any step
     * that is missing or not an object returns def, and jObject is reassigned at each step so the
     * loop always reads from the latest level.
     */
    public static JSONObject getNestedJSONObject(JSONObject jObject, JSONObject def, String... keys) {
        if (jObject == null || CircularArrayUtils.isEmpty(keys)) {
            return def;
        }
        for (String key : keys) {
            jObject = getJSONObject(jObject, key, null);
            if (jObject == null) {
                return def;
            }
        }
        return jObject;
    }

    public static long getLongFromString(String json, String key, long def) {
        return getLongFromString(json, key, Long.valueOf(def));
    }

    public static long getLong(JSONObject jObject, String key, long def) {
        return getLong(jObject, key, Long.valueOf(def));
    }

    public static Long getLongFromString(String json, String key, Long def) {
        if (!StringUtils.isEmpty(json)) {
            try {
                JSONObject jsonObject = new JSONObject(json);
                return getLong(jsonObject, key, def);
            } catch (JSONException e) {
                if (debug) {
                    e.printStackTrace();
                }
            }
        }
        return def;
    }

    public static Long getLong(JSONObject jObject, String key, Long def) {
        if (jObject == null || StringUtils.isEmpty(key)) {
            return def;
        }
        try {
            // Numbers are converted with longValue and numeric strings are parsed, so 3.9 gives 3.
            return jObject.getLong(key);
        } catch (JSONException e) {
            if (debug) {
                e.printStackTrace();
            }
            return def;
        }
    }

    /**
     * Unlike the other string readers it separates the cases: null gives null, an empty string
     * gives an empty map, and text that does not parse gives null.
     */
    public static Map<String, String> getMapFromString(String json, String key) {
        if (json == null) {
            return null;
        }
        if (json.length() == 0) {
            return new HashMap<String, String>();
        }
        try {
            JSONObject jsonObject = new JSONObject(json);
            return getMap(jsonObject, key);
        } catch (JSONException e) {
            if (debug) {
                e.printStackTrace();
            }
        }
        return null;
    }

    public static Map<String, String> getMap(JSONObject jObject, String key) {
        // The value under key is read as text, so a nested object arrives as its JSON text and is
        // parsed again into a string map; for {"m":{"a":1}} and key m the result maps a to "1".
        return parseStringMap(getString(jObject, key, null));
    }

    public static String getStringFromString(String json, String key, String def) {
        if (!StringUtils.isEmpty(json)) {
            try {
                JSONObject jsonObject = new JSONObject(json);
                return getString(jsonObject, key, def);
            } catch (JSONException e) {
                if (debug) {
                    e.printStackTrace();
                }
            }
        }
        return def;
    }

    
    public static String getString(JSONObject jObject, String key, String def) {
        if (jObject == null || StringUtils.isEmpty(key)) {
            return def;
        }
        try {
            // Numbers, booleans and nested objects are returned as their text instead of failing,
            // which is what lets getStringByKeys and getNestedString walk nested levels.
            return jObject.getString(key);
        } catch (JSONException e) {
            if (debug) {
                e.printStackTrace();
            }
            return def;
        }
    }

    public static String[] getStringArrayFromString(String json, String key, String def[]) {
        if (!StringUtils.isEmpty(json)) {
            try {
                JSONObject jsonObject = new JSONObject(json);
                return getStringArray(jsonObject, key, def);
            } catch (JSONException e) {
                if (debug) {
                    e.printStackTrace();
                }
            }
        }
        return def;
    }
}
