/*
 * Describes a beauty preset group: an id and name plus a list of ListDTO options. Each option has
 * its own id, name, type, a select flag and two image paths. The classes hold data only: choosing
 * an option means calling setSelect on entries, and nothing here keeps just one option selected
 * within the list.
 */
package com.valbevo.live.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 美颜
 * */
@Deprecated
public class OneKeyBeautyBean implements Serializable {

    private int id;
    private String name;
    private List<ListDTO> list;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<ListDTO> getList() {
        return list;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setList(List<ListDTO> list) {
        this.list = list;
    }

    public static class ListDTO {

        private int id;
        private String name;
        private String type;
        /**
         * Defaults to false, so a new entry is unselected until setSelect(true) is called.
         */
        private boolean select;
        /**
         * Two image paths are stored per option, one for each value of select. The class does not
         * choose between them, so the caller picks one based on getSelect.
         */
        private String srcNotSelectedPath;
        private String srcSelectedPath;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public boolean getSelect() {
            return select;
        }

        public String getSrcNotSelectedPath() {
            return srcNotSelectedPath;
        }

        public String getSrcSelectedPath() {
            return srcSelectedPath;
        }

        public String getType() {
            return type;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        public void setSrcNotSelectedPath(String srcNotSelectedPath) {
            this.srcNotSelectedPath = srcNotSelectedPath;
        }

        public void setSrcSelectedPath(String srcSelectedPath) {
            this.srcSelectedPath = srcSelectedPath;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
