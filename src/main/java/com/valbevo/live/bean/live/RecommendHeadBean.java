/*
 * Holds one DataBean per reply, carrying the category fields type, catename and roomnumber, a
 * selected flag and a ToutiaoBean that in turn holds the list of ListBean rooms. Reaching a room
 * takes getData().getToutiao().getList(), and any link in that chain may be null if the reply left
 * it out. Only selected can change after parsing.
 */
package com.valbevo.live.bean.live;

import com.cyretor.du.base.module.bean.ResultBean;
import java.util.List;

/**
 * The home recommend header: category tabs and the headline rooms.
 */
public class RecommendHeadBean extends ResultBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String type;
        private String catename;
        private String roomnumber;
        /**
         * selected is false until setSelected is called, unless the parsed reply supplied it;
         * nothing else in this class reads or writes it.
         */
        private boolean selected;
        private ToutiaoBean toutiao;

        public String getType() {
            return type;
        }

        public String getCatename() {
            return catename;
        }

        public String getRoomnumber() {
            return roomnumber;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public ToutiaoBean getToutiao() {
            return toutiao;
        }

        public static class ToutiaoBean {
            private List<ListBean> list;

            public List<ListBean> getList() {
                return list;
            }

            public static class ListBean {
                private String userid;
                private String nickname;
                private String roomnumber;
                private String live_banner;
                private String location;
                /**
                 * redu, starlevel, is_live and is_official_room are all strings, so flags such as
                 * is_live are compared as text, and numbers need parsing by the caller.
                 */
                private String redu;
                private String starlevel;
                private String is_live;
                private String is_official_room;
                /**
                 * download_video_add is kept as received; nothing here checks that it holds a
                 * usable address.
                 */
                private String download_video_add;

                public String getUserid() {
                    return userid;
                }

                public String getNickname() {
                    return nickname;
                }

                public String getRoomnumber() {
                    return roomnumber;
                }

                public String getLive_banner() {
                    return live_banner;
                }

                public String getLocation() {
                    return location;
                }

                public String getRedu() {
                    return redu;
                }

                public String getStarlevel() {
                    return starlevel;
                }

                public String getIs_live() {
                    return is_live;
                }

                public String getIs_official_room() {
                    return is_official_room;
                }

                public String getDownload_video_add() {
                    return download_video_add;
                }
            }
        }
    }
}
