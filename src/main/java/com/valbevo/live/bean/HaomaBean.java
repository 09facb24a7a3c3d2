/*
 * Extends ResultBean with a public list of LiangDataBean entries, with accessors generated by
 * Lombok.
 */
package com.valbevo.live.bean;

import com.cyretor.du.base.module.bean.ResultBean;
import com.valbevo.live.bean.shop.LiangDataBean;

import java.util.List;

import lombok.Data;

@Data
public class HaomaBean extends ResultBean {

    public List<LiangDataBean> data;

}
