/*
 * Holds a list of ApiDataBean rows, each pairing a day with a point value, plus a total_point, all
 * as Strings kept on the result object itself.
 */
package com.valbevo.live.bean;

import com.cyretor.du.base.module.bean.ResultBean;

import java.util.List;

public class FamilyRevenueRecordBean extends ResultBean {

    private List<ApiDataBean> api_data;
    /**
     * Stored as given; nothing here computes it from the point values in api_data.
     */
    private String total_point;

    public List<ApiDataBean> getApi_data() {
        return api_data;
    }

    public String getTotal_point() {
        return total_point;
    }

    public void setApi_data(List<ApiDataBean> api_data) {
        this.api_data = api_data;
    }

    public void setTotal_point(String total_point) {
        this.total_point = total_point;
    }

    public static class ApiDataBean {
        private String day;
        private String point;

        public String getDay() {
            return day;
        }

        public String getPoint() {
            return point;
        }

        public void setDay(String day) {
            this.day = day;
        }

        public void setPoint(String point) {
            this.point = point;
        }
    }
}
