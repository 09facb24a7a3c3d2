/*
 * Serializable holder that groups a String id, a Smack MultiUserChat and a ChatGroupBean for one
 * chat group; the accessors store and return the references as given, with no checks or copies.
 */
package com.valbevo.live.bean;

import java.io.Serializable;

import org.jivesoftware.smackx.muc.MultiUserChat;

public class GroupManager implements Serializable {

    /**
     * Null until setId is called.
     */
    private String id;

    private MultiUserChat multiUserChat;

    //自定义的群信息bean
    private ChatGroupBean chatGroupBean;

    public ChatGroupBean getChatGroupBean() {
        return chatGroupBean;
    }

    public String getId() {
        return id;
    }

    public MultiUserChat getMultiUserChat() {
        return multiUserChat;
    }

    public void setChatGroupBean(ChatGroupBean chatGroupBean) {
        this.chatGroupBean = chatGroupBean;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMultiUserChat(MultiUserChat multiUserChat) {
        this.multiUserChat = multiUserChat;
    }
}
