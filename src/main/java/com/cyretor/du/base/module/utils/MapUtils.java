package com.cyretor.du.base.module.utils;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.regex.Pattern;

public class MapUtils {
    /**
     * kv分割符, ":"
     */
    public static final String KV_SEPARATOR = ":";
    /**
     * 键值对的分割符, ","
     */
    public static final String PAIR_SEPARATOR = ",";

    /**
     * 根据value查找对应的第1个key
     *
     * @param map   map
     * @param value Object类型的value
     * @param <K>   泛型
     * @param <V>   泛型
     */
    public static <K, V> K getKeyByValue(Map<K, V> map, V value) {
        // Entries are checked in the map's own iteration order. When several values match, the key
        // returned depends on that order, which a HashMap does not fix. A null result means either
        // no match or a matching null key.
        if (isEmpty(map)) {
            return null;
        }
        for (Map.Entry<K, V> entry : map.entrySet()) {
            if (ObjectUtils.equalsNullSafe(entry.getValue(), value)) {
                return entry.getKey();
            }

        }
        return null;

    }


    /**
     * 判断map是否为空
     *
     * @param map map
     * @return true | false
     */
    public static <K, V> boolean isEmpty(Map<K, V> map) {
        return (map == null || map.size() == 0);
    }

    /**
     * 解析一个字符串map。
     * map的格式为 Key1:Value1, Key2:Value2, Key3:Value3...
     * <p>
     * KV分割符默认为 {@link #KV_SEPARATOR} 即<code>:</code>
     * &nbsp;&nbsp;&nbsp;&nbsp;键值对的分割符默认为{@link #PAIR_SEPARATOR} 即<code>,</code>
     * &nbsp;&nbsp;&nbsp;&nbsp;key和value默认trim
     * </P>
     *
     * @param strMap 字符串map
     * @return 返回一个map
     * @see #parseMap(String, String, String, boolean)
     * @see #parseMap(String, boolean)
     */
    public static Map<String, String> parseMap(String strMap) {
        return parseMap(strMap, KV_SEPARATOR, PAIR_SEPARATOR, true);
    }

    /**
     * 解析一个字符串map。
     * map的格式为 Key1:Value1, Key2:Value2, Key3:Value3...
     * <p>
     * KV分割符默认为 {@link #KV_SEPARATOR} 即<code>:</code>
     * &nbsp;&nbsp;&nbsp;&nbsp;键值对的分割符默认为{@link #PAIR_SEPARATOR} 即<code>,</code>
     * </P>
     *
     * @param trim 是否trim key和value,建议配置为true
     * @return 返回一个map
     * @see #parseMap(String, String, String, boolean)
     * @see #parseMap(String)
     */
    public static Map<String, String> parseMap(String strMap, boolean trim) {
        return parseMap(strMap, KV_SEPARATOR, PAIR_SEPARATOR, trim);
    }


    /**
     * 解析一个字符串map。
     * map的格式为 key1:value1, key2:value2, key3:value3...
     *
     * @param kvSeparator   键和值之间的分割符
     * @param pairSeparator 不同键值对之间的分割符
     * @param strMap        map的字符串
     * @param trim          是否trim key和value,建议配置为true
     * @return 返回一个map
     */
    public static Map<String, String> parseMap(String strMap, String kvSeparator, String pairSeparator, boolean trim) {
        // Empty input yields null rather than an empty map, so callers must check for null.
        if (StringUtils.isEmpty(strMap)) {
            return null;
        }

        // Empty separators fall back to the defaults instead of failing.
        if (StringUtils.isEmpty(kvSeparator)) {
            kvSeparator = KV_SEPARATOR;
        }

        if (StringUtils.isEmpty(pairSeparator)) {
            pairSeparator = PAIR_SEPARATOR;
        }

        Map<String, String> map = new HashMap<>();
        // The separator is quoted, so a separator such as "|" or "." is matched as literal text.
        // Trailing empty pieces are dropped.
        String[] entryArray = strMap.split(Pattern.quote(pairSeparator));
        if (entryArray == null) {
            return null;
        }
        for (String entry : entryArray) {
            if (StringUtils.isEmpty(entry)) {
                continue;
            }
            // The entry is split at the first kvSeparator only, so "a:b:c" gives key "a" and value
            // "b:c". Pieces without a separator are skipped.
            int point = entry.indexOf(kvSeparator);
            if (point == -1) {
                continue;
            }
            // Example: " a : 1 , b:2,c" with trim gives {a=1, b=2}. Without trim, the first key is
            // " a " and its value is " 1 ". A later duplicate key overwrites an earlier one, and
            // putIfKeyNotEmpty drops empty keys.
            if (trim) {
                putIfKeyNotEmpty(map, entry.substring(0, point).trim(), entry.substring(point + 1)
                        .trim());
            } else {
                putIfKeyNotEmpty(map, entry.substring(0, point), entry.substring(point + 1));
            }
        }
        return map;
    }


    /**
     * 在key不为空的情况下，将一个key/value放入map
     *
     * @param map   map
     * @param key   key
     * @param value value
     * @return true | false
     */
    public static boolean putIfKeyNotEmpty(Map<String, String> map, String key, String value) {
        // The value is stored as given, even if null or empty. The return value tells whether a
        // put happened.
        if ((map != null) && !StringUtils.isEmpty(key)) {
            map.put(key, value);
            return true;
        }
        return false;
    }

    /**
     * 在key和value都不为空的情况下，将一个key/value放入map
     *
     * @param map   map
     * @param key   key
     * @param value value
     * @return true | false
     */
    public static boolean putIfKeyAndValueNotEmpty(Map<String, String> map, String key, String value) {
        if ((map != null) && !StringUtils.isEmpty(key) && !StringUtils.isEmpty(value)) {
            map.put(key, value);
            return true;
        }
        return false;
    }

    /**
     * 在key不为空的情况下, 将value放入map,
     * 如果value为空,则将defValue放入map中
     *
     * @param map      map
     * @param key      key
     * @param value    value
     * @param defValue value的默认值
     * @return true | false
     */
    public static boolean putWithDefault(Map<String, String> map, String key, String value, String defValue) {
        if ((map != null) && !StringUtils.isEmpty(key)) {
            // defValue itself is not checked and may be stored even when empty or null.
            map.put(key, StringUtils.isEmpty(value) ? defValue : value);
            return true;
        }
        return false;
    }

    /**
     * 在key不为空的情况下，将一个key/value放入map
     *
     * @param map   map
     * @param key   key
     * @param value value
     * @return true | false
     */
    public static <K, V> boolean putIfKeyNotNull(Map<K, V> map, K key, V value) {
        // Only the key must be non-null; a null value is still stored.
        if ((map != null) && (key != null)) {
            map.put(key, value);
            return true;
        }
        return false;
    }

    /**
     * 在key和value都不为空的情况下，将一个key/value放入map
     *
     * @param map   map
     * @param key   key
     * @param value value
     * @return true | false
     */
    public static <K, V> boolean putIfKeyAndValueNotNull(Map<K, V> map, K key, V value) {
        if ((map != null) && (key != null) && (value != null)) {
            map.put(key, value);
            return true;
        }
        return false;
    }


    /**
     * 将map转成json字符串，key 和 value都用""括起来
     *
     * @param map map
     * @return json字符串
     */
    public static String toJsonString(Map<String, String> map) {
        // A null or empty map gives null, not "{}". Keys and values are escaped and written
        // between quotes, and a null value comes out as "null".
        if (map == null || map.size() == 0) {
            return null;
        }
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("{");
        Iterator<Map.Entry<String, String>> iterator = map.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, String> entry = iterator.next();
            stringBuilder.append("\"").append(escapeJson(entry.getKey())).append("\"").append(":").append("\"")
                    .append(escapeJson(entry.getValue()))
                    .append("\"");
            // The comma is written only between entries, so none trails before the closing brace.
            if (iterator.hasNext()) {
                stringBuilder.append(",");
            }
        }
        stringBuilder.append("}");
        return stringBuilder.toString();
    }

    private static String escapeJson(String s) {
        if (s == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder(s.length());
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c == '"' || c == '\\') {
                sb.append('\\').append(c);
            } else if (c < 0x20) {
                sb.append(String.format("\\u%04x", (int) c));
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }

}
