package com.valbevo.live.bean;

import java.util.List;

/**
 * The stored "gradelist" reply: the level table under data.
 */
public class GradeListBean {
    private List<Level> data;

    public List<Level> getData() {
        return data;
    }
}
