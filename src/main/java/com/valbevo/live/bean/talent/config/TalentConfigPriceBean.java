/*
 * Pairs one price string with a select flag that starts false, with getters, setters and toString.
 */
package com.valbevo.live.bean.talent.config;

import java.io.Serializable;

public class TalentConfigPriceBean implements Serializable {

    private String price;

    private boolean select = false;

    /**
     * Only constructor; select keeps its false default until setSelect is called.
     */
    public TalentConfigPriceBean(String price) {
        this.price = price;
    }

    public String getPrice() {
        return price;
    }

    /**
     * Same result as isSelect; both read the one select field.
     */
    public boolean getSelect() {
        return select;
    }

    public boolean isSelect() {
        return select;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    @Override
    public String toString() {
        return "TalentConfigPriceBean{" +
                "price='" + price + '\'' +
                ", select=" + select +
                '}';
    }
}
