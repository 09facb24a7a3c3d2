/*
 * Holds one list-style result: a list of entries, each wrapping a single user profile made of
 * plain fields with matching getters and setters, plus whatever the ResultBean parent carries.
 * Data flows one way: a caller fills the objects through the setters, and readers pull values back
 * through the getters. Nothing is computed except isLiving, which turns the integer is_live into a
 * boolean. Most profile values are held as String even where their names suggest counts or levels,
 * so any arithmetic or comparison is left to the code that reads them.
 */
package com.valbevo.live.bean;

import com.cyretor.du.base.module.bean.ResultBean;

import java.util.List;

/**
 * Adds only the data list to what ResultBean already defines, so any status or message fields come
 * from the parent and are not touched here.
 */
public class FansListBean extends ResultBean {

	/**
	 * Stays null until setData is called, so callers that iterate getData() must handle null as
	 * well as an empty list.
	 */
	private List<Data> data;

	/**
	 * Returns the stored list itself rather than a copy, so changes the caller makes to it are
	 * seen by every other reader of this bean.
	 */
	public List<Data> getData() {
		return data;
	}

	public void setData(List<Data> data) {
		this.data = data;
	}

	/**
	 * One entry in the list, holding nothing but a user reference, which is null until setUser is
	 * called.
	 */
	public static class Data {
		private User user;

		public User getUser() {
			return user;
		}

		public void setUser(User user) {
			this.user = user;
		}

		/**
		 * Flat profile record whose fields are split into two groups, one above the getters and
		 * one below them; Java lets a getter read a field declared further down, so the order has
		 * no effect.
		 */
		public static class User {
		    /**
		     * The int fields here (person_verify, is_follow, beibei_verify, is_live, haoyou_num)
		     * read as 0 when never set, so 0 cannot be told apart from an absent value.
		     */
		    private int person_verify;
		    private long birthday;
		    private String age;
		    private String gender;
		    private String hometown_city;
		    /**
		     * is_follow is an int while the similar is_no_play and onetoone_open are Strings, so a
		     * flag check must use == on one and string comparison on the others.
		     */
		    private int is_follow;
		    private String smf_type;
		    private String hometown_province;
		    private String JF_XNB;
		    private String job;
		    private String nickname;
		    /**
		     * Level and experience values such as starlevel, star_min_exp and rich_now_exp are
		     * Strings, so a progress figure like (now - min) / (max - min) needs parsing first,
		     * and a blank or non-numeric value will fail there.
		     */
		    private String starlevel;
		    private String anchor_rank_id;
		    private String rich_max_exp;
		    private String avatar;
		    private String star_max_exp;
		    private String constellation;
		    private String star_min_exp;
		    private String id;
		    private int beibei_verify;
		    private String emotion;
		    private String rich_min_exp;
		    private String reg_time;
		    private String im_uid;
		    private String star_now_exp;
		    private String exp;
		    /**
		     * May be null, so a chain such as getSwitchs().getPush_on() needs a null check on the
		     * middle object.
		     */
		    private Switchs switchs;
		    private String richlevel;
		    private String fans_num;
		    private String rank_id;
		    private String haoma;
		    private String user_head_id;
		    private String is_no_play;
		    private String follow_num;
		    private String viplevel;
		    private int is_live;
		    private String vip_util;
			private String summary;
		    /**
		     * Declared as Object, so any value can be stored; a reader must check its type before
		     * casting, or the cast throws ClassCastException.
		     */
		    private Object video_address_suffix;
			private int haoyou_num;
		    private String onetoone_money;
		    private String balance;
		    private String rich_now_exp;
			private String update_avatar_time;
			private String total_send_gift;
		    private String ticket;
		    private String onetoone_open;

			public String getAge() {
				return age;
			}

			/**
			 * Reads agentid, which is declared in the second field group further down the class.
			 */
			public String getAgentid() {
				return agentid;
			}

			public String getAnchor_rank_id() {
				return anchor_rank_id;
			}

			public String getAvatar() {
				return avatar;
			}

			public String getBalance() {
				return balance;
			}

			public int getBeibei_verify() {
				return beibei_verify;
			}

			public long getBirthday() {
				return birthday;
			}

			public String getConstellation() {
				return constellation;
			}

			public String getConsume_send_gift() {
				return consume_send_gift;
			}

			/**
			 * The wildcard type means elements can only be read back as Object; nothing in this
			 * class fixes what they are.
			 */
			public List<?> getDevices() {
				return devices;
			}

			public String getEmotion() {
				return emotion;
			}

			public String getExp() {
				return exp;
			}

			public String getFans_num() {
				return fans_num;
			}

			public String getFollow_num() {
				return follow_num;
			}

			public String getGender() {
				return gender;
			}

			public String getGuizhu() {
				return guizhu;
			}

			public String getGuizhu_vailddate() {
				return guizhu_vailddate;
			}

			public String getHaoma() {
				return haoma;
			}

			public int getHaoyou_num() {
				return haoyou_num;
			}

			public String getHometown_city() {
				return hometown_city;
			}

			public String getHometown_province() {
				return hometown_province;
			}

			public String getId() {
				return id;
			}

			public String getIm_sig() {
				return im_sig;
			}

			public String getIm_uid() {
				return im_uid;
			}

			public String getIs_chongzhi() {
				return is_chongzhi;
			}

			public int getIs_follow() {
				return is_follow;
			}

			public int getIs_live() {
				return is_live;
			}

			public String getIs_near_show() {
				return is_near_show;
			}

			public String getIs_no_play() {
				return is_no_play;
			}

			public String getIsblock() {
				return isblock;
			}

			public String getJF_XNB() {
				return JF_XNB;
			}

			public String getJob() {
				return job;
			}

			public String getLive_banner() {
				return live_banner;
			}

			public String getMsg_isread() {
				return msg_isread;
			}

			public String getNickname() {
				return nickname;
			}

			public List<?> getOauths() {
				return oauths;
			}

			public String getOnetoone_money() {
				return onetoone_money;
			}

			public String getOnetoone_open() {
				return onetoone_open;
			}

			public int getPerson_verify() {
				return person_verify;
			}

			public String getPush_video_add() {
				return push_video_add;
			}

			public String getPush_video_add2() {
				return push_video_add2;
			}

			public String getRank_id() {
				return rank_id;
			}

			public String getReg_time() {
				return reg_time;
			}

			public String getRich_max_exp() {
				return rich_max_exp;
			}

			public String getRich_min_exp() {
				return rich_min_exp;
			}

			public String getRich_now_exp() {
				return rich_now_exp;
			}

			public String getRichlevel() {
				return richlevel;
			}

			public String getSmf_type() {
				return smf_type;
			}

			public String getStar_max_exp() {
				return star_max_exp;
			}

			public String getStar_min_exp() {
				return star_min_exp;
			}

			public String getStar_now_exp() {
				return star_now_exp;
			}

			public String getStarlevel() {
				return starlevel;
			}

			public String getSummary() {
				return summary;
			}

			public Switchs getSwitchs() {
				return switchs;
			}

			public String getTicket() {
				return ticket;
			}

			public String getTotal_send_gift() {
				return total_send_gift;
			}

			public String getTotal_ticket() {
				return total_ticket;
			}

			public String getUnique_id() {
				return unique_id;
			}

			public String getUpdate_avatar_time() {
				return update_avatar_time;
			}

			public String getUser_head_id() {
				return user_head_id;
			}

			public Object getVideo_address_suffix() {
				return video_address_suffix;
			}

			public String getVip_util() {
				return vip_util;
			}

			public String getViplevel() {
				return viplevel;
			}

			public String getYinshen() {
				return yinshen;
			}

			/**
			 * Second group of fields; each has a getter above and a setter below, the same as the
			 * fields in the first group.
			 */
			private String live_banner;
		    private String total_ticket;
		    private String guizhu_vailddate;


		    private String agentid;
			private String guizhu;
			private String consume_send_gift;
			private String isblock;
			private String msg_isread;
			private String push_video_add;
			private String unique_id;
			private String im_sig;
			private String is_near_show;
			private String push_video_add2;
			/**
			 * Both lists use a wildcard element type, so their setters accept a list of any
			 * element type and keep it as given.
			 */
			private List<?> oauths;
			private List<?> devices;
			private String is_chongzhi;
			private String yinshen;
			/**
			 * Gives true only when is_live is exactly 1; for example setIs_live(1) makes it true,
			 * while 0, the unset default 0, 2 or -1 all fall to default and give false.
			 */
			public boolean isLiving(){
				switch (is_live){
					case 1:
						return true;
					default:return false;
				}
			}

			/**
			 * Setters store the argument as is, with no null, blank or format check, so a later
			 * getter returns exactly what was last set.
			 */
			public void setAge(String age) {
				this.age = age;
			}

			public void setAgentid(String agentid) {
				this.agentid = agentid;
			}

			public void setAnchor_rank_id(String anchor_rank_id) {
				this.anchor_rank_id = anchor_rank_id;
			}

			public void setAvatar(String avatar) {
				this.avatar = avatar;
			}

			public void setBalance(String balance) {
				this.balance = balance;
			}

			public void setBeibei_verify(int beibei_verify) {
				this.beibei_verify = beibei_verify;
			}

			public void setBirthday(long birthday) {
				this.birthday = birthday;
			}

			public void setConstellation(String constellation) {
				this.constellation = constellation;
			}

			public void setConsume_send_gift(String consume_send_gift) {
				this.consume_send_gift = consume_send_gift;
			}

			/**
			 * Keeps the passed list itself, so later changes the caller makes to that list show up
			 * through getDevices().
			 */
			public void setDevices(List<?> devices) {
				this.devices = devices;
			}

			public void setEmotion(String emotion) {
				this.emotion = emotion;
			}

			public void setExp(String exp) {
				this.exp = exp;
			}

			public void setFans_num(String fans_num) {
				this.fans_num = fans_num;
			}

			public void setFollow_num(String follow_num) {
				this.follow_num = follow_num;
			}

			public void setGender(String gender) {
				this.gender = gender;
			}

			public void setGuizhu(String guizhu) {
				this.guizhu = guizhu;
			}

			public void setGuizhu_vailddate(String guizhu_vailddate) {
				this.guizhu_vailddate = guizhu_vailddate;
			}

			public void setHaoma(String haoma) {
				this.haoma = haoma;
			}

			public void setHaoyou_num(int haoyou_num) {
				this.haoyou_num = haoyou_num;
			}

			public void setHometown_city(String hometown_city) {
				this.hometown_city = hometown_city;
			}

			public void setHometown_province(String hometown_province) {
				this.hometown_province = hometown_province;
			}

			public void setId(String id) {
				this.id = id;
			}

			public void setIm_sig(String im_sig) {
				this.im_sig = im_sig;
			}

			public void setIm_uid(String im_uid) {
				this.im_uid = im_uid;
			}

			public void setIs_chongzhi(String is_chongzhi) {
				this.is_chongzhi = is_chongzhi;
			}

			public void setIs_follow(int is_follow) {
				this.is_follow = is_follow;
			}

			/**
			 * The only way isLiving's answer changes; pass 1 for true and any other value for
			 * false.
			 */
			public void setIs_live(int is_live) {
				this.is_live = is_live;
			}

			public void setIs_near_show(String is_near_show) {
				this.is_near_show = is_near_show;
			}

			public void setIs_no_play(String is_no_play) {
				this.is_no_play = is_no_play;
			}

			public void setIsblock(String isblock) {
				this.isblock = isblock;
			}

			public void setJF_XNB(String JF_XNB) {
				this.JF_XNB = JF_XNB;
			}

			public void setJob(String job) {
				this.job = job;
			}

			public void setLive_banner(String live_banner) {
				this.live_banner = live_banner;
			}

			public void setMsg_isread(String msg_isread) {
				this.msg_isread = msg_isread;
			}

			public void setNickname(String nickname) {
				this.nickname = nickname;
			}

			public void setOauths(List<?> oauths) {
				this.oauths = oauths;
			}

			public void setOnetoone_money(String onetoone_money) {
				this.onetoone_money = onetoone_money;
			}

			public void setOnetoone_open(String onetoone_open) {
				this.onetoone_open = onetoone_open;
			}

			public void setPerson_verify(int person_verify) {
				this.person_verify = person_verify;
			}

			public void setPush_video_add(String push_video_add) {
				this.push_video_add = push_video_add;
			}

			public void setPush_video_add2(String push_video_add2) {
				this.push_video_add2 = push_video_add2;
			}

			public void setRank_id(String rank_id) {
				this.rank_id = rank_id;
			}

			public void setReg_time(String reg_time) {
				this.reg_time = reg_time;
			}

			public void setRich_max_exp(String rich_max_exp) {
				this.rich_max_exp = rich_max_exp;
			}

			public void setRich_min_exp(String rich_min_exp) {
				this.rich_min_exp = rich_min_exp;
			}

			public void setRich_now_exp(String rich_now_exp) {
				this.rich_now_exp = rich_now_exp;
			}

			public void setRichlevel(String richlevel) {
				this.richlevel = richlevel;
			}

			public void setSmf_type(String smf_type) {
				this.smf_type = smf_type;
			}

			public void setStar_max_exp(String star_max_exp) {
				this.star_max_exp = star_max_exp;
			}

			public void setStar_min_exp(String star_min_exp) {
				this.star_min_exp = star_min_exp;
			}

			public void setStar_now_exp(String star_now_exp) {
				this.star_now_exp = star_now_exp;
			}

			public void setStarlevel(String starlevel) {
				this.starlevel = starlevel;
			}

			public void setSummary(String summary) {
				this.summary = summary;
			}

			/**
			 * Accepts null, which getSwitchs() will then return.
			 */
			public void setSwitchs(Switchs switchs) {
				this.switchs = switchs;
			}

			public void setTicket(String ticket) {
				this.ticket = ticket;
			}

			public void setTotal_send_gift(String total_send_gift) {
				this.total_send_gift = total_send_gift;
			}

			public void setTotal_ticket(String total_ticket) {
				this.total_ticket = total_ticket;
			}

			public void setUnique_id(String unique_id) {
				this.unique_id = unique_id;
			}

			public void setUpdate_avatar_time(String update_avatar_time) {
				this.update_avatar_time = update_avatar_time;
			}

			public void setUser_head_id(String user_head_id) {
				this.user_head_id = user_head_id;
			}

			/**
			 * Any object is accepted, including null, with no check on its type.
			 */
			public void setVideo_address_suffix(Object video_address_suffix) {
				this.video_address_suffix = video_address_suffix;
			}

			public void setVip_util(String vip_util) {
				this.vip_util = vip_util;
			}

			public void setViplevel(String viplevel) {
				this.viplevel = viplevel;
			}

			public void setYinshen(String yinshen) {
				this.yinshen = yinshen;
			}

			/**
			 * Wraps a single push_on value; it is a nested class of User, so the setting sits one
			 * level below the profile fields.
			 */
			public static class Switchs {
				private String push_on;

				/**
				 * Returns the raw String, or null if never set; nothing here turns it into a
				 * boolean, so the reader decides which values mean on.
				 */
				public String getPush_on() {
					return push_on;
				}

				public void setPush_on(String push_on) {
					this.push_on = push_on;
				}
			}
		}

	}

}
