package com.valbevo.live.ttsdk.effect.ttsdkinner.effect.core.license;

import com.effectsar.labcv.licenselibrary.HttpRequestProvider;

/**
 * The app's HTTP hook handed to the licence library for its online licence requests.
 */
public class HttpRequestAdapter implements HttpRequestProvider {
}
