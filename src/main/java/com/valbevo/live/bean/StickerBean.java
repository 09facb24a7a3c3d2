/*
 * Describes one named sticker group that holds a list of sticker items, each with its own id,
 * name, type and image paths. The @Deprecated marker makes the compiler warn at each use. Unlike
 * the other beans here, neither class implements Serializable.
 */
package com.valbevo.live.bean;

import java.util.List;

/***
 * 贴纸效果
 */
@Deprecated
public class StickerBean {


    private int id;
    /**
     * Null until set. Items are kept in the order given, and nothing checks ids for duplicates.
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

    /**
     * One sticker item. All of its paths are plain strings, and none is checked for existence or
     * format.
     */
    public static class ListDTO {

        private int id;
        private String name;
        private String path;
        /**
         * Two separate paths, one for the unselected and one for the selected state. Nothing
         * requires both to be set.
         */
        private String srcNotSelectedPath;
        private String srcSelectedPath;
        private String type;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getPath() {
            return path;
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

        public void setPath(String path) {
            this.path = path;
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
