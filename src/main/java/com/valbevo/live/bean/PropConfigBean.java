/*
 * Holds one nested configuration payload with four groups: a flat list of Gift entries and three
 * category objects (Head, Horse, Title). Each category object wraps its own item list. The classes
 * are plain getters and setters with no logic, and every field stays null, zero or false until
 * set. Similar fields use different types across the classes: type_name and animation are Object
 * in Gift but String elsewhere. Most prices and durations are Strings, while the need_vip and
 * need_exp thresholds are ints. Code handling several groups together has to allow for these
 * differences.
 */
package com.valbevo.live.bean;

import com.cyretor.du.base.module.bean.ResultBean;

import java.util.List;

/**
 * Adds only the data object to what ResultBean carries.
 */
public class PropConfigBean extends ResultBean {

  /**
   * Null until setData runs, so any getData().getGift() chain needs a null check first.
   */
  private Data data;

  public Data getData() {
    return data;
  }

  public void setData(Data data) {
    this.data = data;
  }

  /**
   * Gift is a bare list here, while Head, Horse and Title are single objects that each hold a
   * list. Reaching the items therefore takes one call for gifts and two calls for the other
   * groups.
   */
  public static class Data {
    private List<Gift> gift;

    private Head head;

    private Horse horse;

    private Title title;

    public List<Gift> getGift() {
      return gift;
    }

    public Head getHead() {
      return head;
    }

    public Horse getHorse() {
      return horse;
    }

    public Title getTitle() {
      return title;
    }

    public void setGift(List<Gift> gift) {
      this.gift = gift;
    }

    public void setHead(Head head) {
      this.head = head;
    }

    public void setHorse(Horse horse) {
      this.horse = horse;
    }

    public void setTitle(Title title) {
      this.title = title;
    }

    /**
     * One gift entry. Unlike the Head, Horse and Title item classes, it carries exp, the
     * is_activity and is_star flags, and three Object-typed fields.
     */
    public static class Gift {
      /**
       * Declared as Object, so its runtime type depends entirely on what was assigned. Readers
       * must check with instanceof before casting, and null is possible.
       */
      private Object animation;

      /**
       * A primitive int, so an unset value reads as 0 rather than null.
       */
      private int exp;

      private String giftcateid;

      private String icon;

      private String id;

      private String intr;

      private String name;

      private String newpwd;

      /**
       * The price is a String, so totals or comparisons need parsing. Null or non-numeric text
       * must be handled before any arithmetic.
       */
      private String price;

      private String sender_animation;

      /**
       * Object-typed like animation, so the same instanceof check applies before use.
       */
      private Object tag;

      private String type;

      /**
       * Object here but String in HeadData, HorsesData and TitleData. Shared code must convert it,
       * for example with String.valueOf, which turns null into the text "null" rather than an
       * empty value.
       */
      private Object type_name;

      private String uptime;

      /**
       * Both flags are primitive booleans that default to false. Their getters follow the isIs_
       * naming produced by the field names.
       */
      private boolean is_activity;

      /**
       * need_vip and need_exp are ints defaulting to 0. An unset threshold therefore cannot be
       * told apart from an explicit 0, and both read as no requirement if compared with
       * greater-or-equal.
       */
      private int need_vip;

      private int need_exp;

      private boolean is_star;

      public Object getAnimation() {
        return animation;
      }

      public int getExp() {
        return exp;
      }

      public String getGiftcateid() {
        return giftcateid;
      }

      public String getIcon() {
        return icon;
      }

      public String getId() {
        return id;
      }

      public String getIntr() {
        return intr;
      }

      public String getName() {
        return name;
      }

      public int getNeed_exp() {
        return need_exp;
      }

      public int getNeed_vip() {
        return need_vip;
      }

      public String getNewpwd() {
        return newpwd;
      }

      public String getPrice() {
        return price;
      }

      public String getSender_animation() {
        return sender_animation;
      }

      public Object getTag() {
        return tag;
      }

      public String getType() {
        return type;
      }

      public Object getType_name() {
        return type_name;
      }

      public String getUptime() {
        return uptime;
      }

      public boolean isIs_activity() {
        return is_activity;
      }

      public boolean isIs_star() {
        return is_star;
      }

      public void setAnimation(Object animation) {
        this.animation = animation;
      }

      public void setExp(int exp) {
        this.exp = exp;
      }

      public void setGiftcateid(String giftcateid) {
        this.giftcateid = giftcateid;
      }

      public void setIcon(String icon) {
        this.icon = icon;
      }

      public void setId(String id) {
        this.id = id;
      }

      public void setIntr(String intr) {
        this.intr = intr;
      }

      public void setIs_activity(boolean is_activity) {
        this.is_activity = is_activity;
      }

      public void setIs_star(boolean is_star) {
        this.is_star = is_star;
      }

      public void setName(String name) {
        this.name = name;
      }

      public void setNeed_exp(int need_exp) {
        this.need_exp = need_exp;
      }

      public void setNeed_vip(int need_vip) {
        this.need_vip = need_vip;
      }

      public void setNewpwd(String newpwd) {
        this.newpwd = newpwd;
      }

      public void setPrice(String price) {
        this.price = price;
      }

      public void setSender_animation(String sender_animation) {
        this.sender_animation = sender_animation;
      }

      public void setTag(Object tag) {
        this.tag = tag;
      }

      public void setType(String type) {
        this.type = type;
      }

      public void setType_name(Object type_name) {
        this.type_name = type_name;
      }

      public void setUptime(String uptime) {
        this.uptime = uptime;
      }
    }

    /**
     * A category header made of id, images, name and type, plus the list of its items. It shares
     * this shape with Title but is an unrelated type.
     */
    public static class Head {
      private String id;

      private String images;

      private String name;

      private String type;

      /**
       * The item list is null until set, so check it before iterating even when the header fields
       * are filled.
       */
      private List<HeadData> data;

      public List<HeadData> getData() {
        return data;
      }

      public String getId() {
        return id;
      }

      public String getImages() {
        return images;
      }

      public String getName() {
        return name;
      }

      public String getType() {
        return type;
      }

      public void setData(List<HeadData> data) {
        this.data = data;
      }

      public void setId(String id) {
        this.id = id;
      }

      public void setImages(String images) {
        this.images = images;
      }

      public void setName(String name) {
        this.name = name;
      }

      public void setType(String type) {
        this.type = type;
      }

      /**
       * One item in the Head category. It has the same fields as TitleData plus is_show.
       */
      public static class HeadData {
        private String id;

        private String name;

        private String info;

        private String images;

        private String type;

        private String type_name;

        private String price;

        /**
         * The duration is split into a value and a unit, both as Strings. Displaying or computing
         * it needs both; for example, "30" alone does not say which unit applies.
         */
        private String aging;

        private String aging_unit;

        private String credit;

        /**
         * A String rather than a boolean, so tests on it must compare exact text with equals and
         * must treat null as a separate case.
         */
        private String is_show;

        private int need_vip;

        private int need_exp;

        public String getAging() {
          return aging;
        }

        public String getAging_unit() {
          return aging_unit;
        }

        public String getCredit() {
          return credit;
        }

        public String getId() {
          return id;
        }

        public String getImages() {
          return images;
        }

        public String getInfo() {
          return info;
        }

        public String getIs_show() {
          return is_show;
        }

        public String getName() {
          return name;
        }

        public int getNeed_exp() {
          return need_exp;
        }

        public int getNeed_vip() {
          return need_vip;
        }

        public String getPrice() {
          return price;
        }

        public String getType() {
          return type;
        }

        public String getType_name() {
          return type_name;
        }

        public void setAging(String aging) {
          this.aging = aging;
        }

        public void setAging_unit(String aging_unit) {
          this.aging_unit = aging_unit;
        }

        public void setCredit(String credit) {
          this.credit = credit;
        }

        public void setId(String id) {
          this.id = id;
        }

        public void setImages(String images) {
          this.images = images;
        }

        public void setInfo(String info) {
          this.info = info;
        }

        public void setIs_show(String is_show) {
          this.is_show = is_show;
        }

        public void setName(String name) {
          this.name = name;
        }

        public void setNeed_exp(int need_exp) {
          this.need_exp = need_exp;
        }

        public void setNeed_vip(int need_vip) {
          this.need_vip = need_vip;
        }

        public void setPrice(String price) {
          this.price = price;
        }

        public void setType(String type) {
          this.type = type;
        }

        public void setType_name(String type_name) {
          this.type_name = type_name;
        }
      }
    }

    /**
     * Same header fields as Head and Title, but the item list is named horses rather than data. A
     * loop over all three categories cannot call the same getter on each.
     */
    public static class Horse {
      private String id;

      private String images;

      private String name;

      private String type;

      /**
       * Null until setHorses runs; check before iterating.
       */
      private List<HorsesData> horses;

      public List<HorsesData> getHorses() {
        return horses;
      }

      public String getId() {
        return id;
      }

      public String getImages() {
        return images;
      }

      public String getName() {
        return name;
      }

      public String getType() {
        return type;
      }

      public void setHorses(List<HorsesData> horses) {
        this.horses = horses;
      }

      public void setId(String id) {
        this.id = id;
      }

      public void setImages(String images) {
        this.images = images;
      }

      public void setName(String name) {
        this.name = name;
      }

      public void setType(String type) {
        this.type = type;
      }

      /**
       * One item in the Horse category. It has more fields than HeadData or TitleData: gift_key,
       * intr, replace_image, uptime, newpwd, animation and icon.
       */
      public static class HorsesData {
        private String id;

        private String gift_key;

        private String name;

        private String intr;

        private String info;

        private String images;

        private String replace_image;

        private String type;

        private String type_name;

        private String price;

        private String uptime;

        private String newpwd;

        private String aging;

        private String aging_unit;

        /**
         * A String here, whereas Gift.animation is an Object, so the two cannot be passed to the
         * same typed handler without conversion.
         */
        private String animation;

        private String icon;

        /**
         * Same default-zero behaviour as the Gift thresholds: an unset value reads as 0.
         */
        private int need_vip;

        private int need_exp;

        public String getAging() {
          return aging;
        }

        public String getAging_unit() {
          return aging_unit;
        }

        public String getAnimation() {
          return animation;
        }

        public String getGift_key() {
          return gift_key;
        }

        public String getIcon() {
          return icon;
        }

        public String getId() {
          return id;
        }

        public String getImages() {
          return images;
        }

        public String getInfo() {
          return info;
        }

        public String getIntr() {
          return intr;
        }

        public String getName() {
          return name;
        }

        public int getNeed_exp() {
          return need_exp;
        }

        public int getNeed_vip() {
          return need_vip;
        }

        public String getNewpwd() {
          return newpwd;
        }

        public String getPrice() {
          return price;
        }

        public String getReplace_image() {
          return replace_image;
        }

        public String getType() {
          return type;
        }

        public String getType_name() {
          return type_name;
        }

        public String getUptime() {
          return uptime;
        }

        public void setAging(String aging) {
          this.aging = aging;
        }

        public void setAging_unit(String aging_unit) {
          this.aging_unit = aging_unit;
        }

        public void setAnimation(String animation) {
          this.animation = animation;
        }

        public void setGift_key(String gift_key) {
          this.gift_key = gift_key;
        }

        public void setIcon(String icon) {
          this.icon = icon;
        }

        public void setId(String id) {
          this.id = id;
        }

        public void setImages(String images) {
          this.images = images;
        }

        public void setInfo(String info) {
          this.info = info;
        }

        public void setIntr(String intr) {
          this.intr = intr;
        }

        public void setName(String name) {
          this.name = name;
        }

        public void setNeed_exp(int need_exp) {
          this.need_exp = need_exp;
        }

        public void setNeed_vip(int need_vip) {
          this.need_vip = need_vip;
        }

        public void setNewpwd(String newpwd) {
          this.newpwd = newpwd;
        }

        public void setPrice(String price) {
          this.price = price;
        }

        public void setReplace_image(String replace_image) {
          this.replace_image = replace_image;
        }

        public void setType(String type) {
          this.type = type;
        }

        public void setType_name(String type_name) {
          this.type_name = type_name;
        }

        public void setUptime(String uptime) {
          this.uptime = uptime;
        }
      }
    }

    /**
     * Same shape and getters as Head, including a list named data. It is still a separate type, so
     * code written for Head will not accept it.
     */
    public static class Title {
      private String id;

      private String images;

      private String name;

      private String type;

      private List<TitleData> data;

      public List<TitleData> getData() {
        return data;
      }

      public String getId() {
        return id;
      }

      public String getImages() {
        return images;
      }

      public String getName() {
        return name;
      }

      public String getType() {
        return type;
      }

      public void setData(List<TitleData> data) {
        this.data = data;
      }

      public void setId(String id) {
        this.id = id;
      }

      public void setImages(String images) {
        this.images = images;
      }

      public void setName(String name) {
        this.name = name;
      }

      public void setType(String type) {
        this.type = type;
      }

      /**
       * One item in the Title category, with the HeadData fields minus is_show.
       */
      public static class TitleData {
        private String id;

        private String name;

        private String info;

        private String images;

        private String type;

        private String type_name;

        private String price;

        private String aging;

        private String aging_unit;

        /**
         * Held as a String like price, so it needs parsing before any arithmetic.
         */
        private String credit;

        private int need_vip;

        private int need_exp;

        public String getAging() {
          return aging;
        }

        public String getAging_unit() {
          return aging_unit;
        }

        public String getCredit() {
          return credit;
        }

        public String getId() {
          return id;
        }

        public String getImages() {
          return images;
        }

        public String getInfo() {
          return info;
        }

        public String getName() {
          return name;
        }

        public int getNeed_exp() {
          return need_exp;
        }

        public int getNeed_vip() {
          return need_vip;
        }

        public String getPrice() {
          return price;
        }

        public String getType() {
          return type;
        }

        public String getType_name() {
          return type_name;
        }

        public void setAging(String aging) {
          this.aging = aging;
        }

        public void setAging_unit(String aging_unit) {
          this.aging_unit = aging_unit;
        }

        public void setCredit(String credit) {
          this.credit = credit;
        }

        public void setId(String id) {
          this.id = id;
        }

        public void setImages(String images) {
          this.images = images;
        }

        public void setInfo(String info) {
          this.info = info;
        }

        public void setName(String name) {
          this.name = name;
        }

        public void setNeed_exp(int need_exp) {
          this.need_exp = need_exp;
        }

        public void setNeed_vip(int need_vip) {
          this.need_vip = need_vip;
        }

        public void setPrice(String price) {
          this.price = price;
        }

        public void setType(String type) {
          this.type = type;
        }

        public void setType_name(String type_name) {
          this.type_name = type_name;
        }
      }
    }
  }
}
