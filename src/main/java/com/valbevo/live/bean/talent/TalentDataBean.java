/*
 * Holds one talent entry as plain text fields (id, type, icon, name, price, complaint and
 * settlement state and tips), with getters, setters and a field-by-field toString, and can be
 * stored through Java Serializable.
 */
package com.valbevo.live.bean.talent;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the serialization id is computed from the class shape and
 * changes when fields or members change, which makes older serialized copies unreadable.
 */
public class TalentDataBean implements Serializable {

    private String id;
    private String type;
    private String icon;
    private String name;
    /**
     * Price is kept as a String, so no numeric check, rounding or currency format is applied by
     * this class; any value, null included, is stored as given.
     */
    private String price;
    private String complaint_status;
    private String complaint_content;
    private String settlement_status;
    private String settlement_tips;

    /**
     * The only constructor takes just the price; every other field stays null until its setter
     * runs, and there is no no-argument constructor.
     */
    public TalentDataBean(String price) {
        this.price = price;
    }

    public String getComplaint_content() {
        return complaint_content;
    }

    public String getComplaint_status() {
        return complaint_status;
    }

    public String getIcon() {
        return icon;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }

    public String getSettlement_status() {
        return settlement_status;
    }

    public String getSettlement_tips() {
        return settlement_tips;
    }

    public String getType() {
        return type;
    }

    public void setComplaint_content(String complaint_content) {
        this.complaint_content = complaint_content;
    }

    public void setComplaint_status(String complaint_status) {
        this.complaint_status = complaint_status;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setSettlement_status(String settlement_status) {
        this.settlement_status = settlement_status;
    }

    public void setSettlement_tips(String settlement_tips) {
        this.settlement_tips = settlement_tips;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public String toString() {
        // Null fields print as the word null inside quotes, e.g. name='null', so an unset field
        // and a field holding the text null look the same.
        return "TalentDataBean{" +
                "id='" + id + '\'' +
                ", type='" + type + '\'' +
                ", icon='" + icon + '\'' +
                ", name='" + name + '\'' +
                ", price='" + price + '\'' +
                ", complaint_status='" + complaint_status + '\'' +
                ", complaint_content='" + complaint_content + '\'' +
                ", settlement_status='" + settlement_status + '\'' +
                ", settlement_tips='" + settlement_tips + '\'' +
                '}';
    }
}
