/*
 * Holds one page of movie listings as plain Serializable data: the outer class carries paging
 * counters, a second-level category id and a list of records, and each record carries one video's
 * metadata plus client-side flags such as watched, downloaded, selected and progress. RecordsBean
 * implements the adapter library's MultiItemEntity, so its type field doubles as the view type a
 * multi-type list adapter reads through getItemType, while spanSize is a separate width value.
 * StarInfoBean is a small id-name pair attached to each record. The classes only get and set
 * fields, with no validation or derived values, so whatever a setter receives, null or negative
 * included, comes back unchanged.
 */
package com.welrozo.tv.player.app.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable lets a whole page be written out as one object graph, which only works because both
 * nested record types below implement Serializable too; a nested type without it would make Java
 * serialization of the outer object fail with NotSerializableException.
 */
public class MovieBean implements Serializable {

    /**
     * Shared string constant for callers to use as a key name; nothing in this class reads it, and
     * being static it is not part of the serialized state.
     */
    public static final String MOVIE_BEAN = "movie_bean";

    /**
     * Paging counters are plain ints with no range check; an unset counter reads as 0, so a caller
     * cannot tell "page 0" from "never filled in".
     */
    private int pageNo;
    private int pageSize;
    private int totalPages;
    /**
     * Kept independently of records.size(), so nothing here keeps the two in step; a page of 20
     * out of 135 total would show totalRecords 135 and a records list of 20.
     */
    private int totalRecords;
    /**
     * Null until setRecords is called, so callers iterating the page must handle a missing list.
     */
    private List<RecordsBean> records;


    /**
     * Stored alongside the paging data but never read or combined with it by this class.
     */
    private int twoCategoryId;

    public int getPageNo() {
        return pageNo;
    }

    public int getPageSize() {
        return pageSize;
    }

    /**
     * Returns the stored list itself rather than a copy, so adding or removing items through this
     * reference changes the page held by the bean.
     */
    public List<RecordsBean> getRecords() {
        return records;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public int getTotalRecords() {
        return totalRecords;
    }

    public int getTwoCategoryId() {
        return twoCategoryId;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    /**
     * Keeps the caller's list reference as given; later changes made through that list show up
     * here, and passing null clears the records.
     */
    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    public void setTotalPages(int totalPages) {
        this.totalPages = totalPages;
    }

    public void setTotalRecords(int totalRecords) {
        this.totalRecords = totalRecords;
    }

    public void setTwoCategoryId(int twoCategoryId) {
        this.twoCategoryId = twoCategoryId;
    }

    /**
     * One video entry; being static it holds no link to the enclosing page, so a record can be
     * passed or serialized on its own.
     */
    public static class RecordsBean implements Serializable, MultiItemEntity{

        private String createTime;
        private int id;
        private int tagId;
        private long taskId;
        private String videoActor;
        private String videoAvkey;
        private int videoCategoryId;
        private int videoCollection;
        private String videoCover;
        private int videoDuration;
        private String videoFullUrl;
        private String videoId;
        private int videoLike;
        private String videoMainTag;
        private int videoPlayNum;
        private String videoReleaseDate;
        private String videoSecondTag;
        private String videoSourse;
        private int videoStatus;
        private String videoTags;
        private String videoThumb;
        private String videoTitle;
        private String videoUrl;
        private String movieCover;
        private String movieEnCover;
        private int movieId;
        private String movieTitle;
        private String bigVideoCover;
        private String starId;
        private String starImage;
        private int buyGoldCoin;
        private String videoEnCover;
        /**
         * Star entries for this record; like records above, the list is stored and returned by
         * reference and is null until set.
         */
        private List<StarInfoBean> clist;
        private boolean isWatch;//看过的movie
        private String watchTime;

        private boolean isDownload;
        private String previewMovieUrl;
        private String transVideoCover;
        private String iconAdress;
        private int isCollection;


        private String videoSize;
        private String videoSpeed;

        private String localUrl;
        /**
         * Plain int state with no named constants here; any value is accepted and returned as is.
         */
        private int state;
        private String topCategoryName;
        private String twoCategoryName;

        //主动设置布局大小, 如 TYPE_SHOW_NORMAL_SIZE 表示正常item占1个单位.
        // TYPE_SHOW_HEADER_SIZE 表示热评 Banner 标题等占两个单位.
        private int spanSize;

        private boolean isRequest;
        private String videoDescription;
        private int viodePlayNums;
        private int viodeLike;

        private boolean isCanPlay;

        private int progress;

        private boolean playFullUrl;

        //0 : 普通影片 1: 热门影片 2 专题影片
        public static final int TYPE_SHOW_NORMAL =0;
        /**
         * TYPE_SHOW_HOT shares the value 1 with TYPE_SHOW_NORMAL_SIZE and TYPE_SHOW_HEADER shares
         * 2 with TYPE_SHOW_HEADER_SIZE, so the constants must be matched to the field they
         * describe: the TYPE_SHOW_* values go in type, the *_SIZE values in spanSize.
         */
        public static final int TYPE_SHOW_HOT =1;
        public static final int TYPE_SHOW_HEADER = 2;
        public static final int TYPE_SHOW_NORMAL_SIZE =1;
        public static final int TYPE_SHOW_HEADER_SIZE = 2;


        /**
         * Drives both getItemType and getType; it defaults to 0, which equals TYPE_SHOW_NORMAL, so
         * a record whose type is never set is treated as a normal item.
         */
        private int type;

        public String getBigVideoCover() {
            return bigVideoCover;
        }

        public int getBuyGoldCoin() {
            return buyGoldCoin;
        }

        public List<StarInfoBean> getClist() {
            return clist;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getIconAdress() {
            return iconAdress;
        }

        public int getId() {
            return id;
        }

        public int getIsCollection() {
            return isCollection;
        }

        /**
         * The adapter library calls this to choose a layout per row; returning type directly means
         * setType(TYPE_SHOW_HEADER) makes the row report view type 2.
         */
        @Override
        public int getItemType() {
            return type;
        }

        public String getLocalUrl() {
            return localUrl;
        }

        public String getMovieCover() {
            return movieCover;
        }

        public String getMovieEnCover() {
            return movieEnCover;
        }

        public int getMovieId() {
            return movieId;
        }

        public String getMovieTitle() {
            return movieTitle;
        }

        public String getPreviewMovieUrl() {
            return previewMovieUrl;
        }

        public int getProgress() {
            return progress;
        }

        /**
         * Returns the raw field with no fallback, so an unset span reads as 0 rather than
         * TYPE_SHOW_NORMAL_SIZE; a caller that needs a width of at least 1 has to set it
         * explicitly.
         */
        public int getSpanSize() {
            return spanSize;
        }

        public String getStarId() {
            return starId;
        }

        public String getStarImage() {
            return starImage;
        }

        public int getState() {
            return state;
        }

        public int getTagId() {
            return tagId;
        }

        public long getTaskId() {
            return taskId;
        }

        public String getTopCategoryName() {
            return topCategoryName;
        }

        public String getTransVideoCover() {
            return transVideoCover;
        }

        public String getTwoCategoryName() {
            return twoCategoryName;
        }

        /**
         * Same value as getItemType; both read the single type field, so changing it through
         * setType changes the reported view type too.
         */
        public int getType() {
            return type;
        }

        public String getVideoActor() {
            return videoActor;
        }

        public String getVideoAvkey() {
            return videoAvkey;
        }

        public int getVideoCategoryId() {
            return videoCategoryId;
        }

        public int getVideoCollection() {
            return videoCollection;
        }

        public String getVideoCover() {
            return videoCover;
        }

        public int getVideoDuration() {
            return videoDuration;
        }

        public String getVideoEnCover() {
            return videoEnCover;
        }

        public String getVideoFullUrl() {
            return videoFullUrl;
        }

        public String getVideoId() {
            return videoId;
        }

        public int getVideoLike() {
            return videoLike;
        }

        public String getVideoMainTag() {
            return videoMainTag;
        }

        public int getVideoPlayNum() {
            return videoPlayNum;
        }

        public String getVideoReleaseDate() {
            return videoReleaseDate;
        }

        public String getVideoSecondTag() {
            return videoSecondTag;
        }

        public String getVideoSize() {
            return videoSize;
        }

        public String getVideoSourse() {
            return videoSourse;
        }

        public String getVideoSpeed() {
            return videoSpeed;
        }

        public int getVideoStatus() {
            return videoStatus;
        }

        public String getVideoTags() {
            return videoTags;
        }

        public String getVideoThumb() {
            return videoThumb;
        }

        public String getVideoTitle() {
            return videoTitle;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        /**
         * The boolean fields named with an is prefix are exposed as isX() and setX(), for example
         * isCanPlay() and setCanPlay(), so the accessor names drop the prefix while the field
         * names keep it.
         */
        public boolean isCanPlay() {
            return isCanPlay;
        }

        public boolean isDownload() {
            return isDownload;
        }

        /**
         * Reads a field declared just below; Java resolves fields by name anywhere in the class
         * body, so declaration order has no effect here.
         */
        public boolean isDownloadFinish() {
            return isDownloadFinish;
        }

        public boolean isPlayFullUrl() {
            return playFullUrl;
        }

        /**
         * Defaults to false, like every boolean flag in this record, until a setter changes it.
         */
        private boolean isDownloadFinish;

        /**
         * edit and isSelected are ordinary non-transient fields, so any selection or edit state
         * set on a record is written out along with its video data when the record is serialized.
         */
        public boolean isEdit() {
            return edit;
        }

        public boolean isRequest() {
            return isRequest;
        }

        public boolean isSelected() {
            return isSelected;
        }

        private boolean edit;
        private boolean isSelected;

        public boolean isWatch() {
            return isWatch;
        }

        /**
         * Changes only the flag; watchTime is set separately, so a record can be marked watched
         * with a null time, or carry a time while the flag is false.
         */
        public void setWatch(boolean watch) {
            isWatch = watch;
        }

        public String getWatchTime() {
            return watchTime;
        }

        public void setWatchTime(String watchTime) {
            this.watchTime = watchTime;
        }

        public void setBigVideoCover(String bigVideoCover) {
            this.bigVideoCover = bigVideoCover;
        }

        public void setBuyGoldCoin(int buyGoldCoin) {
            this.buyGoldCoin = buyGoldCoin;
        }

        public void setCanPlay(boolean canPlay) {
            isCanPlay = canPlay;
        }

        public void setClist(List<StarInfoBean> clist) {
            this.clist = clist;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setDownload(boolean download) {
            isDownload = download;
        }

        public void setDownloadFinish(boolean downloadFinish) {
            isDownloadFinish = downloadFinish;
        }

        public void setEdit(boolean edit) {
            this.edit = edit;
        }

        public void setIconAdress(String iconAdress) {
            this.iconAdress = iconAdress;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIsCollection(int isCollection) {
            this.isCollection = isCollection;
        }

        public void setLocalUrl(String localUrl) {
            this.localUrl = localUrl;
        }

        public void setMovieCover(String movieCover) {
            this.movieCover = movieCover;
        }

        public void setMovieEnCover(String movieEnCover) {
            this.movieEnCover = movieEnCover;
        }

        public void setMovieId(int movieId) {
            this.movieId = movieId;
        }

        public void setMovieTitle(String movieTitle) {
            this.movieTitle = movieTitle;
        }

        public void setPlayFullUrl(boolean playFullUrl) {
            this.playFullUrl = playFullUrl;
        }

        public void setPreviewMovieUrl(String previewMovieUrl) {
            this.previewMovieUrl = previewMovieUrl;
        }

        /**
         * Stores any int as is; no range such as 0 to 100 is enforced here.
         */
        public void setProgress(int progress) {
            this.progress = progress;
        }

        public void setRequest(boolean request) {
            isRequest = request;
        }

        public void setSelected(boolean selected) {
            isSelected = selected;
        }

        /**
         * Expected values are TYPE_SHOW_NORMAL_SIZE (1) or TYPE_SHOW_HEADER_SIZE (2), per the
         * comment above the field, but the setter accepts any int.
         */
        public void setSpanSize(int spanSize) {
            this.spanSize = spanSize;
        }

        public void setStarId(String starId) {
            this.starId = starId;
        }

        public void setStarImage(String starImage) {
            this.starImage = starImage;
        }

        public void setState(int state) {
            this.state = state;
        }

        public void setTagId(int tagId) {
            this.tagId = tagId;
        }

        public void setTaskId(long taskId) {
            this.taskId = taskId;
        }

        public void setTopCategoryName(String topCategoryName) {
            this.topCategoryName = topCategoryName;
        }

        public void setTransVideoCover(String transVideoCover) {
            this.transVideoCover = transVideoCover;
        }

        public void setTwoCategoryName(String twoCategoryName) {
            this.twoCategoryName = twoCategoryName;
        }

        /**
         * Setting type here immediately changes what getItemType returns, so a record already
         * shown in a list may need its row redrawn for the new layout to take effect.
         */
        public void setType(int type) {
            this.type = type;
        }

        public void setVideoActor(String videoActor) {
            this.videoActor = videoActor;
        }

        public void setVideoAvkey(String videoAvkey) {
            this.videoAvkey = videoAvkey;
        }

        public void setVideoCategoryId(int videoCategoryId) {
            this.videoCategoryId = videoCategoryId;
        }

        public void setVideoCollection(int videoCollection) {
            this.videoCollection = videoCollection;
        }

        public void setVideoCover(String videoCover) {
            this.videoCover = videoCover;
        }

        public void setVideoDuration(int videoDuration) {
            this.videoDuration = videoDuration;
        }

        public void setVideoEnCover(String videoEnCover) {
            this.videoEnCover = videoEnCover;
        }

        public void setVideoFullUrl(String videoFullUrl) {
            this.videoFullUrl = videoFullUrl;
        }

        public void setVideoId(String videoId) {
            this.videoId = videoId;
        }

        public void setVideoLike(int videoLike) {
            this.videoLike = videoLike;
        }

        public void setVideoMainTag(String videoMainTag) {
            this.videoMainTag = videoMainTag;
        }

        public void setVideoPlayNum(int videoPlayNum) {
            this.videoPlayNum = videoPlayNum;
        }

        public void setVideoReleaseDate(String videoReleaseDate) {
            this.videoReleaseDate = videoReleaseDate;
        }

        public void setVideoSecondTag(String videoSecondTag) {
            this.videoSecondTag = videoSecondTag;
        }

        public void setVideoSize(String videoSize) {
            this.videoSize = videoSize;
        }

        public void setVideoSourse(String videoSourse) {
            this.videoSourse = videoSourse;
        }

        public void setVideoSpeed(String videoSpeed) {
            this.videoSpeed = videoSpeed;
        }

        public void setVideoStatus(int videoStatus) {
            this.videoStatus = videoStatus;
        }

        public void setVideoTags(String videoTags) {
            this.videoTags = videoTags;
        }

        public void setVideoThumb(String videoThumb) {
            this.videoThumb = videoThumb;
        }

        public void setVideoTitle(String videoTitle) {
            this.videoTitle = videoTitle;
        }

        public void setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
        }

        public String getVideoDescription() {
            return videoDescription;
        }

        public void setVideoDescription(String videoDescription) {
            this.videoDescription = videoDescription;
        }

        public int getViodePlayNums() {
            return viodePlayNums;
        }

        public void setViodePlayNums(int viodePlayNums) {
            this.viodePlayNums = viodePlayNums;
        }

        public int getViodeLike() {
            return viodeLike;
        }

        public void setViodeLike(int viodeLike) {
            this.viodeLike = viodeLike;
        }

        /**
         * Nested inside RecordsBean and Serializable for the same reason: it sits in clist, so it
         * must be serializable for a record to be written out.
         */
        public static class StarInfoBean implements Serializable {

            /**
             * Numeric id paired with cname; both are plain fields with no check that they belong
             * together.
             */
            private int cid;
            private String cname;

            public int getCid() {
                return cid;
            }

            public String getCname() {
                return cname;
            }

            public void setCid(int cid) {
                this.cid = cid;
            }

            public void setCname(String cname) {
                this.cname = cname;
            }
        }
    }
}
