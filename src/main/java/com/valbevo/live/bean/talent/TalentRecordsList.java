/*
 * Holds one talent record row as text: who it concerns (id, icon, usernumber, nickname, name), the
 * price, time and status, and complaint and settlement state with their tips. Values only pass
 * through getters and setters; nothing is parsed or checked, and toString lists the fields on one
 * line.
 */
package com.valbevo.live.bean.talent;

import java.io.Serializable;

/**
 * With no constructor declared, Java supplies a public no-argument one, so a new instance starts
 * with every field null.
 */
public class TalentRecordsList implements Serializable {

    private String id;
    private String icon;
    private String usernumber;
    private String nickname;
    /**
     * Price, status and time are plain strings, so comparing or sorting them goes by text, not by
     * number or date: e.g. "10" sorts before "9".
     */
    private String price;
    private String status;
    /**
     * complaint_status and settlement_status are stored as given; no set of allowed values is
     * enforced here.
     */
    private String complaint_status;
    private String complaint_content;
    private String settlement_status;
    private String settlement_tips;
    private String time;
    private String name;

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

    public String getNickname() {
        return nickname;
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

    public String getStatus() {
        return status;
    }

    public String getTime() {
        return time;
    }

    public String getUsernumber() {
        return usernumber;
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

    public void setNickname(String nickname) {
        this.nickname = nickname;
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

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setUsernumber(String usernumber) {
        this.usernumber = usernumber;
    }

    @Override
    public String toString() {
        // Each value is wrapped in single quotes, so an unset field prints as 'null', the same as
        // a field holding the text null.
        return "TalentRecordsList{" +
                "id='" + id + '\'' +
                ", icon='" + icon + '\'' +
                ", usernumber='" + usernumber + '\'' +
                ", nickname='" + nickname + '\'' +
                ", price='" + price + '\'' +
                ", status='" + status + '\'' +
                ", complaint_status='" + complaint_status + '\'' +
                ", complaint_content='" + complaint_content + '\'' +
                ", settlement_status='" + settlement_status + '\'' +
                ", settlement_tips='" + settlement_tips + '\'' +
                ", time='" + time + '\'' +
                '}';
    }
}
