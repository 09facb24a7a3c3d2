/*
 * Carries a list of TalentRecordsList entries as the data payload on top of ResultBean.
 */
package com.valbevo.live.bean.talent;

import com.cyretor.du.base.module.bean.ResultBean;

import java.util.List;

public class TalentRecordsData extends ResultBean {

    /**
     * Null until setData runs; toString then prints data=null.
     */
    private List<TalentRecordsList> data;

    public List<TalentRecordsList> getData() {
        return data;
    }

    public void setData(List<TalentRecordsList> data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "TalentRecordsData{" +
                "data=" + data +
                '}';
    }
}
