/*
 * Plain holder of four strings with a getter and setter for each. No value is parsed or checked,
 * so point and the counts stay text and may be null.
 */
package com.valbevo.live.bean;

public class TrueLoveBean {
    private String point;
    private String love_group_user_num;
    /**
     * type is free text; this class defines no codes for it and never checks its value.
     */
    private String type;
    public String love_group_user_level;

    public String getLove_group_user_level() {
        return love_group_user_level;
    }

    public void setLove_group_user_level(String love_group_user_level) {
        this.love_group_user_level = love_group_user_level;
    }

    public String getPoint() {
        return point;
    }

    public void setPoint(String point) {
        this.point = point;
    }

    public String getLove_group_user_num() {
        return love_group_user_num;
    }

    public void setLove_group_user_num(String love_group_user_num) {
        this.love_group_user_num = love_group_user_num;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
