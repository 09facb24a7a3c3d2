package com.cyretor.du.base.module.netclient.gson;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Gson adapter that never yields null for a String field: JSON null and unreadable tokens both
 * become "".
 */
public class StringTypeAdapter extends TypeAdapter<String> {
    @Override
    public String read(JsonReader reader) throws IOException {
        String value = "";
        try {
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                return value;
            }
            if (reader.peek() == JsonToken.STRING) {
                value = reader.nextString();
                if (value == null) {
                    return "";
                }
                return value;
            }
            // nextString also accepts numbers, so 12 reads as "12". Any other token throws, and
            // the swallowed exception leaves the value as "".
            value = reader.nextString();
        } catch (Exception ignored) {
        }
        return value;
    }

    @Override
    public void write(JsonWriter writer, String value) throws IOException {
        try {
            // A null value is written as "" rather than JSON null.
            writer.value((null == value) ? "" : value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
