/*
 * Holds one user entry in public string fields and builds a composite sort key from four of them
 * on first request, caching that key in sortvalue.
 */
package com.cyretor.du.base.module.utils.websocket.socket_bean;

import android.text.TextUtils;

import java.io.Serializable;

public class RoomUser implements Serializable {
    public String anum;
    public String clantype;
    public String guard;
    public String guard_time;
    public String guizhu;
    public String medalname;
    public String medalvalid;
    public String nickname;
    public String richlevel;
    public String totalcost;
    public String usernumber;
    public String viplevel;
    public String tietiao;
    public String sortvalue;
    public String user_head_id;
    public String userid;
    public String usertype;
    public String update_avatar_time;

    public RoomUser() {
    }

    public String getSortvalue() {
        // The key is built only while sortvalue is null or empty. After that the cached string is
        // returned, even if the level fields change later.
        if (TextUtils.isEmpty(this.sortvalue)) {
            // Example: viplevel "3", richlevel "10", totalcost "500" and usernumber "1000" give
            // "3,|10,|500,|2147482647", so a larger usernumber yields a smaller last part. A null
            // or non-numeric usernumber makes Long.valueOf throw NumberFormatException, and null
            // levels appear as the text "null".
            this.sortvalue = this.viplevel + ",|" + this.richlevel + ",|" + this.totalcost + ",|" + (2147483647L - Long.valueOf(this.usernumber));
        }
        return this.sortvalue;
    }
}
