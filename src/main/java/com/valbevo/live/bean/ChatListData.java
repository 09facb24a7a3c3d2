package com.valbevo.live.bean;

import java.io.Serializable;

//通讯录实体
public class ChatListData implements Serializable {
}
