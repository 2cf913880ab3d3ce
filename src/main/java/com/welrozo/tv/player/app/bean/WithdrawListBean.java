/*
 * Holds one withdrawal record through plain getters and setters with no checks. Four fields are
 * typed Object, so they carry whatever value was set and need a type check before use; the class
 * enforces no arithmetic link between the before and after amounts, the fee and the withdrawn
 * amount.
 */
package com.welrozo.tv.player.app.bean;

public class WithdrawListBean {

    /**
     * No relation to beforeAmt, fee or withdrawAmt is computed or checked here; each is stored
     * independently.
     */
    private Object afterAmt;
    private Object beforeAmt;
    private String createTime;
    private Object fee;
    private int status;
    private Object userId;
    /**
     * Unlike the Object-typed amount fields, this is a plain int, so it defaults to 0 when never
     * set and cannot be null.
     */
    private int withdrawAmt;

    public Object getAfterAmt() {
        return afterAmt;
    }

    public Object getBeforeAmt() {
        return beforeAmt;
    }

    public String getCreateTime() {
        return createTime;
    }

    public Object getFee() {
        return fee;
    }

    public int getStatus() {
        return status;
    }

    public Object getUserId() {
        return userId;
    }

    public int getWithdrawAmt() {
        return withdrawAmt;
    }

    public void setAfterAmt(Object afterAmt) {
        this.afterAmt = afterAmt;
    }

    public void setBeforeAmt(Object beforeAmt) {
        this.beforeAmt = beforeAmt;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setFee(Object fee) {
        this.fee = fee;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUserId(Object userId) {
        this.userId = userId;
    }

    public void setWithdrawAmt(int withdrawAmt) {
        this.withdrawAmt = withdrawAmt;
    }
}
