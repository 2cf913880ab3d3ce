/*
 * Outer holder with no members of its own; ListBean is the row type for a multi-layout list.
 */
package com.welrozo.tv.player.app.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class StarBean {

    public static class ListBean implements MultiItemEntity {

        private String picPath;
        private String startName;
        private String type;
        private int itemType;

        public String getPicPath() {
            return picPath;
        }

        public String getStartName() {
            return startName;
        }

        public String getType() {
            return type;
        }

        /**
         * The adapter picks each row's layout from this value; an unset itemType is 0, so such
         * rows use the layout for type 0.
         */
        @Override
        public int getItemType() {
            return itemType;
        }
    }
}
