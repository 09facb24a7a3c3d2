/*
 * Holds the current live notice settings, which are a type, a time and the notice text. It also
 * holds the list of time options a user may pick, each with its own type, time and notice.
 * Everything is read through getters only.
 */
package com.valbevo.live.bean;

import com.cyretor.du.base.module.bean.ResultBean;
import java.util.List;

/**
 * The live notice settings and the times one may pick.
 */
public class LiveNoticePrepareBean extends ResultBean {
    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO {
        private String type;
        private String time;
        private String notice;
        private List<TimeDataDTO> time_data;

        public String getType() {
            return type;
        }

        public String getTime() {
            return time;
        }

        public String getNotice() {
            return notice;
        }

        public List<TimeDataDTO> getTime_data() {
            return time_data;
        }

        public static class TimeDataDTO {
            /**
             * An int here, while the current setting's type above is a String, so comparing the
             * two needs a conversion.
             */
            private int type;
            private String time;
            private String notice;

            public int getType() {
                return type;
            }

            public String getTime() {
                return time;
            }

            public String getNotice() {
                return notice;
            }
        }
    }
}
