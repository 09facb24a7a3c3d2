package com.valbevo.live.xmpp;

import com.valbevo.live.application.MyApplication;

import org.jivesoftware.smack.XMPPConnection;
import org.jivesoftware.smackx.muc.MultiUserChat;
import org.jivesoftware.smackx.muc.MultiUserChatManager;
import org.jxmpp.jid.impl.JidCreate;
import org.jxmpp.jid.parts.Resourcepart;

/**
 * Joins the chat groups (multi-user chat rooms on the server's conference service) over the
 * connection XmppService has logged in.
 */
public class XmppHelper {

    private static final XmppHelper INSTANCE = new XmppHelper();

    public static XmppHelper getInstance() {
        return INSTANCE;
    }

    /** The room, joined under the nickname; null while there is no connection or the join fails. */
    public MultiUserChat joinRoom(String nickname, String roomName) {
        XMPPConnection connection = MyApplication.getInstance().getConnection();
        if (connection == null) {
            return null;
        }
        try {
            MultiUserChat chat = MultiUserChatManager.getInstanceFor(connection).getMultiUserChat(
                    JidCreate.entityBareFrom(roomName + "@conference." + connection.getXMPPServiceDomain()));
            if (!chat.isJoined()) {
                chat.join(Resourcepart.from(nickname));
            }
            return chat;
        } catch (Exception e) {
            return null;
        }
    }

    public MultiUserChat getMultiUserChat(String userId, String groupId) {
        return joinRoom(userId, groupId);
    }
}
