/*
 * Stores one option key with a boolean block flag, and builds the starting set of such options.
 */
package com.welrozo.tv.player.app.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class BlockBean implements Serializable {

    private String option;
    private boolean isBlock;

    /**
     * Returns a new list of exactly three entries in fixed order: block_all, block_gift,
     * block_join, each with the flag false. Every call creates fresh objects, so changing one
     * result never affects another.
     */
    public static ArrayList<BlockBean> setDefaultData(){
        ArrayList<BlockBean> blockBeans = new ArrayList<>();
        BlockBean allBean = new BlockBean();
        allBean.setOption("block_all");
        allBean.setBlock(false);
        blockBeans.add(allBean);

        BlockBean giftBean = new BlockBean();
        giftBean.setOption("block_gift");
        giftBean.setBlock(false);
        blockBeans.add(giftBean);

        BlockBean joinBean = new BlockBean();
        joinBean.setOption("block_join");
        joinBean.setBlock(false);
        blockBeans.add(joinBean);

        return blockBeans;
    }
    public String getOption() {
        return option;
    }

    public void setOption(String option) {
        this.option = option;
    }

    public boolean isBlock() {
        return isBlock;
    }

    public void setBlock(boolean block) {
        isBlock = block;
    }
}
