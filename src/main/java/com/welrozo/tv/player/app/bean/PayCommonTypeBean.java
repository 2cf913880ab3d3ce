/*
 * Pairs a payment type code with a result string; both are stored as given, so payType is 0 and
 * result null until set.
 */
package com.welrozo.tv.player.app.bean;

public class PayCommonTypeBean {


    private int payType;
    private String result;

    public int getPayType() {
        return payType;
    }

    public String getResult() {
        return result;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
