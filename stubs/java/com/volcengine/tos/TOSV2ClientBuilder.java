// Stand-in for Volcengine TOS SDK (not served here): the client builder; build(config) builds the client.
package com.volcengine.tos;

public class TOSV2ClientBuilder {
    public TOSV2 build(TOSClientConfiguration config) {
        return new TOSV2();
    }
}
