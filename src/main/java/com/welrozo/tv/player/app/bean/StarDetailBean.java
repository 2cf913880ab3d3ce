/*
 * Holds the details shown for one star: text fields, a picture path, an untyped isCollection value
 * and a list of movie records. Getters and setters only pass values through, with no checks and no
 * derived state.
 */
package com.welrozo.tv.player.app.bean;

import java.util.List;

public class StarDetailBean {

    private String descri;
    /**
     * Typed Object, so the stored value can be of any type, and callers must check its runtime
     * type before casting.
     */
    private Object isCollection;
    private String picPath;
    private String startName;
    /**
     * The list is held by reference: the setter stores the caller's list and the getter returns
     * that same list, so changes made through either side are seen by both, and it is null until
     * set.
     */
    private List<MovieBean.RecordsBean> movies ;

    public String getDescri() {
        return descri;
    }

    public Object getIsCollection() {
        return isCollection;
    }

    public List<MovieBean.RecordsBean> getMovies() {
        return movies;
    }

    public String getPicPath() {
        return picPath;
    }

    public String getStartName() {
        return startName;
    }

    public void setDescri(String descri) {
        this.descri = descri;
    }

    public void setIsCollection(Object isCollection) {
        this.isCollection = isCollection;
    }

    public void setMovies(List<MovieBean.RecordsBean> movies) {
        this.movies = movies;
    }

    public void setPicPath(String picPath) {
        this.picPath = picPath;
    }

    public void setStartName(String startName) {
        this.startName = startName;
    }
}
