/*
 * Describes a three-level tree: a BeautyBean with an id, a name and a list of ListDTO entries,
 * each of which may carry its own innerList of InnerListDTO entries. Both entry types share the
 * same value fields, such as defaultValue, select and the two path strings, while only ListDTO
 * adds innerType and the nested list, so the nesting stops at InnerListDTO. Every member is a
 * plain getter or setter with no validation.
 */
package com.valbevo.live.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Marked deprecated, so the compiler warns where this class is used from other code.
 */
@Deprecated
public class BeautyBean implements Serializable {

    /**
     * A primitive int, so it reads 0 rather than null until setId is called.
     */
    private int id;
    /**
     * Null until setList is called; getList returns this same list object, not a copy.
     */
    private List<ListDTO> list;
    private String name;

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
        /**
         * A float that stays 0.0 until set; id and innerType likewise read 0 and select reads
         * false on a fresh entry.
         */
        private float defaultValue;
        private int id;
        /**
         * Holds the second level of the tree; null for an entry whose innerList was never set.
         */
        private List<InnerListDTO> innerList;
        private int innerType;
        private String name;
        private boolean select;
        /**
         * srcNotSelectedPath and srcSelectedPath are stored side by side as plain strings; nothing
         * here chooses between them by select.
         */
        private String srcNotSelectedPath;
        private String srcSelectedPath;
        private String type;

        public float getDefaultValue() {
            return defaultValue;
        }

        public int getId() {
            return id;
        }

        public List<InnerListDTO> getInnerList() {
            return innerList;
        }

        public int getInnerType() {
            return innerType;
        }

        public String getName() {
            return name;
        }

        /**
         * Named with a get prefix rather than is, although the field is a boolean.
         */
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

        public void setDefaultValue(float defaultValue) {
            this.defaultValue = defaultValue;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setInnerList(List<InnerListDTO> innerList) {
            this.innerList = innerList;
        }

        public void setInnerType(int innerType) {
            this.innerType = innerType;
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

        /**
         * Same value fields as ListDTO but no innerList or innerType, so an entry at this level
         * cannot hold further entries.
         */
        public static class InnerListDTO {
            private float defaultValue;
            private int id;
            private String name;
            private boolean select;
            private String srcNotSelectedPath;
            private String srcSelectedPath;
            private String type;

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

}
