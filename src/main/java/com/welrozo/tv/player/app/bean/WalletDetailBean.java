/*
 * Holds one page of wallet records: paging numbers plus a list of DataListBean entries, each a
 * single record with amount, time, order number and pay status. All accessors pass values through
 * unchanged, and nothing here derives one paging number from another or checks them against the
 * list.
 */
package com.welrozo.tv.player.app.bean;

import java.util.List;

public class WalletDetailBean {

    /**
     * Not computed from dataList; it keeps whatever total was set, so it can differ from
     * dataList.size(), which only counts the current page.
     */
    private int countSize;
    private int pageNo;
    private int pageSize;
    /**
     * Held by reference and null until set; the getter returns the stored list itself.
     */
    private List<DataListBean> dataList;

    public int getCountSize() {
        return countSize;
    }

    public List<DataListBean> getDataList() {
        return dataList;
    }

    public int getPageNo() {
        return pageNo;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setCountSize(int countSize) {
        this.countSize = countSize;
    }

    public void setDataList(List<DataListBean> dataList) {
        this.dataList = dataList;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    /**
     * Static, so entries can be created without an outer WalletDetailBean instance.
     */
    public static class DataListBean {

        /**
         * A String, so any arithmetic on amounts needs parsing, and null or non-numeric text must
         * be handled by the caller.
         */
        private String amount;
        private String buyTime;
        private String orderNo;
        private int payStatus;

        public String getAmount() {
            return amount;
        }

        public String getBuyTime() {
            return buyTime;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public int getPayStatus() {
            return payStatus;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public void setBuyTime(String buyTime) {
            this.buyTime = buyTime;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public void setPayStatus(int payStatus) {
            this.payStatus = payStatus;
        }
    }
}
