/*
 * Wraps Retrofit's GsonConverterFactory around a Gson that uses StringTypeAdapter for String, so
 * replies and request bodies both go through that Gson. Only create() builds an instance.
 */
package com.cyretor.du.base.module.netclient.gson;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Gson converters for Retrofit whose String fields read JSON null as "" (StringTypeAdapter).
 */
public class CustomGsonConverterFactory extends Converter.Factory {

    /**
     * All conversion is handed to this delegate; this class adds only the Gson setup.
     */
    private final GsonConverterFactory delegate;

    private CustomGsonConverterFactory(Gson gson) {
        this.delegate = GsonConverterFactory.create(gson);
    }

    public static CustomGsonConverterFactory create() {
        // The adapter applies only to values of type String; every other type keeps Gson's default
        // handling.
        return new CustomGsonConverterFactory(new GsonBuilder()
                .registerTypeAdapter(String.class, new StringTypeAdapter())
                .create());
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        return delegate.responseBodyConverter(type, annotations, retrofit);
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations, Retrofit retrofit) {
        // Request bodies, such as @Body arguments, are written with the same Gson, so their String
        // values also pass through StringTypeAdapter.
        return delegate.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit);
    }
}
