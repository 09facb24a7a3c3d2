/*
 * Holds one reply with the recharge options. data carries the alipay and wxpay fields, the
 * balance, shouchong_url and the list of amounts; each amount has its own alipay and wxpay fields
 * and a first_charge picture. Only the amount's select flag has a setter, and screens flip it to
 * mark the tapped amount.
 */
package com.valbevo.live.bean;

import com.cyretor.du.base.module.bean.ResultBean;
import java.util.List;

/**
 * The recharge screen's options: pay channels, balance and the amounts (select is the chosen one on screen).
 */
public class AccountRechargeBean1 extends ResultBean {
    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO {
        private String alipay;
        private String wxpay;
        private String balance;
        private String shouchong_url;
        private List<ListDTO> list;

        public String getAlipay() {
            return alipay;
        }

        public String getWxpay() {
            return wxpay;
        }

        public String getBalance() {
            return balance;
        }

        public String getShouchong_url() {
            return shouchong_url;
        }

        public List<ListDTO> getList() {
            return list;
        }

        public static class ListDTO {
            private String money;
            private String add_balance;
            private String alipay;
            private String wxpay;
            /**
             * An int, unlike the string amounts next to it.
             */
            private int first_charge;
            private String first_charge_img;
            /**
             * This is screen state, not part of the reply. With no initializer it starts false, so
             * no amount is chosen until setSelect marks one.
             */
            private boolean select;

            public String getMoney() {
                return money;
            }

            public String getAdd_balance() {
                return add_balance;
            }

            public String getAlipay() {
                return alipay;
            }

            public String getWxpay() {
                return wxpay;
            }

            public int getFirst_charge() {
                return first_charge;
            }

            public String getFirst_charge_img() {
                return first_charge_img;
            }

            public boolean getSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }
        }
    }
}
