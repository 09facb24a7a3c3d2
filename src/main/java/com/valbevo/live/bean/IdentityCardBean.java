package com.valbevo.live.bean;

import com.cyretor.du.base.module.bean.ResultBean;

/**
 * Reply to an identity-card scan: the read name and number and where the image was saved.
 */
public class IdentityCardBean extends ResultBean {
    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO {
        private String save_path;
        private QrDataDTO qr_data;

        public String getSave_path() {
            return save_path;
        }

        public QrDataDTO getQr_data() {
            return qr_data;
        }

        public static class QrDataDTO {
            private String name;
            private String idno;

            public String getName() {
                return name;
            }

            public String getIdno() {
                return idno;
            }
        }
    }
}
