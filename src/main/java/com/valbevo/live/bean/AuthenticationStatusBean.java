/*
 * Describes a result that extends ResultBean with one nested api_data object whose six fields are
 * all strings, each read and written through plain getters and setters with no checks.
 */
package com.valbevo.live.bean;

import com.cyretor.du.base.module.bean.ResultBean;

public class AuthenticationStatusBean extends ResultBean {

    /**
     * Null until setApi_data is called, so callers reading its fields must check it first.
     */
    private ApiDataDTO api_data;

    public ApiDataDTO getApi_data() {
        return api_data;
    }

    public void setApi_data(ApiDataDTO api_data) {
        this.api_data = api_data;
    }

    /**
     * Holds every value as a String, including pass and the sf_type fields; nothing here parses
     * them or restricts their values.
     */
    public static class ApiDataDTO {
        private String live_face_auth;
        private String pass;
        private String password_room_auth;
        /**
         * sf_type1, sf_type2 and sf_type3 are three separate fields, not a list, so each has its
         * own getter and setter.
         */
        private String sf_type1;
        private String sf_type2;
        private String sf_type3;

        public String getLive_face_auth() {
            return live_face_auth;
        }

        public String getPass() {
            return pass;
        }

        public String getPassword_room_auth() {
            return password_room_auth;
        }

        public String getSf_type1() {
            return sf_type1;
        }

        public String getSf_type2() {
            return sf_type2;
        }

        public String getSf_type3() {
            return sf_type3;
        }

        public void setLive_face_auth(String live_face_auth) {
            this.live_face_auth = live_face_auth;
        }

        public void setPass(String pass) {
            this.pass = pass;
        }

        public void setPassword_room_auth(String password_room_auth) {
            this.password_room_auth = password_room_auth;
        }

        public void setSf_type1(String sf_type1) {
            this.sf_type1 = sf_type1;
        }

        public void setSf_type2(String sf_type2) {
            this.sf_type2 = sf_type2;
        }

        public void setSf_type3(String sf_type3) {
            this.sf_type3 = sf_type3;
        }
    }
}
