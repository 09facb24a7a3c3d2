/*
 * Keeps one set of beauty-filter float values per signed-in user, stored as JSON in preferences. A
 * single shared instance comes from getInstance. setBeautyValue maps a numeric code to one field
 * of a MomoIngBean. It reads the stored bean through loadMomoIngBean, changes that field and
 * writes the whole bean back with saveMomoIngBean. Both preference calls build their scope from
 * the current user's id, so values never mix between accounts.
 */
package com.valbevo.live.util;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.cyretor.du.base.module.utils.PrefsHelper;
import com.valbevo.live.application.MyApplication;
import com.valbevo.live.bean.MomoIngBean;

@Deprecated
public class BeautyConfigHelper {

    /**
     * Each of these instance fields holds a string equal to its own name; they are per-instance
     * values rather than static constants.
     */
    public String SKIN_SMOOTH = "SKIN_SMOOTH";
    public String THIN_FACE = "THIN_FACE";
    public String SKIN_WHITENING = "SKIN_WHITENING";
    public String RUDDY = "RUDDY";
    public String BIG_EYE = "BIG_EYE";
    public String SHARPEN = "SHARPEN";
    public String FACE_WIDTH= "FACE_WIDTH";
    public String JAW_SHAPE = "JAW_SHAPE";
    public String SHORTEN_FACE = "SHORTEN_FACE";
    public String FOREHEAD = "FOREHEAD";
    public String CHIN_LENGTH = "CHIN_LENGTH";
    public String CHEEKBONE_WIDTH = "CHEEKBONE_WIDTH";
    public String JAW_WIDTH = "JAW_WIDTH";
    public String NOSE_WIDTH = "NOSE_WIDTH";
    public String NOSE_SIZE = "NOSE_SIZE";
    public String NOSE_LIFT = "NOSE_LIFT";
    public String NOSE_RIDGE_WIDTH = "NOSE_RIDGE_WIDTH";
    public String NOSE_TIP_SIZE = "NOSE_TIP_SIZE";
    public String EYE_TILT = "EYE_TILT";
    public String EYE_DISTANCE = "EYE_DISTANCE";
    public String EYE_HEIGHT = "EYE_HEIGHT";
    public String LIP_THICKNESS = "LIP_THICKNESS";
    public String MOUTH_SIZE = "MOUTH_SIZE";
    public String SKIN_SMOOTHING_EYES = "SKIN_SMOOTHING_EYES";
    public String NASOLABIAL_FOLDS = "NASOLABIAL_FOLDS";
    public String EYE_BRIGHT = "EYE_BRIGHT";
    public String TEETH_WHITE = "TEETH_WHITE";


    /**
     * The constructor is private, so getInstance is the only way to get this helper.
     */
    private BeautyConfigHelper() {
    }

    private static BeautyConfigHelper instance;
    /**
     * Creates the instance lazily on first call; synchronized, so concurrent first calls still
     * share one instance.
     */
    public static synchronized BeautyConfigHelper getInstance() {
        if (instance == null) {
            instance = new BeautyConfigHelper();
        }
        return instance;
    }


    /**
     * Returns null both when nothing is stored for this user and when the stored text fails to
     * parse as a MomoIngBean, so callers cannot tell these cases apart.
     */
    public MomoIngBean loadMomoIngBean() {
        MyApplication.getInstance();
        // The lookup passes the key "MomoIngBean", an empty default and a scope of
        // "momo_ing_bean_" plus the user id, so each account reads its own copy.
        String momoIngBean = PrefsHelper.getStringPref(
                "MomoIngBean",
                "",
                "momo_ing_bean_" + AppStateManager.getInstance().getUserInfo().getId()
        );
        if (TextUtils.isEmpty(momoIngBean)) {
            return null;
        }
        MomoIngBean bean = null;
        // Any Gson parse error is swallowed, leaving bean null.
        try {
            bean = new Gson().fromJson(momoIngBean, MomoIngBean.class);
        } catch (Exception e) {
        }
        return bean;
    }

    /**
     * Writes the bean as JSON under the same key and per-user scope that loadMomoIngBean reads; a
     * null argument writes nothing, so this method cannot clear stored values.
     */
    public void saveMomoIngBean(MomoIngBean momoIngBean) {
        MyApplication.getInstance();
        String id = AppStateManager.getInstance().getUserInfo().getId();
        if (momoIngBean != null) {
            PrefsHelper.putStringPref(
                    "MomoIngBean",
                    new Gson().toJson(momoIngBean),
                    "momo_ing_bean_" + id
            );
        }
    }


    /**
     * Does a read-modify-write of the whole bean. For example, code 51 with value 0.4 sets BIG_EYE
     * to 0.4 and keeps every other field as it was stored. If nothing was stored, the new bean
     * starts from MomoIngBean's defaults.
     */
    public void setBeautyValue(int beautyEnum, float value) {
        MomoIngBean momoIngBean = loadMomoIngBean();
        if (momoIngBean == null) {
            momoIngBean = new MomoIngBean();
        }
        // A code with no case here falls through the switch without saving, so a freshly created
        // bean is not persisted either.
        switch (beautyEnum) {
            // Codes 4903, 4904 and 4905 all write the same SKIN_WHITENING field, so whichever was
            // set last wins.
            case 4903:
                momoIngBean.SKIN_WHITENING = value;
                saveMomoIngBean(momoIngBean);
                break;
            case 4904:
                momoIngBean.SKIN_WHITENING = value;
                saveMomoIngBean(momoIngBean);
                break;
            case 4905:
                momoIngBean.SKIN_WHITENING = value;
                saveMomoIngBean(momoIngBean);
                break;
            // Codes 5003 and 5004 both write RUDDY, the same way.
            case 5003:
                momoIngBean.RUDDY = value;
                saveMomoIngBean(momoIngBean);
                break;
            case 5004:
                momoIngBean.RUDDY = value;
                saveMomoIngBean(momoIngBean);
                break;
            case 48:
                momoIngBean.SKIN_SMOOTH = value;
                saveMomoIngBean(momoIngBean);
                break;
            case 51:
                momoIngBean.BIG_EYE = value;
                saveMomoIngBean(momoIngBean);
                break;
            case 52:
                momoIngBean.THIN_FACE = value;
                saveMomoIngBean(momoIngBean);
                break;
            case 53:
                momoIngBean.SHARPEN = value;
                saveMomoIngBean(momoIngBean);
                break;
            case 55:
                momoIngBean.FACE_WIDTH = value;
                saveMomoIngBean(momoIngBean);
                break;
            case 56:
                momoIngBean.JAW_SHAPE = value;
                saveMomoIngBean(momoIngBean);
                break;
            case 57:
                momoIngBean.SHORTEN_FACE = value;
                saveMomoIngBean(momoIngBean);
                break;
            case 58:
                momoIngBean.FOREHEAD = value;
                saveMomoIngBean(momoIngBean);
                break;
            case 59:
                momoIngBean.CHIN_LENGTH = value;
                saveMomoIngBean(momoIngBean);
                break;
            case 60:
                momoIngBean.CHEEKBONE_WIDTH = value;
                saveMomoIngBean(momoIngBean);
                break;
            case 61:
                momoIngBean.JAW_WIDTH = value;
                saveMomoIngBean(momoIngBean);
                break;
            case 62:
                momoIngBean.NOSE_WIDTH = value;
                saveMomoIngBean(momoIngBean);
                break;
            case 63:
                momoIngBean.NOSE_SIZE = value;
                saveMomoIngBean(momoIngBean);
                break;
            case 64:
                momoIngBean.NOSE_LIFT = value;
                saveMomoIngBean(momoIngBean);
                break;
            case 65:
                momoIngBean.NOSE_RIDGE_WIDTH = value;
                saveMomoIngBean(momoIngBean);
                break;
            case 66:
                momoIngBean.NOSE_TIP_SIZE = value;
                saveMomoIngBean(momoIngBean);
                break;
            case 67:
                momoIngBean.EYE_TILT = value;
                saveMomoIngBean(momoIngBean);
                break;
            case 68:
                momoIngBean.EYE_DISTANCE = value;
                saveMomoIngBean(momoIngBean);
                break;
            case 69:
                momoIngBean.EYE_HEIGHT = value;
                saveMomoIngBean(momoIngBean);
                break;
            case 70:
                momoIngBean.LIP_THICKNESS = value;
                saveMomoIngBean(momoIngBean);
                break;
            case 71:
                momoIngBean.MOUTH_SIZE = value;
                saveMomoIngBean(momoIngBean);
                break;
            case 72:
                momoIngBean.SKIN_SMOOTHING_EYES = value;
                saveMomoIngBean(momoIngBean);
                break;
            case 73:
                momoIngBean.NASOLABIAL_FOLDS = value;
                saveMomoIngBean(momoIngBean);
                break;
            case 74:
                momoIngBean.EYE_BRIGHT = value;
                saveMomoIngBean(momoIngBean);
                break;
            case 75:
                momoIngBean.TEETH_WHITE = value;
                saveMomoIngBean(momoIngBean);
                break;

        }
    }

}
