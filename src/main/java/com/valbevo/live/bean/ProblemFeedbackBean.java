/*
 * Keeps bug_url at the top level beside the data list, so a caller reads it without going through
 * any DataDTO; each DataDTO is a title and url pair.
 */
package com.valbevo.live.bean;

import com.cyretor.du.base.module.bean.ResultBean;
import java.util.List;

/**
 * The help topics and the bug-report page.
 */
public class ProblemFeedbackBean extends ResultBean {
    private String bug_url;
    private List<DataDTO> data;

    public String getBug_url() {
        return bug_url;
    }

    public List<DataDTO> getData() {
        return data;
    }

    public static class DataDTO {
        private String title;
        private String url;

        public String getTitle() {
            return title;
        }

        public String getUrl() {
            return url;
        }
    }
}
