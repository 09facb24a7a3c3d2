/*
 * Wraps a ResultBean response around a list of gift entries and makes each entry Parcelable so it
 * can travel through Android intents or bundles. The Parcel constructor and writeToParcel handle
 * the same six string fields in the same order. CREATOR hands that constructor to the platform
 * when unparcelling.
 */
package com.valbevo.live.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.cyretor.du.base.module.bean.ResultBean;

import java.util.List;

public class PersonalGiftBean extends ResultBean {

    /**
     * Null when the response carries no list; each element is a Data record with string fields
     * only.
     */
    private List<Data> api_data;

    public List<Data> getApi_data() {
        return api_data;
    }

    public void setApi_data(List<Data> api_data) {
        this.api_data = api_data;
    }

    public static class Data implements Parcelable {
        private String giftname;
        private String giftid;
        private String giftimage;
        private String giftprice;
        private String icon;
        private String nums;

        /**
         * Reads fields in exactly the order writeToParcel writes them, since Parcel strings carry
         * no names. Reordering either method alone would put, for example, the gift id into
         * giftname.
         */
        public Data(Parcel parcel) {
            this.giftname = parcel.readString();
            this.giftid = parcel.readString();
            this.giftimage = parcel.readString();
            this.giftprice = parcel.readString();
            this.icon = parcel.readString();
            this.nums = parcel.readString();
        }

        public String getGiftid() {
            return giftid;
        }

        public String getGiftimage() {
            return giftimage;
        }

        public String getGiftname() {
            return giftname;
        }

        public String getGiftprice() {
            return giftprice;
        }

        public String getIcon() {
            return icon;
        }

        public String getNums() {
            return nums;
        }

        public void setGiftid(String giftid) {
            this.giftid = giftid;
        }

        public void setGiftimage(String giftimage) {
            this.giftimage = giftimage;
        }

        public void setGiftname(String giftname) {
            this.giftname = giftname;
        }

        public void setGiftprice(String giftprice) {
            this.giftprice = giftprice;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setNums(String nums) {
            this.nums = nums;
        }

        @Override
        public int describeContents() {
            // Returns 0 because the entry holds only strings and no file descriptors.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(giftname);
            dest.writeString(giftid);
            dest.writeString(giftimage);
            dest.writeString(giftprice);
            dest.writeString(icon);
            dest.writeString(nums);
        }

        /**
         * Android looks up this public static final field by the name CREATOR; newArray only
         * allocates an empty array of the requested size.
         */
        public static final Creator<Data> CREATOR = new Creator<Data>() {
            @Override
            public Data createFromParcel(Parcel source) {
                return new Data(source);
            }

            @Override
            public Data[] newArray(int size) {
                return new Data[size];
            }
        };
    }
}
