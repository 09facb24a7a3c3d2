/*
 * Carries a search page's history data in a ResultBean subclass, where api_data groups hot
 * records, earlier search terms and viewed users into three lists. None of the nested classes
 * validates input or overrides toString. Every list field stays null until its setter runs.
 */
package com.valbevo.live.bean;

import com.cyretor.du.base.module.bean.ResultBean;

import java.util.List;

public class SearchDetailBean extends ResultBean {

    private ApiDataDTO api_data;

    public ApiDataDTO getApi_data() {
        return api_data;
    }

    public void setApi_data(ApiDataDTO api_data) {
        this.api_data = api_data;
    }

    /**
     * Static nested, so it can be created without an outer SearchDetailBean instance.
     */
    public static class ApiDataDTO {
        /**
         * Declared as List<?>, so elements read back as Object and nothing but null can be added
         * through the returned list; the entry shape is not fixed by this class.
         */
        private List<?> hot_record;
        private List<SearchRecordDTO> search_record;
        private List<ViewRecordDTO> view_record;

        public List<?> getHot_record() {
            return hot_record;
        }

        public void setHot_record(List<?> hot_record) {
            this.hot_record = hot_record;
        }

        public List<SearchRecordDTO> getSearch_record() {
            return search_record;
        }

        public void setSearch_record(List<SearchRecordDTO> search_record) {
            this.search_record = search_record;
        }

        public List<ViewRecordDTO> getView_record() {
            return view_record;
        }

        public void setView_record(List<ViewRecordDTO> view_record) {
            this.view_record = view_record;
        }

        /**
         * Holds only the text of one earlier search in content.
         */
        public static class SearchRecordDTO {

            private String content;

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }
        }

        public static class ViewRecordDTO {

            /**
             * An int, so it reads as 0 when never set; the other four fields are Strings, with
             * s_nums also kept as text.
             */
            private int is_show;
            private String userid;
            private String nickname;
            private String s_nums;
            private String usernumber;

            public int getIs_show() {
                return is_show;
            }

            public void setIs_show(int is_show) {
                this.is_show = is_show;
            }

            public String getUserid() {
                return userid;
            }

            public void setUserid(String userid) {
                this.userid = userid;
            }

            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public String getS_nums() {
                return s_nums;
            }

            public void setS_nums(String s_nums) {
                this.s_nums = s_nums;
            }

            public String getUsernumber() {
                return usernumber;
            }

            public void setUsernumber(String usernumber) {
                this.usernumber = usernumber;
            }
        }
    }
}
