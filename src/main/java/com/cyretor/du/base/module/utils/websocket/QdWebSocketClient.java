/*
 * A Java-WebSocket client whose constructors forward unchanged to WebSocketClient and whose four
 * event callbacks are empty, so opening, messages, closing and errors produce no action unless a
 * subclass overrides them.
 */
package com.cyretor.du.base.module.utils.websocket;

import android.os.Build;

import java.net.URI;
import java.util.Map;

import javax.net.ssl.SSLParameters;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.drafts.Draft;
import org.java_websocket.handshake.ServerHandshake;

public class QdWebSocketClient extends WebSocketClient {
    public QdWebSocketClient(URI serverUri) {
        super(serverUri);
    }

    /**
     * Below API level 24 (Android N) the superclass's SSL parameter setup is skipped and the
     * parameters are used as passed in; from API 24 on the library default runs.
     */
    @Override
    protected void onSetSSLParameters(SSLParameters sslParameters) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            return;
        }
        super.onSetSSLParameters(sslParameters);
    }

    public QdWebSocketClient(URI serverUri, Draft protocolDraft) {
        super(serverUri, protocolDraft);
    }

    public QdWebSocketClient(URI serverUri, Map<String, String> httpHeaders) {
        super(serverUri, httpHeaders);
    }

    public QdWebSocketClient(URI serverUri, Draft protocolDraft, Map<String, String> httpHeaders) {
        super(serverUri, protocolDraft, httpHeaders);
    }

    public QdWebSocketClient(URI serverUri, Draft protocolDraft, Map<String, String> httpHeaders, int connectTimeout) {
        super(serverUri, protocolDraft, httpHeaders, connectTimeout);
    }

    @Override
    public void onOpen(ServerHandshake handshakedata) {

    }

    /**
     * Incoming text frames are discarded here.
     */
    @Override
    public void onMessage(String message) {

    }

    @Override
    public void onClose(int code, String reason, boolean remote) {

    }

    @Override
    public void onError(Exception ex) {

    }
}
