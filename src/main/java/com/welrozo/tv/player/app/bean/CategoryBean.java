/*
 * Describes a category row with its top-level and second-level ids and names, plus an attached
 * list of TypeBean tags, and offers static helpers over a list of such rows. Two helpers split
 * rows by topCategoryId into the groups 1 and 2. A third flattens every row's tags into one list,
 * copying the row's twoCategoryId onto each tag. The helpers build new result lists but return the
 * same CategoryBean and TypeBean objects they were given.
 */
package com.welrozo.tv.player.app.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class CategoryBean implements Serializable {

    private int deleted;
    private int id;
    private int sortRank;
    private String tagIds;
    private ArrayList<TypeBean> tagMap;
    private int topCategoryId;
    private String topCategoryName;
    private int twoCategoryId;
    private String twoCategoryName;
    /**
     * Public static but not final string keys; unlike FIRST and SECOND they can be reassigned at
     * run time.
     */
    public static String TITLE = "category_title";
    public static String ID = "twoCategory_id";
    public static String TAG_ID = "tag_id";
    public static final int FIRST = 1;
    public static final int SECOND = 2;

    /**
     * Keeps rows whose topCategoryId equals FIRST, in input order; for ids 1, 2, 1, 3 it returns
     * the first and third rows. A null list or a null element throws NullPointerException.
     */
    public static ArrayList<CategoryBean> getFirstNumData(ArrayList<CategoryBean> beans){
        ArrayList<CategoryBean> firstData = new ArrayList<>();
        for (CategoryBean categoryBean : beans) {
            if (categoryBean.topCategoryId == FIRST){
                firstData.add(categoryBean);
            }
        }
        return firstData;
    }

    /**
     * Same filter for SECOND; rows with any id other than 1 or 2 appear in neither result.
     */
    public static ArrayList<CategoryBean> getSecondNumData(ArrayList<CategoryBean> beans){
        ArrayList<CategoryBean> secondData = new ArrayList<>();
        for (CategoryBean categoryBean : beans) {
            if (categoryBean.topCategoryId == SECOND){
                secondData.add(categoryBean);
            }
        }
        return secondData;
    }

    /**
     * Rows with a null or empty tagMap add nothing. For a row with twoCategoryId 7 and two tags,
     * both tags get twoCategoryId 7 and are appended after the tags of earlier rows.
     */
    public static ArrayList<TypeBean> getTagList(ArrayList<CategoryBean> beans){
        ArrayList<TypeBean> tagBeans = new ArrayList<>();
        for (CategoryBean tagMapBean : beans) {
            ArrayList<TypeBean> typeBeans = tagMapBean.getTagMap();
            if (typeBeans != null && typeBeans.size() != 0){
                for (TypeBean typeBean : typeBeans) {
                    // Writes into the shared TypeBean objects, so the new id is also seen through
                    // the row's own getTagMap and overwrites any earlier value.
                    typeBean.twoCategoryId = tagMapBean.twoCategoryId;
                }
                tagBeans.addAll(typeBeans);
            }
        }
        return tagBeans;
    }
    public int getDeleted() {
        return deleted;
    }

    public void setDeleted(int deleted) {
        this.deleted = deleted;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getSortRank() {
        return sortRank;
    }

    public void setSortRank(int sortRank) {
        this.sortRank = sortRank;
    }

    public String getTagIds() {
        return tagIds;
    }

    public void setTagIds(String tagIds) {
        this.tagIds = tagIds;
    }

    public ArrayList<TypeBean> getTagMap() {
        return tagMap;
    }

    public void setTagMap(ArrayList<TypeBean> tagMap) {
        this.tagMap = tagMap;
    }

    public int getTopCategoryId() {
        return topCategoryId;
    }

    public void setTopCategoryId(int topCategoryId) {
        this.topCategoryId = topCategoryId;
    }

    public String getTopCategoryName() {
        return topCategoryName;
    }

    public void setTopCategoryName(String topCategoryName) {
        this.topCategoryName = topCategoryName;
    }

    public int getTwoCategoryId() {
        return twoCategoryId;
    }

    public void setTwoCategoryId(int twoCategoryId) {
        this.twoCategoryId = twoCategoryId;
    }

    public String getTwoCategoryName() {
        return twoCategoryName;
    }

    public void setTwoCategoryName(String twoCategoryName) {
        this.twoCategoryName = twoCategoryName;
    }

    /**
     * Inner class, not static, so each instance needs an enclosing CategoryBean. The outer helpers
     * can set its private twoCategoryId directly.
     */
    public class TypeBean {

        private String tagName;
        private int tagType;
        private int twoCategoryId;

        public String getTagName() {
            return tagName;
        }

        public void setTagName(String tagName) {
            this.tagName = tagName;
        }

        public int getTagType() {
            return tagType;
        }

        public void setTagType(int tagType) {
            this.tagType = tagType;
        }

        public int getTwoCategoryId() {
            return twoCategoryId;
        }

        public void setTwoCategoryId(int twoCategoryId) {
            this.twoCategoryId = twoCategoryId;
        }
    }
}
