/*
 * Package-private class with one private field and no constructor or accessors.
 */
package com.cyretor.du.base.module.utils.websocket.socket_event;

class DataBean {
    private String share_title;

}
