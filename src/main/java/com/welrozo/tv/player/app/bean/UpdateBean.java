/*
 * Holds one update record as plain fields with pass-through getters and setters and no validation.
 * Nothing here compares version strings or acts on isForce; callers interpret these values.
 */
package com.welrozo.tv.player.app.bean;

public class UpdateBean {

    private String adress;
    private String descr;
    private int device;
    private int id;
    /**
     * An int rather than a boolean, so any value is accepted and callers decide which numbers
     * count as forced; unset it is 0.
     */
    private int isForce;
    private String version;

    public String getAdress() {
        return adress;
    }

    public String getDescr() {
        return descr;
    }

    public int getDevice() {
        return device;
    }

    public int getId() {
        return id;
    }

    public int getIsForce() {
        return isForce;
    }

    public String getVersion() {
        return version;
    }

    public void setAdress(String adress) {
        this.adress = adress;
    }

    public void setDescr(String descr) {
        this.descr = descr;
    }

    public void setDevice(int device) {
        this.device = device;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsForce(int isForce) {
        this.isForce = isForce;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
