package com.valbevo.live.bean;

import java.io.Serializable;

/**
 * Every value is a public float that defaults to 0, except two. SHARPEN starts at 0.5f, and
 * LOOKUP_PATH starts as an empty String rather than null.
 */
public class MomoIngBean implements Serializable {
    public float BIG_EYE;//大眼
    public float CHEEKBONE_WIDTH;//颊骨宽
    public float CHIN_LENGTH;//下巴长
    public float FACE_WIDTH;//脸宽
   
    public float FOREHEAD;//额头
    public float JAW_SHAPE;//腮形
    public float JAW_WIDTH;//腮宽
    public float LIP_THICKNESS;//唇厚
    public float NASOLABIAL_FOLDS;//法令纹
    public float NOSE_LIFT;//鼻梁
    public float NOSE_RIDGE_WIDTH;//鼻梁宽
    public float NOSE_SIZE;//鼻翼宽
    public float NOSE_TIP_SIZE;//鼻头宽
    public float NOSE_WIDTH;//鼻尖宽
    public float SHARPEN = 0.5f;//锐化
    public float SHORTEN_FACE;//短脸
    public float SKIN_SMOOTH;//磨皮级别
    public float SKIN_SMOOTHING_EYES;//眼下磨皮
    public float SKIN_WHITENING;//美白级别
    public float TEETH_WHITE;//白牙级别
    public float THIN_FACE;//瘦脸

    public float EYE_HEIGHT;//眼角高低
    public float EYE_TILT;//眼角上下
    public float EYE_DISTANCE;//眼距
    public float EYE_BRIGHT;//亮眼

    public float MOUTH_SIZE;//口型
    public float RUDDY;//红润
    public String LOOKUP_PATH = "";//滤镜路径
    public float LOOKUP_VALUE = 0;//滤镜强度
    
}
