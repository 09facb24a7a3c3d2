/*
 * Holds one public integer type, stored unchanged by its only constructor.
 */
package com.valbevo.live.event;

public class AuthorizedLogin {
    public int type;

    public AuthorizedLogin(int type) {
        this.type = type;
    }
}
