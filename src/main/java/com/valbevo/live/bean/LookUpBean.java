/*
 * Holds a group with an id and name, whose list carries ListDTO entries. Each entry has a name,
 * sign and type, a float default value, two image paths and a select flag. The class is marked
 * @Deprecated, so the compiler warns at each use. Nothing here keeps select consistent across
 * entries, so several or none may be true.
 */
package com.valbevo.live.bean;

import java.io.Serializable;
import java.util.List;

@Deprecated
public class LookUpBean implements Serializable {

    private int id;
    private String name;
    /**
     * Null until set, so callers must check before iterating.
     */
    private List<ListDTO> list;

    public int getId() {
        return id;
    }

    public List<ListDTO> getList() {
        return list;
    }

    public String getName() {
        return name;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setList(List<ListDTO> list) {
        this.list = list;
    }

    public void setName(String name) {
        this.name = name;
    }

    public static class ListDTO {
        private int id;
        private String name;
        private String sign;
        private String type;
        /**
         * defaultValue reads 0.0f when never set, so it cannot be told apart from an explicit
         * zero.
         */
        private float defaultValue;
        /**
         * srcSelectedPath and srcNotSelectedPath are two separate paths. This class does not
         * choose between them based on select, so the caller picks one.
         */
        private String srcSelectedPath;
        private String srcNotSelectedPath;
        /**
         * select is a plain per-entry flag. Setting it on one entry does not clear the others, so
         * the caller must keep any single-selection rule.
         */
        private boolean select;

        public float getDefaultValue() {
            return defaultValue;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public boolean getSelect() {
            return select;
        }

        public String getSign() {
            return sign;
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

        public void setDefaultValue(float defaultValue) {
            this.defaultValue = defaultValue;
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

        public void setSign(String sign) {
            this.sign = sign;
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
