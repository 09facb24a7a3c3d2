/*
 * Holds a flat record as plain String fields with getters and setters, plus one boolean and a
 * nested LoveGroupLevelDTO for level values. It extends nothing and implements no interface. Every
 * setter writes one field and every getter returns that field unchanged, so no two fields are ever
 * updated together.
 */
package com.valbevo.live.bean;

public class GroupMemberBean {

    private String avatar;
    private String gender;
    private String is_fav;
    private String join_day;
    /**
     * Reads null until setLove_group_level runs, so getLove_group_level().getLevel() needs a null
     * check first.
     */
    private LoveGroupLevelDTO love_group_level;
    private String month_exp;
    private String name;
    private String nameplate_icon;
    private String nickname;
    private String role;
    /**
     * speak and tempSpeak are separate fields of different types, String and boolean, and neither
     * setter changes the other's field.
     */
    private String speak;
    /**
     * The only primitive field, so it reads false when never set. Following the JavaBeans boolean
     * convention, its getter is isTempSpeak rather than getTempSpeak.
     */
    private boolean tempSpeak;
    private String user_level;
    private String userid;

    public String getAvatar() {
        return avatar;
    }

    public String getGender() {
        return gender;
    }

    public String getIs_fav() {
        return is_fav;
    }

    public String getJoin_day() {
        return join_day;
    }

    public LoveGroupLevelDTO getLove_group_level() {
        return love_group_level;
    }

    public String getMonth_exp() {
        return month_exp;
    }

    public String getName() {
        return name;
    }

    public String getNameplate_icon() {
        return nameplate_icon;
    }

    public String getNickname() {
        return nickname;
    }

    public String getRole() {
        return role;
    }

    public String getSpeak() {
        return speak;
    }

    public String getUser_level() {
        return user_level;
    }

    public String getUserid() {
        return userid;
    }

    public boolean isTempSpeak() {
        return tempSpeak;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setIs_fav(String is_fav) {
        this.is_fav = is_fav;
    }

    public void setJoin_day(String join_day) {
        this.join_day = join_day;
    }

    public void setLove_group_level(LoveGroupLevelDTO love_group_level) {
        this.love_group_level = love_group_level;
    }

    public void setMonth_exp(String month_exp) {
        this.month_exp = month_exp;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNameplate_icon(String nameplate_icon) {
        this.nameplate_icon = nameplate_icon;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public void setSpeak(String speak) {
        this.speak = speak;
    }

    public void setTempSpeak(boolean tempSpeak) {
        this.tempSpeak = tempSpeak;
    }

    public void setUser_level(String user_level) {
        this.user_level = user_level;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    /**
     * Static nested, so it can be built without an outer GroupMemberBean; all three fields are
     * Strings and start null.
     */
    public static class LoveGroupLevelDTO {
        /**
         * exp : 0
         * level : Lv1
         * level_exp : 100
         */

        private String exp;
        /**
         * Holds text such as the Lv1 shown above, so Integer.parseInt("Lv1") throws
         * NumberFormatException. For text in that form the digits come after the prefix:
         * "Lv1".substring(2) gives "1".
         */
        private String level;
        /**
         * exp and level_exp are also Strings, so parse both before comparing, since string order
         * puts "99" after "100".
         */
        private String level_exp;

        public String getExp() {
            return exp;
        }

        public String getLevel() {
            return level;
        }

        public String getLevel_exp() {
            return level_exp;
        }

        public void setExp(String exp) {
            this.exp = exp;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public void setLevel_exp(String level_exp) {
            this.level_exp = level_exp;
        }
    }
}
