/*
 * Holds gift record data as plain nested beans: the outer object inherits from ResultBean and
 * carries a list of ItemsDTO records, each linking one ConsumerDTO, one ItemDTO and a few strings
 * of its own. Nothing here computes or checks a value; every getter returns its field as stored
 * and every setter overwrites it, so parsing, null checks and range checks fall to the caller.
 * Most values, including numeric-looking ones, are Strings that stay null until set, while the few
 * int and boolean fields read as 0 or false when never set.
 */
package com.valbevo.live.bean;

import com.cyretor.du.base.module.bean.ResultBean;

import java.util.List;

/**
 * <p>
 * 人的某些礼物收入流水
 */
public class BillReceivedGiftRecordBean extends ResultBean {

    /**
     * Null until setItems is called, and getItems then returns that null, so a loop over
     * getItems() needs a null check first. The setter keeps the caller's list itself rather than a
     * copy, so later adds or removes on that list show through getItems.
     */
    private List<ItemsDTO> items;

    public List<ItemsDTO> getItems() {
        return items;
    }

    public void setItems(List<ItemsDTO> items) {
        this.items = items;
    }

    /**
     * One record of the list; as a static nested class it can be built as new
     * BillReceivedGiftRecordBean.ItemsDTO() without an outer instance, and it shares no state with
     * the outer object or with other records.
     */
    public static class ItemsDTO {

        /**
         * Either reference may be null for a record whose consumer or item was never set, so a
         * chain such as getConsumer().getNickname() throws NullPointerException in that case.
         */
        private ConsumerDTO consumer;
        private ItemDTO item;
        private String id;
        /**
         * Counts are kept as text, so arithmetic needs parsing: Integer.parseInt("3") gives 3,
         * while a null or empty value makes Integer.parseInt throw NumberFormatException.
         */
        private String item_num;
        /**
         * Stored and returned unchanged; if text with decimals such as "18.0000" is set here,
         * Integer.parseInt rejects it with NumberFormatException while Double.parseDouble yields
         * 18.0, so the parser must match the text.
         */
        private String receiver_got_ticket;
        /**
         * The two creation strings are independent fields: setting one leaves the other untouched,
         * and nothing here keeps them consistent or converts between them.
         */
        private String created_at;
        private String created_at2;

        public ConsumerDTO getConsumer() {
            return consumer;
        }

        public void setConsumer(ConsumerDTO consumer) {
            this.consumer = consumer;
        }

        public ItemDTO getItem() {
            return item;
        }

        public void setItem(ItemDTO item) {
            this.item = item;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getItem_num() {
            return item_num;
        }

        public void setItem_num(String item_num) {
            this.item_num = item_num;
        }

        public String getReceiver_got_ticket() {
            return receiver_got_ticket;
        }

        public void setReceiver_got_ticket(String receiver_got_ticket) {
            this.receiver_got_ticket = receiver_got_ticket;
        }

        public String getCreated_at() {
            return created_at;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public String getCreated_at2() {
            return created_at2;
        }

        public void setCreated_at2(String created_at2) {
            this.created_at2 = created_at2;
        }

        /**
         * Flat holder reached through ItemsDTO.getConsumer(): 64 fields, mostly String, plus six
         * int fields, two List<?> fields, one Object field and one nested SwitchsDTO, each with a
         * plain getter and setter.
         */
        public static class ConsumerDTO {

            private String id;
            /**
             * The upper-case spelling is kept as it stands, and the accessor pair getJF_XNB and
             * setJF_XNB follows it exactly; anything that matches fields or accessors by name
             * depends on this spelling.
             */
            private String JF_XNB;
            private String user_head_id;
            private String nickname;
            /**
             * Level and count values such as richlevel, starlevel, follow_num and fans_num are
             * text; comparing them as Strings gives lexical order, where "9".compareTo("10") is
             * positive, so parse them to numbers before ordering or summing.
             */
            private String richlevel;
            private String total_ticket;
            private String total_send_gift;
            private String consume_send_gift;
            private String starlevel;
            private String ticket;
            /**
             * Unlike most fields here these flags and counters are int, so when never set they
             * read 0, indistinguishable from a 0 set on purpose, whereas the String fields read
             * null when unset.
             */
            private int person_verify;
            private int beibei_verify;
            private int is_follow;
            private String follow_num;
            private String fans_num;
            /**
             * is_live is an int but isblock, is_near_show, is_chongzhi and is_no_play below are
             * Strings, so a test written as getIs_live() == 1 cannot be reused for them; those
             * need a String comparison such as "1".equals(getIsblock()), which also returns false
             * on null instead of throwing.
             */
            private int is_live;
            private int haoyou_num;
            private String push_video_add;
            private String agentid;
            /**
             * balance is text like the other amounts; for decimal text such as "18.0000", new
             * BigDecimal keeps all four decimal places while Double.parseDouble gives the binary
             * value 18.0.
             */
            private String balance;
            private String exp;
            private String avatar;
            private String vip_util;
            private String gender;
            private String yinshen;
            private String emotion;
            private String rank_id;
            private String anchor_rank_id;
            private String summary;
            private String reg_time;
            /**
             * birthday is an int while age and reg_time are Strings, so the three cannot be
             * compared without converting; an int also caps at 2147483647, so any larger number
             * cannot be stored here.
             */
            private int birthday;
            private String age;
            private String constellation;
            private String job;
            private String hometown_province;
            private String hometown_city;
            private String viplevel;
            private String guizhu;
            private String guizhu_vailddate;
            private String haoma;
            private String isblock;
            private String is_near_show;
            private String live_banner;
            private String onetoone_open;
            private String onetoone_money;
            private String is_chongzhi;
            /**
             * The rich and star exp bounds are six separate Strings; nothing checks that a min is
             * not above its max or that the now value lies between them, so code that derives a
             * ratio from them must parse each one and guard against a zero or negative span before
             * dividing.
             */
            private String rich_min_exp;
            private String rich_max_exp;
            private String rich_now_exp;
            private String star_min_exp;
            private String star_max_exp;
            private String star_now_exp;
            private String is_no_play;
            private String update_avatar_time;
            /**
             * Elements of devices and oauths are untyped: through List<?> they read only as
             * Object, the compiler rejects adding anything but null, and a cast to a concrete
             * element type is unchecked and can fail with ClassCastException when an element is
             * read.
             */
            private List<?> devices;
            /**
             * Declared as Object, so it can hold any type; callers need an instanceof check before
             * casting, and calling toString() on it throws NullPointerException when it was never
             * set.
             */
            private Object video_address_suffix;
            /**
             * im_uid and im_sig are held as given and set separately; setting one leaves the other
             * unchanged, so nothing here keeps the pair in step.
             */
            private String im_uid;
            private String im_sig;
            private String smf_type;
            private String push_video_add2;
            private String msg_isread;
            /**
             * Null until setSwitchs is called, so getSwitchs().getPush_on() must check the first
             * call's result before making the second.
             */
            private SwitchsDTO switchs;
            private String unique_id;
            private List<?> oauths;

            /**
             * Every accessor in ConsumerDTO reads or writes exactly one field with no side
             * effects, so the order in which setters are called does not matter.
             */
            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getJF_XNB() {
                return JF_XNB;
            }

            public void setJF_XNB(String JF_XNB) {
                this.JF_XNB = JF_XNB;
            }

            public String getUser_head_id() {
                return user_head_id;
            }

            public void setUser_head_id(String user_head_id) {
                this.user_head_id = user_head_id;
            }

            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public String getRichlevel() {
                return richlevel;
            }

            public void setRichlevel(String richlevel) {
                this.richlevel = richlevel;
            }

            public String getTotal_ticket() {
                return total_ticket;
            }

            public void setTotal_ticket(String total_ticket) {
                this.total_ticket = total_ticket;
            }

            public String getTotal_send_gift() {
                return total_send_gift;
            }

            public void setTotal_send_gift(String total_send_gift) {
                this.total_send_gift = total_send_gift;
            }

            public String getConsume_send_gift() {
                return consume_send_gift;
            }

            public void setConsume_send_gift(String consume_send_gift) {
                this.consume_send_gift = consume_send_gift;
            }

            public String getStarlevel() {
                return starlevel;
            }

            public void setStarlevel(String starlevel) {
                this.starlevel = starlevel;
            }

            public String getTicket() {
                return ticket;
            }

            public void setTicket(String ticket) {
                this.ticket = ticket;
            }

            public int getPerson_verify() {
                return person_verify;
            }

            public void setPerson_verify(int person_verify) {
                this.person_verify = person_verify;
            }

            public int getBeibei_verify() {
                return beibei_verify;
            }

            public void setBeibei_verify(int beibei_verify) {
                this.beibei_verify = beibei_verify;
            }

            public int getIs_follow() {
                return is_follow;
            }

            public void setIs_follow(int is_follow) {
                this.is_follow = is_follow;
            }

            public String getFollow_num() {
                return follow_num;
            }

            public void setFollow_num(String follow_num) {
                this.follow_num = follow_num;
            }

            public String getFans_num() {
                return fans_num;
            }

            public void setFans_num(String fans_num) {
                this.fans_num = fans_num;
            }

            public int getIs_live() {
                return is_live;
            }

            public void setIs_live(int is_live) {
                this.is_live = is_live;
            }

            public int getHaoyou_num() {
                return haoyou_num;
            }

            public void setHaoyou_num(int haoyou_num) {
                this.haoyou_num = haoyou_num;
            }

            public String getPush_video_add() {
                return push_video_add;
            }

            public void setPush_video_add(String push_video_add) {
                this.push_video_add = push_video_add;
            }

            public String getAgentid() {
                return agentid;
            }

            public void setAgentid(String agentid) {
                this.agentid = agentid;
            }

            public String getBalance() {
                return balance;
            }

            public void setBalance(String balance) {
                this.balance = balance;
            }

            public String getExp() {
                return exp;
            }

            public void setExp(String exp) {
                this.exp = exp;
            }

            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public String getVip_util() {
                return vip_util;
            }

            public void setVip_util(String vip_util) {
                this.vip_util = vip_util;
            }

            public String getGender() {
                return gender;
            }

            public void setGender(String gender) {
                this.gender = gender;
            }

            public String getYinshen() {
                return yinshen;
            }

            public void setYinshen(String yinshen) {
                this.yinshen = yinshen;
            }

            public String getEmotion() {
                return emotion;
            }

            public void setEmotion(String emotion) {
                this.emotion = emotion;
            }

            public String getRank_id() {
                return rank_id;
            }

            public void setRank_id(String rank_id) {
                this.rank_id = rank_id;
            }

            public String getAnchor_rank_id() {
                return anchor_rank_id;
            }

            public void setAnchor_rank_id(String anchor_rank_id) {
                this.anchor_rank_id = anchor_rank_id;
            }

            public String getSummary() {
                return summary;
            }

            public void setSummary(String summary) {
                this.summary = summary;
            }

            public String getReg_time() {
                return reg_time;
            }

            public void setReg_time(String reg_time) {
                this.reg_time = reg_time;
            }

            public int getBirthday() {
                return birthday;
            }

            public void setBirthday(int birthday) {
                this.birthday = birthday;
            }

            public String getAge() {
                return age;
            }

            public void setAge(String age) {
                this.age = age;
            }

            public String getConstellation() {
                return constellation;
            }

            public void setConstellation(String constellation) {
                this.constellation = constellation;
            }

            public String getJob() {
                return job;
            }

            public void setJob(String job) {
                this.job = job;
            }

            public String getHometown_province() {
                return hometown_province;
            }

            public void setHometown_province(String hometown_province) {
                this.hometown_province = hometown_province;
            }

            public String getHometown_city() {
                return hometown_city;
            }

            public void setHometown_city(String hometown_city) {
                this.hometown_city = hometown_city;
            }

            public String getViplevel() {
                return viplevel;
            }

            public void setViplevel(String viplevel) {
                this.viplevel = viplevel;
            }

            public String getGuizhu() {
                return guizhu;
            }

            public void setGuizhu(String guizhu) {
                this.guizhu = guizhu;
            }

            public String getGuizhu_vailddate() {
                return guizhu_vailddate;
            }

            public void setGuizhu_vailddate(String guizhu_vailddate) {
                this.guizhu_vailddate = guizhu_vailddate;
            }

            public String getHaoma() {
                return haoma;
            }

            public void setHaoma(String haoma) {
                this.haoma = haoma;
            }

            public String getIsblock() {
                return isblock;
            }

            public void setIsblock(String isblock) {
                this.isblock = isblock;
            }

            public String getIs_near_show() {
                return is_near_show;
            }

            public void setIs_near_show(String is_near_show) {
                this.is_near_show = is_near_show;
            }

            public String getLive_banner() {
                return live_banner;
            }

            public void setLive_banner(String live_banner) {
                this.live_banner = live_banner;
            }

            public String getOnetoone_open() {
                return onetoone_open;
            }

            public void setOnetoone_open(String onetoone_open) {
                this.onetoone_open = onetoone_open;
            }

            public String getOnetoone_money() {
                return onetoone_money;
            }

            public void setOnetoone_money(String onetoone_money) {
                this.onetoone_money = onetoone_money;
            }

            public String getIs_chongzhi() {
                return is_chongzhi;
            }

            public void setIs_chongzhi(String is_chongzhi) {
                this.is_chongzhi = is_chongzhi;
            }

            public String getRich_min_exp() {
                return rich_min_exp;
            }

            public void setRich_min_exp(String rich_min_exp) {
                this.rich_min_exp = rich_min_exp;
            }

            public String getRich_max_exp() {
                return rich_max_exp;
            }

            public void setRich_max_exp(String rich_max_exp) {
                this.rich_max_exp = rich_max_exp;
            }

            public String getRich_now_exp() {
                return rich_now_exp;
            }

            public void setRich_now_exp(String rich_now_exp) {
                this.rich_now_exp = rich_now_exp;
            }

            public String getStar_min_exp() {
                return star_min_exp;
            }

            public void setStar_min_exp(String star_min_exp) {
                this.star_min_exp = star_min_exp;
            }

            public String getStar_max_exp() {
                return star_max_exp;
            }

            public void setStar_max_exp(String star_max_exp) {
                this.star_max_exp = star_max_exp;
            }

            public String getStar_now_exp() {
                return star_now_exp;
            }

            public void setStar_now_exp(String star_now_exp) {
                this.star_now_exp = star_now_exp;
            }

            public String getIs_no_play() {
                return is_no_play;
            }

            public void setIs_no_play(String is_no_play) {
                this.is_no_play = is_no_play;
            }

            public String getUpdate_avatar_time() {
                return update_avatar_time;
            }

            public void setUpdate_avatar_time(String update_avatar_time) {
                this.update_avatar_time = update_avatar_time;
            }

            /**
             * Returns the stored list itself, so changes a caller makes through it, such as remove
             * or clear, also change what later callers see.
             */
            public List<?> getDevices() {
                return devices;
            }

            public void setDevices(List<?> devices) {
                this.devices = devices;
            }

            public Object getVideo_address_suffix() {
                return video_address_suffix;
            }

            public void setVideo_address_suffix(Object video_address_suffix) {
                this.video_address_suffix = video_address_suffix;
            }

            public String getIm_uid() {
                return im_uid;
            }

            public void setIm_uid(String im_uid) {
                this.im_uid = im_uid;
            }

            public String getIm_sig() {
                return im_sig;
            }

            public void setIm_sig(String im_sig) {
                this.im_sig = im_sig;
            }

            public String getSmf_type() {
                return smf_type;
            }

            public void setSmf_type(String smf_type) {
                this.smf_type = smf_type;
            }

            public SwitchsDTO getSwitchs() {
                return switchs;
            }

            public void setSwitchs(SwitchsDTO switchs) {
                this.switchs = switchs;
            }

            public String getUnique_id() {
                return unique_id;
            }

            public void setUnique_id(String unique_id) {
                this.unique_id = unique_id;
            }

            public String getPush_video_add2() {
                return push_video_add2;
            }

            public void setPush_video_add2(String push_video_add2) {
                this.push_video_add2 = push_video_add2;
            }

            public String getMsg_isread() {
                return msg_isread;
            }

            public void setMsg_isread(String msg_isread) {
                this.msg_isread = msg_isread;
            }

            public List<?> getOauths() {
                return oauths;
            }

            public void setOauths(List<?> oauths) {
                this.oauths = oauths;
            }

            /**
             * Holds a single String; several ConsumerDTO objects may point to one instance or each
             * have their own, since the setter stores whatever reference it is given.
             */
            public static class SwitchsDTO {
                private String push_on;

                public String getPush_on() {
                    return push_on;
                }

                public void setPush_on(String push_on) {
                    this.push_on = push_on;
                }
            }
        }

        /**
         * Gift description reached through ItemsDTO.getItem(); like the other nested types it only
         * stores and returns values and does no parsing.
         */
        public static class ItemDTO {
            /**
             * id : 2
             * giftcateid : 0
             * name : 女神爱玩球
             * intr : 绅士都追求的女孩
             * icon : /Public/img/upload/image/gift/20210608/60bf4f7c1e362.gif
             * uptime : 1716540328
             * price : 18.0000
             * sender_animation : 17
             * need_vip : 0
             * need_exp : 1
             * animation :
             * exp : 1
             * replace_image : []
             * gift_key : []
             * is_activity : false
             * is_star : false
             * svga_mode :
             * newpwd :
             */

            private String id;
            /**
             * Identifiers are kept as text, so "2".equals(other) is the comparison to use; == on
             * two Strings compares references and can be false for equal text.
             */
            private String giftcateid;
            private String name;
            private String intr;
            private String icon;
            /**
             * uptime is text; a digits-only value above 2147483647 makes Integer.parseInt throw
             * NumberFormatException, so Long.parseLong is the wider choice when a number is
             * needed.
             */
            private String uptime;
            /**
             * Price is text with decimals in the sample above, so Integer.parseInt("18.0000")
             * throws NumberFormatException, Double.parseDouble gives 18.0 and new
             * BigDecimal("18.0000") keeps scale 4; choose the parser to match how the value is
             * used.
             */
            private String price;
            private String sender_animation;
            /**
             * need_vip, need_exp and exp are ints and read 0 when never set, the same as an
             * explicit 0, so a 0 does not show whether the value was present.
             */
            private int need_vip;
            private int need_exp;
            private String animation;
            private int exp;
            /**
             * Both booleans default to false when never set; their getters are named isIs_activity
             * and isIs_star, which bean introspection maps back to properties named is_activity
             * and is_star.
             */
            private boolean is_activity;
            private boolean is_star;
            private String svga_mode;
            private String newpwd;
            /**
             * In the sample above both lists appear as [], an empty list, which differs from null:
             * a null here means the setter was never called, and size() on it throws
             * NullPointerException.
             */
            private List<?> replace_image;
            private List<?> gift_key;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getGiftcateid() {
                return giftcateid;
            }

            public void setGiftcateid(String giftcateid) {
                this.giftcateid = giftcateid;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getIntr() {
                return intr;
            }

            public void setIntr(String intr) {
                this.intr = intr;
            }

            public String getIcon() {
                return icon;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }

            public String getUptime() {
                return uptime;
            }

            public void setUptime(String uptime) {
                this.uptime = uptime;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getSender_animation() {
                return sender_animation;
            }

            public void setSender_animation(String sender_animation) {
                this.sender_animation = sender_animation;
            }

            public int getNeed_vip() {
                return need_vip;
            }

            public void setNeed_vip(int need_vip) {
                this.need_vip = need_vip;
            }

            public int getNeed_exp() {
                return need_exp;
            }

            public void setNeed_exp(int need_exp) {
                this.need_exp = need_exp;
            }

            public String getAnimation() {
                return animation;
            }

            public void setAnimation(String animation) {
                this.animation = animation;
            }

            public int getExp() {
                return exp;
            }

            public void setExp(int exp) {
                this.exp = exp;
            }

            public boolean isIs_activity() {
                return is_activity;
            }

            public void setIs_activity(boolean is_activity) {
                this.is_activity = is_activity;
            }

            public boolean isIs_star() {
                return is_star;
            }

            public void setIs_star(boolean is_star) {
                this.is_star = is_star;
            }

            public String getSvga_mode() {
                return svga_mode;
            }

            public void setSvga_mode(String svga_mode) {
                this.svga_mode = svga_mode;
            }

            public String getNewpwd() {
                return newpwd;
            }

            public void setNewpwd(String newpwd) {
                this.newpwd = newpwd;
            }

            public List<?> getReplace_image() {
                return replace_image;
            }

            public void setReplace_image(List<?> replace_image) {
                this.replace_image = replace_image;
            }

            public List<?> getGift_key() {
                return gift_key;
            }

            public void setGift_key(List<?> gift_key) {
                this.gift_key = gift_key;
            }
        }
    }
}
