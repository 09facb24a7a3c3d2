/*
 * Decides whether private chat is allowed from noble status fields and returns a CheckResult
 * holding canChat and, on refusal, a localized reason. checkPrivateChat also opens a
 * NobleTipDialog when the current user has no noble status; the other three checks only read their
 * argument.
 */
package com.valbevo.live.util;

import android.content.Context;
import android.text.TextUtils;

import com.cyretor.du.base.module.utils.ResourceUtils;
import com.valbevo.live.R;
import com.valbevo.live.bean.CheckResult;
import com.valbevo.live.bean.PersonalHomeBean;
import com.valbevo.live.bean.login.User;
import com.valbevo.live.bean.login.UserInfo;
import com.valbevo.live.view.NobleTipDialog;

public class ChatPermissionChecker {
    /**
     * 发言需要贵族
     */
    public static CheckResult checkPrivateChat(Context context, UserInfo uinfo, PersonalHomeBean peerinfo,String roomnumber) {
        CheckResult cr = new CheckResult();

        // If either argument is null, the result is returned without canChat being set here.
        if (uinfo != null && peerinfo != null) {

            String usernoblestatus = uinfo.getGuizhu();//自己贵族状态
            String peernoblestatus = peerinfo.getGuizhu(); //对方贵族状态

            // Only the exact value "0" refuses chat and opens the dialog; null or any other value
            // allows it.
            if ("0".equals(usernoblestatus)) {
                new NobleTipDialog(context,roomnumber).showForChat();
                cr.canChat = false;
            } else {
                cr.canChat = true;
            }
        }

        return cr;
    }

    public static CheckResult checkSelfNoble(UserInfo uninfo) {
        CheckResult cr = new CheckResult();

        // uninfo must be non-null; TextUtils.isEmpty treats a null or empty status as none, while
        // "0" passes this check.
        if (TextUtils.isEmpty(uninfo.getGuizhu())) {
            cr.reason = ResourceUtils.getString(R.string.s_you_has_no_noble_connot_private_chat);
            cr.canChat = false;
        } else {
            cr.canChat = true;
        }

        return cr;
    }

    public static CheckResult checkUserNobleLevel(User user) {
        CheckResult cr = new CheckResult();

        if (user == null) {
            cr.reason = ResourceUtils.getString(R.string.s_duifang_has_no_noble_connot_private_chat);
            cr.canChat = false;
        } else {
            // A null user and a level of 0 both give the same refusal reason about the other
            // party.
            if (user.getGuiZhuLevel() == 0) {
                cr.reason = ResourceUtils.getString(R.string.s_duifang_has_no_noble_connot_private_chat);
                cr.canChat = false;
            } else {
                cr.canChat = true;
            }
        }

        return cr;
    }

    public static CheckResult checkPeerNoble(PersonalHomeBean info) {
        CheckResult cr = new CheckResult();

        if (info == null) {
            cr.reason = ResourceUtils.getString(R.string.s_duifang_has_no_noble_connot_private_chat);
            cr.canChat = false;
        } else {
            // Null info or status "0" refuses; any other status, even an empty one, allows chat.
            if ("0".equals(info.getGuizhu())) {
                cr.reason = ResourceUtils.getString(R.string.s_duifang_has_no_noble_connot_private_chat);
                cr.canChat = false;
            } else {
                cr.canChat = true;
            }
        }

        return cr;
    }
}
