/*
 * Holds a name with two integer values, one for the home side and one for the away side, stored as
 * given and readable or replaceable through plain getters and setters.
 */
package com.welrozo.tv.player.app.bean;

public class MatchTeamBean {

    private String name;
    private int homeValue;
    private int awayValue;

    /**
     * Copies all three arguments without checks, so name may be null and either value may be
     * negative.
     */
    public MatchTeamBean(String name, int homeValue, int awayValue) {
        this.name = name;
        this.homeValue = homeValue;
        this.awayValue = awayValue;
    }

    public int getAwayValue() {
        return awayValue;
    }

    public int getHomeValue() {
        return homeValue;
    }

    public String getName() {
        return name;
    }

    public void setAwayValue(int awayValue) {
        this.awayValue = awayValue;
    }

    public void setHomeValue(int homeValue) {
        this.homeValue = homeValue;
    }

    public void setName(String name) {
        this.name = name;
    }
}
