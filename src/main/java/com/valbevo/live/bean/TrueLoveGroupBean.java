/*
 * Models a response as nested plain records: the outer object wraps one Data, which holds level
 * info, a task list, two differently shaped user records and a list of VIP options. No method
 * computes anything; every getter returns its stored field and every setter replaces it, keeping
 * lists and nested objects by reference. Text fields stay null and int, long and boolean fields
 * stay 0 or false until set, so readers must handle both. Two classes share the simple name
 * GroupLevelDTO and differ in the type of level.
 */
package com.valbevo.live.bean;

import java.util.List;

public class TrueLoveGroupBean {

    /**
     * Sole payload and null until setData runs, so readers must check it before reaching into the
     * nested records.
     */
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }


    /**
     * Group record with ids and counters kept as strings, flags and role as ints, and nested
     * level, task, user and VIP-option objects. Unset int fields read as 0 and unset references as
     * null.
     */
    public static class Data {

        private String chat_room_id;
        private String created_at;
        /**
         * This exp sits on the group record itself. GroupLevelDTO and MyUserinfoDTO each hold a
         * separate exp string, and nothing here keeps the three in step.
         */
        private String exp;
        private String fan_card_template;
        private String group_info;
        /**
         * Typed as Data.GroupLevelDTO, whose level is a String. MyUserinfoDTO.group_level uses a
         * different class of the same simple name whose level is an int.
         */
        private GroupLevelDTO group_level;
        private String group_open_label;
        private String group_ranking;
        /**
         * Primitive int, so it reads 0 both when the value was zero and when it was never set, and
         * the two cases cannot be told apart.
         */
        private int group_task_num;
        /**
         * Null when unset. Nothing ties its size to group_task_num, so the list length and that
         * count may differ.
         */
        private List<GroupTaskDTO> group_task;
        private String group_user_num;
        private String id;
        /**
         * is_group_user and is_leader are int flags that default to 0. Tests should compare them
         * against the expected number rather than treat them as booleans.
         */
        private int is_group_user;
        private int is_leader;
        private String last_edit_name_time;
        /**
         * Kept apart from userinfo and shaped differently: it carries level, exp, join day and
         * expiry text, while UserinfoDTO carries avatar, gender and user number.
         */
        private MyUserinfoDTO my_userinfo;
        private String name;
        private String nameplate_icon;
        private String notice;
        /**
         * people_number and group_user_num are both strings that are set independently; nothing
         * here relates or parses them.
         */
        private String people_number;
        /**
         * role is an int that defaults to 0; this class defines no role codes.
         */
        private int role;
        private String room_id;
        private String userid;
        private UserinfoDTO userinfo;
        /**
         * Each entry holds its own selected flag. Any rule that allows only one selected entry
         * across the list has to be kept by whatever code changes those flags.
         */
        private List<VipListDTO> vip_list;

        public String getChat_room_id() {
            return chat_room_id;
        }

        public void setChat_room_id(String chat_room_id) {
            this.chat_room_id = chat_room_id;
        }

        public String getCreated_at() {
            return created_at;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public String getExp() {
            return exp;
        }

        public void setExp(String exp) {
            this.exp = exp;
        }

        public String getFan_card_template() {
            return fan_card_template;
        }

        public void setFan_card_template(String fan_card_template) {
            this.fan_card_template = fan_card_template;
        }

        public String getGroup_info() {
            return group_info;
        }

        public void setGroup_info(String group_info) {
            this.group_info = group_info;
        }

        public GroupLevelDTO getGroup_level() {
            return group_level;
        }

        public void setGroup_level(GroupLevelDTO group_level) {
            this.group_level = group_level;
        }

        public String getGroup_open_label() {
            return group_open_label;
        }

        public void setGroup_open_label(String group_open_label) {
            this.group_open_label = group_open_label;
        }

        public String getGroup_ranking() {
            return group_ranking;
        }

        public void setGroup_ranking(String group_ranking) {
            this.group_ranking = group_ranking;
        }

        public int getGroup_task_num() {
            return group_task_num;
        }

        public void setGroup_task_num(int group_task_num) {
            this.group_task_num = group_task_num;
        }

        public List<GroupTaskDTO> getGroup_task() {
            return group_task;
        }

        public void setGroup_task(List<GroupTaskDTO> group_task) {
            this.group_task = group_task;
        }

        public String getGroup_user_num() {
            return group_user_num;
        }

        public void setGroup_user_num(String group_user_num) {
            this.group_user_num = group_user_num;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getIs_group_user() {
            return is_group_user;
        }

        public void setIs_group_user(int is_group_user) {
            this.is_group_user = is_group_user;
        }

        public int getIs_leader() {
            return is_leader;
        }

        public void setIs_leader(int is_leader) {
            this.is_leader = is_leader;
        }

        public String getLast_edit_name_time() {
            return last_edit_name_time;
        }

        public void setLast_edit_name_time(String last_edit_name_time) {
            this.last_edit_name_time = last_edit_name_time;
        }

        public MyUserinfoDTO getMy_userinfo() {
            return my_userinfo;
        }

        public void setMy_userinfo(MyUserinfoDTO my_userinfo) {
            this.my_userinfo = my_userinfo;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getNameplate_icon() {
            return nameplate_icon;
        }

        public void setNameplate_icon(String nameplate_icon) {
            this.nameplate_icon = nameplate_icon;
        }

        public String getNotice() {
            return notice;
        }

        public void setNotice(String notice) {
            this.notice = notice;
        }

        public String getPeople_number() {
            return people_number;
        }

        public void setPeople_number(String people_number) {
            this.people_number = people_number;
        }

        public int getRole() {
            return role;
        }

        public void setRole(int role) {
            this.role = role;
        }

        public String getRoom_id() {
            return room_id;
        }

        public void setRoom_id(String room_id) {
            this.room_id = room_id;
        }

        public String getUserid() {
            return userid;
        }

        public void setUserid(String userid) {
            this.userid = userid;
        }

        public UserinfoDTO getUserinfo() {
            return userinfo;
        }

        public void setUserinfo(UserinfoDTO userinfo) {
            this.userinfo = userinfo;
        }

        public List<VipListDTO> getVip_list() {
            return vip_list;
        }

        public void setVip_list(List<VipListDTO> vip_list) {
            this.vip_list = vip_list;
        }

        /**
         * Group level with exp, level and level_exp all as text. Any progress calculation must
         * parse them and handle null or non-numeric values.
         */
        public static class GroupLevelDTO {

            private String exp;
            private String level;
            private String level_exp;

            public String getExp() {
                return exp;
            }

            public void setExp(String exp) {
                this.exp = exp;
            }

            public String getLevel() {
                return level;
            }

            public void setLevel(String level) {
                this.level = level;
            }

            public String getLevel_exp() {
                return level_exp;
            }

            public void setLevel_exp(String level_exp) {
                this.level_exp = level_exp;
            }
        }

        /**
         * One task entry made of text fields plus an int is_receive that defaults to 0. icon and
         * gift_id are public fields, so they can also be read or written without their accessors.
         */
        public static class GroupTaskDTO {

            /**
             * Task type codes stored as strings. Match them with equals, because == compares
             * references and can miss an equal string built at run time.
             */
            public static final String TYPE_ZHENAI_FANS = "1";
            public static final String TYPE_ZHENAI_TICKET = "2";
            public static final String TYPE_SEPCIAL_GIFT = "3";

            /**
             * Read and written through getFinish_item/setFinish_item and through getPiao/setPiao.
             * Either setter replaces the value that both getters return.
             */
            private String finish_item;
            private String type;
            /**
             * Backs both getIs_receive and getIs_finish; 0 when never set.
             */
            private int is_receive;
            private String title;
            public String icon;
            private String item;
            private String view_time;
            private String id;
            public String gift_id;

            public String getFinish_item() {
                return finish_item;
            }

            public void setFinish_item(String finish_item) {
                this.finish_item = finish_item;
            }

            public String getGift_id() {
                return gift_id;
            }

            public void setGift_id(String gift_id) {
                this.gift_id = gift_id;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public int getIs_receive() {
                return is_receive;
            }

            public void setIs_receive(int is_receive) {
                this.is_receive = is_receive;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getIcon() {
                return icon;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }

            public String getItem() {
                return item;
            }

            public void setItem(String item) {
                this.item = item;
            }

            public String getView_time() {
                return view_time;
            }

            // Alias of finish_item
            public String getPiao() {
                return finish_item;
            }

            /**
             * Overwrites finish_item, so a later getFinish_item returns this value too; the last
             * call to either setter wins.
             */
            public void setPiao(String piao) {
                this.finish_item = piao;
            }

            public void setView_time(String view_time) {
                this.view_time = view_time;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            // Alias of is_receive
            public int getIs_finish() {
                return is_receive;
            }

            /**
             * Writes is_receive. For example, setIs_finish(1) makes getIs_receive() return 1, and
             * a later setIs_receive(0) makes getIs_finish() return 0.
             */
            public void setIs_finish(int is_finish) {
                this.is_receive = is_finish;
            }
        }

        /**
         * Member record with its own exp and a nested GroupLevelDTO. Inside this class that simple
         * name resolves to the inner class declared below, not to Data.GroupLevelDTO.
         */
        public static class MyUserinfoDTO {

            private String avatar;
            private String exp;
            /**
             * Text only; comparing expiry moments requires parsing this string first.
             */
            private String expire_time_fmt;
            /**
             * Refers to MyUserinfoDTO.GroupLevelDTO, whose level is an int. A value from
             * Data.getGroup_level cannot be assigned here without converting it.
             */
            private GroupLevelDTO group_level;
            private String join_day;
            private String nickname;
            private String userid;

            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public String getExp() {
                return exp;
            }

            public void setExp(String exp) {
                this.exp = exp;
            }

            public String getExpire_time_fmt() {
                return expire_time_fmt;
            }

            public void setExpire_time_fmt(String expire_time_fmt) {
                this.expire_time_fmt = expire_time_fmt;
            }

            public GroupLevelDTO getGroup_level() {
                return group_level;
            }

            public void setGroup_level(GroupLevelDTO group_level) {
                this.group_level = group_level;
            }

            public String getJoin_day() {
                return join_day;
            }

            public void setJoin_day(String join_day) {
                this.join_day = join_day;
            }

            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public String getUserid() {
                return userid;
            }

            public void setUserid(String userid) {
                this.userid = userid;
            }

            /**
             * Same three fields as Data.GroupLevelDTO, except that level is an int. It reads 0
             * when unset and can be used in arithmetic directly.
             */
            public static class GroupLevelDTO {

                private String exp;
                private int level;
                private String level_exp;

                public String getExp() {
                    return exp;
                }

                public void setExp(String exp) {
                    this.exp = exp;
                }

                public int getLevel() {
                    return level;
                }

                public void setLevel(int level) {
                    this.level = level;
                }

                public String getLevel_exp() {
                    return level_exp;
                }

                public void setLevel_exp(String level_exp) {
                    this.level_exp = level_exp;
                }
            }
        }

        /**
         * Basic user identity with every field as text; gender and usernumber are neither parsed
         * nor validated here.
         */
        public static class UserinfoDTO {

            private String avatar;
            private String gender;
            private String nickname;
            private String userid;
            private String usernumber;

            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public String getGender() {
                return gender;
            }

            public void setGender(String gender) {
                this.gender = gender;
            }

            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public String getUserid() {
                return userid;
            }

            public void setUserid(String userid) {
                this.userid = userid;
            }

            public String getUsernumber() {
                return usernumber;
            }

            public void setUsernumber(String usernumber) {
                this.usernumber = usernumber;
            }
        }

        /**
         * One entry of vip_list. price and length stay text, while pre_end_time is a long and
         * selected a boolean, defaulting to 0 and false.
         */
        public static class VipListDTO {

            private String id;
            private String info;
            private String length;
            private String name;
            /**
             * Numeric value kept beside the formatted pre_end_time_fmt. The class never derives
             * one from the other, so the two can disagree if set separately.
             */
            private long pre_end_time;
            private String pre_end_time_fmt;
            private String price;
            /**
             * Mutable selection state with an is-prefixed getter; it stays false until
             * setSelected(true) is called.
             */
            private boolean selected;
            private String unit;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getInfo() {
                return info;
            }

            public void setInfo(String info) {
                this.info = info;
            }

            public String getLength() {
                return length;
            }

            public void setLength(String length) {
                this.length = length;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public long getPre_end_time() {
                return pre_end_time;
            }

            public void setPre_end_time(long pre_end_time) {
                this.pre_end_time = pre_end_time;
            }

            public String getPre_end_time_fmt() {
                return pre_end_time_fmt;
            }

            public void setPre_end_time_fmt(String pre_end_time_fmt) {
                this.pre_end_time_fmt = pre_end_time_fmt;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public boolean isSelected() {
                return selected;
            }

            public void setSelected(boolean selected) {
                this.selected = selected;
            }

            public String getUnit() {
                return unit;
            }

            public void setUnit(String unit) {
                this.unit = unit;
            }
        }
    }
}
