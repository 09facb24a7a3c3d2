package com.cyretor.du.base.module.utils.okhttp;

import com.google.gson.Gson;
import com.lzy.okgo.callback.AbsCallback;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

/**
 * OkGo callback that turns the reply body into T: the body text as it is when T is String (or not
 * known), else the JSON envelope parsed with Gson into the type argument that the subclass gives.
 * onSuccess/onError are optional to override.
 */
public abstract class JsonCallback<T> extends AbsCallback<T> {

    private static final Gson GSON = new Gson();

    public JsonCallback() {
    }

    @Override
    @SuppressWarnings("unchecked")
    public T convertResponse(okhttp3.Response response) throws Throwable {
        ResponseBody body = response.body();
        if (body == null) {
            return null;
        }
        String text = body.string();
        Type type = bodyType();
        if (type == null || type == String.class || type == Object.class) {
            return (T) text;
        }
        return GSON.fromJson(text, type);
    }

    /** The type argument given to JsonCallback by the nearest subclass, or null for a type variable. */
    private Type bodyType() {
        Class<?> cls = getClass();
        while (cls.getSuperclass() != JsonCallback.class) {
            cls = cls.getSuperclass();
        }
        Type superType = cls.getGenericSuperclass();
        if (!(superType instanceof ParameterizedType)) {
            return null;
        }
        Type type = ((ParameterizedType) superType).getActualTypeArguments()[0];
        return type instanceof Class || type instanceof ParameterizedType ? type : null;
    }
}
