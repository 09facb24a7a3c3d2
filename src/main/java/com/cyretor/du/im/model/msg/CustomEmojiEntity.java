/*
 * Plain data holder for an emoji image URL with its width and height.
 */
package com.cyretor.du.im.model.msg;

public class CustomEmojiEntity {
    public String url;
    public int width;
    public int height;
}
