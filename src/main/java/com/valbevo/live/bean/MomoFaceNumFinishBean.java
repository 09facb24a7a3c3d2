package com.valbevo.live.bean;

import com.cyretor.du.base.module.bean.ResultBean;

/**
 * Reply to reporting the end of a face-count check.
 */
public class MomoFaceNumFinishBean extends ResultBean {
}
