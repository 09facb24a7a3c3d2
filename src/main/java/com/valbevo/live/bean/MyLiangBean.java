/*
 * Lombok @Data generates accessors, equals, hashCode and toString for both classes, over a public
 * list of DataDTO entries.
 */
package com.valbevo.live.bean;

import com.cyretor.du.base.module.bean.ResultBean;
import com.valbevo.live.bean.shop.LiangDataBean;

import java.util.List;

import lombok.Data;

/**
 * 我的靓号
 */
@Data
public class MyLiangBean extends ResultBean {

    public List<DataDTO> data;

    @Data
    public static class DataDTO {

        public String active;

        /**
         * Lombok skips generating a method whose name already exists, so these two hand-written
         * accessors take the place of the ones it would make for isRenewSelect.
         */
        public void setRenewSelect(boolean b)
        {
            isRenewSelect=b;
        }
        public boolean isRenewSelect()
        {
            return isRenewSelect;
        }
        public String expiration;
        public String haoma;
        public LiangDataBean haoma_info;
        public String id;
        public String renewal_type;
        public int renewal_money;
        public String renewal_type_tips;
        public String renewal_tips;
        public boolean isRenewSelect = false;
        
    }

}
