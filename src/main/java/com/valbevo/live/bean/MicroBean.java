/*
 * Serializable, deprecated group holding an int id, a name and a list of ListDTO options, each
 * with a float defaultValue, a select flag, two image paths and a type. Both classes are plain
 * stores with no logic, and the @Deprecated mark makes the compiler warn wherever they are still
 * used.
 */
package com.valbevo.live.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Neither class declares a serialVersionUID, so the identifier is computed from the class shape,
 * and changing fields stops earlier serialized copies from being read back.
 */
@Deprecated
public class MicroBean implements Serializable {

    private int id;
    private String name;
    /**
     * For the group to serialize, both the List implementation set here and each element must be
     * serializable, which is why ListDTO implements Serializable too.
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

    public static class ListDTO implements Serializable {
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
