/*
 * Describes one gift category by name and id, with checks that compare the id against fixed
 * category ids.
 */
package com.valbevo.live.bean;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

@Setter
@Getter
public class RoomGiftLabelBean implements Serializable {
    private String catename;
    private String giftcateid;

    public static final String SHOP_GIFT_CATE_ID = "148";
    public static final String ZHENAI_CATE_ID = "117";
    public static final String LUCKY_CATE_ID = "7";

    public boolean isShopGiftCate() {
       // A null giftcateid gives false, since equals is called on the constant.
       return SHOP_GIFT_CATE_ID.equals(giftcateid);
    }

    public boolean isZhenAItuanCate() {
        return ZHENAI_CATE_ID.equals(giftcateid);
    }
}
