/*
 * Holds one coin option: a gold amount, an id and a payment amount as text, plus a selection flag.
 */
package com.welrozo.tv.player.app.bean;

public class CoinBean {
    /**
     * isSelected starts false and changes only through setSelected; it sits beside the data fields
     * and is not tied to any of them.
     */
    private boolean isSelected;

        private int goldNumber;
        private int id;
        /**
         * payAmount is a String, so any arithmetic on it needs parsing first.
         */
        private String payAmount;

        public int getGoldNumber() {
            return goldNumber;
        }

        public void setGoldNumber(int goldNumber) {
            this.goldNumber = goldNumber;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getPayAmount() {
            return payAmount;
        }

        public void setPayAmount(String payAmount) {
            this.payAmount = payAmount;
        }

        public boolean isSelected() {
            return isSelected;
        }

        public void setSelected(boolean selected) {
            isSelected = selected;
        }
}
