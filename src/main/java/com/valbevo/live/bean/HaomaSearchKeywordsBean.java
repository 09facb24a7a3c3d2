/*
 * Extends ResultBean with a data block holding an image string, a keyword list and a list of key
 * and text digit pairs; Lombok @Data generates the accessors, and only the digit pairs are
 * Parcelable, so they alone can be passed through Android parcels.
 */
package com.valbevo.live.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.cyretor.du.base.module.bean.ResultBean;

import java.util.List;

import lombok.Data;

@Data
public class HaomaSearchKeywordsBean extends ResultBean {

    public DataDTO data;


    @Data
    public static class DataDTO {

        public String image;
        public List<String> keywords;
        public List<DataDigit> digits;
    }

    @Data
    public static class DataDigit implements Parcelable{

        private String key;
        private String txt;



        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.key);
            dest.writeString(this.txt);
        }

        /**
         * Reads key and then txt, the same order writeToParcel writes them; changing one order
         * without the other would swap the two values.
         */
        private DataDigit(Parcel in) {
            this.key = in.readString();
            this.txt = in.readString();
        }

        public static final Parcelable.Creator<DataDigit> CREATOR = new Parcelable.Creator<DataDigit>() {
            @Override
            public DataDigit createFromParcel(Parcel source) {
                return new DataDigit(source);
            }

            @Override
            public DataDigit[] newArray(int size) {
                return new DataDigit[size];
            }
        };
    }
}
