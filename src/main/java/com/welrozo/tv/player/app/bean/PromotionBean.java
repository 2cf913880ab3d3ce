/*
 * Holds one navigation entry as an id and navigateName together with a topId and topName. The
 * values are stored as given, and nothing here checks that topName matches topId.
 */
package com.welrozo.tv.player.app.bean;

public class PromotionBean {

    private int id;
    private String navigateName;
    private int topId;
    private String topName;

    public int getId() {
        return id;
    }

    public String getNavigateName() {
        return navigateName;
    }

    public int getTopId() {
        return topId;
    }

    public String getTopName() {
        return topName;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setNavigateName(String navigateName) {
        this.navigateName = navigateName;
    }

    public void setTopId(int topId) {
        this.topId = topId;
    }

    public void setTopName(String topName) {
        this.topName = topName;
    }
}
