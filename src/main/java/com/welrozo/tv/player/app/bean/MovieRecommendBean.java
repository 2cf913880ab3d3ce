/*
 * Holds one page of recommended movies: paging counters plus a list of RecordsBean entries, each
 * carrying a video's display values, a layout type read by a multi-type list adapter, and download
 * and playback state. RecordsBean in turn holds StarInfoBean cid/cname pairs in clist. Each class
 * here is a plain getter/setter holder with no validation and no link between fields. Any rule
 * tying values together, such as totalPages to totalRecords or type to spanSize, must be kept by
 * the code that fills them.
 */
package com.welrozo.tv.player.app.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

/**
 * 推荐影片Bean
 */

public class MovieRecommendBean implements Serializable {

    /**
     * 影片Bean的key
     */
    public static final String MOVIE_BEAN = "movie_bean";

    /**
     * The paging counters are stored as given and never derived from each other. With pageSize 20
     * and totalRecords 45, for example, totalPages reads 3 only if a caller set it to 3. All four
     * counters read 0 until set.
     */
    private int pageNo;
    private int pageSize;
    private int totalPages;
    private int totalRecords;
    private int twoCategoryId;
    /**
     * Null until setRecords is called. The declared type is only List, so Java serialization of
     * this bean succeeds only when the concrete list object is itself serializable.
     */
    private List<RecordsBean> records;

    public int getPageNo() {
        return pageNo;
    }

    public int getPageSize() {
        return pageSize;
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

    /**
     * Returns the stored list itself, not a copy, so adding or removing entries through it changes
     * this bean.
     */
    public List<RecordsBean> getRecords() {
        return records;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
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
     * Keeps the caller's reference, so later changes to that list are seen here; passing null
     * clears the records.
     */
    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    /**
     * One entry of the page. It implements MultiItemEntity from the BaseRecyclerViewAdapterHelper
     * library, whose multi-item adapters choose a layout per entry from getItemType; here that
     * value is the type field. Download fields and display fields live side by side in the same
     * object.
     */
    public static class RecordsBean implements Serializable, MultiItemEntity {


        /**
         * 正常类型
         */
        public static final int TYPE_SHOW_NORMAL = 0;
        //正常item的长度
        public static final int TYPE_SHOW_NORMAL_SIZE = 1;

        /**
         * 热门类型
         */
        public static final int TYPE_SHOW_HOT = 1;


        /**
         * 头部类型
         */
        public static final int TYPE_SHOW_HEADER = 2;
        //header占的长度
        public static final int TYPE_SHOW_HEADER_SIZE = 2;


        // 演员id
        private String starId;
        /**
         * isCollection is an int with no range check and is separate from videoCollection; setting
         * one leaves the other unchanged.
         */
        private int isCollection;
        /**
         * id and movieId are ints while videoId is a String. The three are stored side by side
         * with nothing linking them.
         */
        private int id;
        private String movieEnCover;
        /**
         * Returned by both getType and getItemType. The named values are TYPE_SHOW_NORMAL 0,
         * TYPE_SHOW_HOT 1 and TYPE_SHOW_HEADER 2, but setType accepts any int. An entry whose type
         * is never set reads 0, the same as TYPE_SHOW_NORMAL.
         */
        private int type;
        private String videoFullUrl;
        private String videoTitle;
        //该实体类占的长度
        private int spanSize;
        /**
         * Null until set and kept by reference; each element is a StarInfoBean holding a cid and a
         * cname.
         */
        private List<StarInfoBean> clist;
        /**
         * isSelected, edit and more default to false and change only through their setters; no
         * other field updates them.
         */
        private boolean isSelected;
        private boolean edit;
        private boolean more;
        /**
         * The cover fields movieCover, movieEnCover, videoCover, videoEnCover and videoThumb are
         * independent. No getter falls back from one to another, so any unset one returns null.
         */
        private String movieCover;
        private int videoDuration;
        //描述
        private String videoDescription;
        //封面
        private String videoCover;
        //分类id
        private int videoCategoryId;
        //标签
        private String videoTags;
        //视频url
        private String videoUrl;
        //主标签
        private String videoMainTag;
        //次标签
        private String videoSecondTag;
        //id
        private String videoId;
        //英文封面
        private String videoEnCover;
        //演员
        private String videoActor;
        //二级分类名称
        private String twoCategoryName;
        //一级分类名称
        private String topCategoryName;
        //播放次数
        private int videoPlayNum;
        //点赞次数
        private int videoLike;
        //收藏状态
        private int videoCollection;
        //标签id
        private int tagId;
        //状态
        private int videoStatus;
        //头像地址
        private String iconAdress;
        //发布时间
        private String videoReleaseDate;
        /**
         * viodeLike and viodePlayNums are separate from videoLike and videoPlayNum, and writing
         * one pair never updates the other. A reader therefore gets a value only from the pair the
         * writer filled.
         */
        private int viodeLike;
        //播放次数
        private int viodePlayNums;
        //====================================视频信息下载状态相关==============================
        //下载状态
        private int state;
        /**
         * A long, unlike the int ids in this class, so values above Integer.MAX_VALUE (2147483647)
         * fit here but would not fit id or movieId.
         */
        private long taskId;
        private String movieTitle;
        private int movieId;
        /**
         * createTime, watchTime and videoReleaseDate are kept as Strings and never parsed here, so
         * their format is whatever the setter received.
         */
        private String createTime;
        /**
         * Any int is stored, with no range enforced. progress is not tied to state, isDownload or
         * isDownloadFinish.
         */
        private int progress;
        private String localUrl;
        private String videoAvkey;
        //速度
        private String videoSpeed;
        //大小
        private String videoSize;
        //缩略图
        private String videoThumb;
        //观看时间
        private String watchTime;
        //该条信息是否下载
        private boolean isDownload;
        //是否可播放
        private boolean isCanPlay;
        //是否已请求
        private boolean isRequest;

        //是否下载完成
        private boolean isDownloadFinish;
        /**
         * Like the other is-prefixed booleans, its accessors drop the prefix (isWatch and
         * setWatch), so JavaBean-based tools see the property as watch rather than isWatch.
         */
        private  boolean isWatch;
        //视频源
        private String videoSourse;

        /**
         * isRequest and isCanPlay are plain flags that start false. No method in this class sets
         * them from videoUrl, localUrl or state.
         */
        public boolean isRequest() {
            return isRequest;
        }

        public void setRequest(boolean request) {
            isRequest = request;
        }

        public boolean isCanPlay() {
            return isCanPlay;
        }

        public void setCanPlay(boolean canPlay) {
            isCanPlay = canPlay;
        }

        public String getVideoSourse() {
            return videoSourse;
        }

        public void setVideoSourse(String videoSourse) {
            this.videoSourse = videoSourse;
        }

        public String getVideoId() {
            return videoId;
        }

        public void setVideoId(String videoId) {
            this.videoId = videoId;
        }

        public boolean isWatch() {
            return isWatch;
        }

        public void setWatch(boolean watch) {
            isWatch = watch;
        }


        public String getWatchTime() {
            return watchTime;
        }

        public void setWatchTime(String watchTime) {
            this.watchTime = watchTime;
        }

        /**
         * isDownload and isDownloadFinish are set independently; nothing stops isDownloadFinish
         * from being true while isDownload is false.
         */
        public boolean isDownloadFinish() {
            return isDownloadFinish;
        }

        public void setDownloadFinish(boolean downloadFinish) {
            isDownloadFinish = downloadFinish;
        }

        public boolean isDownload() {
            return isDownload;
        }

        public void setDownload(boolean download) {
            isDownload = download;
        }


        public String getVideoSpeed() {
            return videoSpeed;
        }

        public void setVideoSpeed(String videoSpeed) {
            this.videoSpeed = videoSpeed;
        }

        public String getVideoAvkey() {
            return videoAvkey;
        }

        public void setVideoAvkey(String videoAvkey) {
            this.videoAvkey = videoAvkey;
        }

        public String getVideoSize() {
            return videoSize;
        }

        public void setVideoSize(String videoSize) {
            this.videoSize = videoSize;
        }

        public String getVideoThumb() {
            return videoThumb;
        }

        public void setVideoThumb(String videoThumb) {
            this.videoThumb = videoThumb;
        }

        public String getLocalUrl() {
            return localUrl;
        }

        public void setLocalUrl(String localUrl) {
            this.localUrl = localUrl;
        }

        public int getProgress() {
            return progress;
        }

        public void setProgress(int progress) {
            this.progress = progress;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        public long getTaskId() {
            return taskId;
        }

        public void setTaskId(long taskId) {
            this.taskId = taskId;
        }

        public String getTopCategoryName() {
            return topCategoryName;
        }

        public void setTopCategoryName(String topCategoryName) {
            this.topCategoryName = topCategoryName;
        }

        public String getMovieCover() {
            return movieCover;
        }

        public void setMovieCover(String movieCover) {
            this.movieCover = movieCover;
        }

        public String getVideoEnCover() {
            return videoEnCover;
        }

        public void setVideoEnCover(String videoEnCover) {
            this.videoEnCover = videoEnCover;
        }

        public String getVideoSecondTag() {
            return videoSecondTag;
        }

        public void setVideoSecondTag(String videoSecondTag) {
            this.videoSecondTag = videoSecondTag;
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

        public String getVideoMainTag() {
            return videoMainTag;
        }

        public void setVideoMainTag(String videoMainTag) {
            this.videoMainTag = videoMainTag;
        }

        public String getVideoReleaseDate() {
            return videoReleaseDate;
        }

        public void setVideoReleaseDate(String videoReleaseDate) {
            this.videoReleaseDate = videoReleaseDate;
        }

        public String getIconAdress() {
            return iconAdress;
        }

        public void setIconAdress(String iconAdress) {
            this.iconAdress = iconAdress;
        }

        public int getVideoStatus() {
            return videoStatus;
        }

        public void setVideoStatus(int videoStatus) {
            this.videoStatus = videoStatus;
        }

        public int getTagId() {
            return tagId;
        }

        public void setTagId(int tagId) {
            this.tagId = tagId;
        }

        public int getVideoCollection() {
            return videoCollection;
        }

        public void setVideoCollection(int videoCollection) {
            this.videoCollection = videoCollection;
        }

        public int getVideoPlayNum() {
            return videoPlayNum;
        }

        public void setVideoPlayNum(int videoPlayNum) {
            this.videoPlayNum = videoPlayNum;
        }

        public int getVideoLike() {
            return videoLike;
        }

        public void setVideoLike(int videoLike) {
            this.videoLike = videoLike;
        }

        public String getTwoCategoryName() {
            return twoCategoryName;
        }

        public void setTwoCategoryName(String twoCategoryName) {
            this.twoCategoryName = twoCategoryName;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public void setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
        }

        public String getMovieTitle() {
            return movieTitle;
        }

        public void setMovieTitle(String movieTitle) {
            this.movieTitle = movieTitle;
        }

        public int getMovieId() {
            return movieId;
        }

        public void setMovieId(int movieId) {
            this.movieId = movieId;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }


        public int getVideoCategoryId() {
            return videoCategoryId;
        }

        public void setVideoCategoryId(int videoCategoryId) {
            this.videoCategoryId = videoCategoryId;
        }

        public String getVideoTags() {
            return videoTags;
        }

        public void setVideoTags(String videoTags) {
            this.videoTags = videoTags;
        }

        public String getVideoDescription() {
            return videoDescription;
        }

        public void setVideoDescription(String videoDescription) {
            this.videoDescription = videoDescription;
        }

        public String getVideoCover() {
            return videoCover;
        }

        public void setVideoCover(String videoCover) {
            this.videoCover = videoCover;
        }

        public int getVideoDuration() {
            return videoDuration;
        }

        public void setVideoDuration(int videoDuration) {
            this.videoDuration = videoDuration;
        }

        public boolean isMore() {
            return more;
        }

        public void setMore(boolean more) {
            this.more = more;
        }

        public boolean isEdit() {
            return edit;
        }

        public void setEdit(boolean edit) {
            this.edit = edit;
        }

        public boolean isSelected() {
            return isSelected;
        }

        public void setSelected(boolean selected) {
            isSelected = selected;
        }

        public int getSpanSize() {
            return spanSize;
        }

        public void setSpanSize(int spanSize) {
            this.spanSize = spanSize;
        }

        public String getVideoActor() {
            return videoActor;
        }

        public void setVideoActor(String videoActor) {
            this.videoActor = videoActor;
        }

        public int getIsCollection() {
            return isCollection;
        }

        public void setIsCollection(int isCollection) {
            this.isCollection = isCollection;
        }

        /**
         * Implements MultiItemEntity by returning the type field, the same value getType gives, so
         * a call to setType changes what the adapter reads here.
         */
        @Override
        public int getItemType() {
            return type;
        }

        public String getStarId() {
            return starId;
        }

        public void setStarId(String starId) {
            this.starId = starId;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getMovieEnCover() {
            return movieEnCover;
        }

        public void setMovieEnCover(String movieEnCover) {
            this.movieEnCover = movieEnCover;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getVideoFullUrl() {
            return videoFullUrl;
        }

        public void setVideoFullUrl(String videoFullUrl) {
            this.videoFullUrl = videoFullUrl;
        }

        public String getVideoTitle() {
            return videoTitle;
        }

        public void setVideoTitle(String videoTitle) {
            this.videoTitle = videoTitle;
        }

        public List<StarInfoBean> getClist() {
            return clist;
        }

        public void setClist(List<StarInfoBean> clist) {
            this.clist = clist;
        }


        /**
         * A cid and cname pair held in clist. It is Serializable because RecordsBean, which holds
         * a List of these, is serialized with all its non-transient fields.
         */
        public static class StarInfoBean implements Serializable {

            private int cid;
            private String cname;

            public int getCid() {
                return cid;
            }

            public void setCid(int cid) {
                this.cid = cid;
            }

            public String getCname() {
                return cname;
            }

            public void setCname(String cname) {
                this.cname = cname;
            }
        }
    }


}
