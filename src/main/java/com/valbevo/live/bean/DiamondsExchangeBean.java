/*
 * Pairs a diamond amount with a target amount and a selected flag. The only constructor takes all
 * three values, so there is no no-argument way to build one.
 */
package com.valbevo.live.bean;

import java.io.Serializable;

public class DiamondsExchangeBean implements Serializable {
    /**
     * Both amounts are floats, so a value such as 0.1 is held only approximately.
     */
    private float diamondsNum;
    private float targetNum;
    private boolean select;

    public DiamondsExchangeBean(float diamondsNum, float targetNum, boolean select) {
        this.diamondsNum = diamondsNum;
        this.targetNum = targetNum;
        this.select = select;
    }

    public float getDiamondsNum() {
        return diamondsNum;
    }

    public boolean getSelect() {
        return select;
    }

    public float getTargetNum() {
        return targetNum;
    }

    public void setDiamondsNum(float diamondsNum) {
        this.diamondsNum = diamondsNum;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public void setTargetNum(float targetNum) {
        this.targetNum = targetNum;
    }
}
