/*
 * Declares the app's HTTP API as a Retrofit interface, so every call site gets a typed request
 * instead of building URLs by hand. Each method maps one server path to an RxJava3 Observable of
 * BaseBean, which wraps a payload type chosen per endpoint: a bean, a list, or a plain String,
 * Boolean, Int or Any. Most POST methods take one RequestBody that the caller fills with the
 * server's parameters, some take nothing, listAdvert sends query parameters, getImageListByUrl
 * takes its whole address at call time, and uploadFile sends one multipart part. With an RxJava
 * call adapter, each Observable is cold: nothing is sent until it is subscribed, and each new
 * subscription sends the request again. getBannerBeanList and getBannerList post to the same
 * live/getBannerList path and differ only in whether the result is declared as List or ArrayList.
 */
package com.welrozo.tv.player.app.api

import com.welrozo.tv.player.app.bean.AnchorEntity
import com.welrozo.tv.player.app.bean.AppConfigBean
import com.welrozo.tv.player.app.bean.BannerBean
import com.welrozo.tv.player.app.bean.CoinBean
import com.welrozo.tv.player.app.bean.GiftBean
import com.welrozo.tv.player.app.bean.ImageBean
import com.welrozo.tv.player.app.bean.LiveBean
import com.welrozo.tv.player.app.bean.LiveRankBean
import com.welrozo.tv.player.app.bean.LiveUserBean
import com.welrozo.tv.player.app.bean.MatchBasketballEntity
import com.welrozo.tv.player.app.bean.MatchContentBean
import com.welrozo.tv.player.app.bean.MatchContentEntity
import com.welrozo.tv.player.app.bean.MatchDetailBean
import com.welrozo.tv.player.app.bean.MatchFootballEntity
import com.welrozo.tv.player.app.bean.MatchLiveBean
import com.welrozo.tv.player.app.bean.MatchOddBasketEntity
import com.welrozo.tv.player.app.bean.MatchOddEntity
import com.welrozo.tv.player.app.bean.MaterialScheduleEntity
import com.welrozo.tv.player.app.bean.MessageBean
import com.welrozo.tv.player.app.bean.NewDetailEntity
import com.welrozo.tv.player.app.bean.NewsDataBean
import com.welrozo.tv.player.app.bean.NewsTagItemEntity
import com.welrozo.tv.player.app.bean.PayCommonTypeBean
import com.welrozo.tv.player.app.bean.PayTypeBean
import com.welrozo.tv.player.app.bean.PayVipTypeBean
import com.welrozo.tv.player.app.bean.RedDetailEntity
import com.welrozo.tv.player.app.bean.RedListEntity
import com.welrozo.tv.player.app.bean.RoomInfoEntity
import com.welrozo.tv.player.app.bean.ShareBean
import com.welrozo.tv.player.app.bean.ShowConfigEntity
import com.welrozo.tv.player.app.bean.SpecialBallBean
import com.welrozo.tv.player.app.bean.SpecialistBean
import com.welrozo.tv.player.app.bean.SpecialistDetailEntity
import com.welrozo.tv.player.app.bean.UpdateEntity
import com.welrozo.tv.player.app.bean.UserBean
import com.welrozo.tv.player.app.bean.WalletDetailBean
import com.welrozo.tv.player.app.bean.WithdrawBean
import com.welrozo.tv.player.app.bean.WithdrawInfoBean
import com.welrozo.tv.player.app.bean.WithdrawListBean
import com.dorrivex.baselibrary.network.BaseBean

import io.reactivex.rxjava3.core.Observable

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * Retrofit builds the implementation at runtime from these annotations, so the annotation values
 * are the contract with the server and the Kotlin method names are free to differ. None of the
 * paths starts with a slash, so each one is resolved relative to the base URL of the Retrofit
 * instance. That keeps any path segment in the base URL, with the capi/, V1/ and V2/ prefixes
 * added on top of it.
 */
interface ApiService {

    //banner
    @POST("live/getBannerList")
    fun getBannerBeanList(@Body body: RequestBody): Observable<BaseBean<List<BannerBean>>>

    /**
     * Returns a RedListEntity for the hot-rank list; the RequestBody must hold whatever filter or
     * paging fields the server reads, because this interface does not declare them.
     */
    @POST("match/getHotRankList")
    fun getHotRankList(@Body body: RequestBody): Observable<BaseBean<RedListEntity>>

    /**
     * Fetches the detail for a single hot-rank entry as a RedDetailEntity; the entry's id goes
     * inside the RequestBody, not in the path or the query.
     */
    @POST("match/getHotRankInfoById")
    fun getHotRankInfoById(@Body body: RequestBody): Observable<BaseBean<RedDetailEntity>>



    //获取主播列表
    @POST("match/userGetAnchorList")
    fun getAnchorList(): Observable<BaseBean<List<AnchorEntity>>>

    /**
     * The declared result is only a String, so the edited profile does not come back in the
     * response; a caller that shows fresh profile data has to read it again, for example through
     * getUserInfo.
     */
    @POST("user/editUserInfo")
    fun editUserInfo(@Body body: RequestBody): Observable<BaseBean<String>>

    /**
     * Sits next to updatePhoneByApp under user/ but posts to its own path; both return only a
     * String, so success has to be read from the BaseBean wrapper.
     */
    @POST("user/updatePhoneSt")
    fun updatePhoneSt(@Body body: RequestBody): Observable<BaseBean<String>>

    /**
     * Another phone-update path, separate from updatePhoneSt; choose between them by server path,
     * because the two Kotlin signatures are identical.
     */
    @POST("user/updatePhoneByApp")
    fun updatePhoneByApp(@Body body: RequestBody): Observable<BaseBean<String>>

    /**
     * Unlike uploadFile, this takes a plain RequestBody rather than a multipart part, so the
     * avatar value travels inside the body's fields, not as raw file bytes.
     */
    @POST("user/editUserAvatar")
    fun editUserAvatar(@Body body: RequestBody): Observable<BaseBean<String>>


    /**
     * The Kotlin name setLoginPassword differs from the server path user/userSetLoginPwd, so
     * search for the path when tracing this call against server logs.
     */
    @POST("user/userSetLoginPwd")
    fun setLoginPassword(@Body body: RequestBody): Observable<BaseBean<String>>
    //登录
    @POST("capi/user/login")
    fun login(@Body body: RequestBody): Observable<BaseBean<UserBean>>

    /**
     * Declares no body parameter, so Retrofit sends a POST with an empty body; the result type is
     * LiveUserBean, not the UserBean that login returns, so the two cannot be swapped without
     * changing the callers.
     */
    @POST("user/userInfo")
    fun getUserInfo(): Observable<BaseBean<LiveUserBean>>

    //发送短信验证码
    @POST("user/sendSms")
    fun sendSms(@Body body: RequestBody): Observable<BaseBean<String>>

    //忘记密码
    @POST("user/forgotPassword")
    fun forgotPassword(@Body body: RequestBody): Observable<BaseBean<String>>

    //关注主播
    @POST("match/userFollowAnchor")
    fun userFollowAnchor(@Body body: RequestBody): Observable<BaseBean<String>>

    //取消关注主播
    @POST("match/userUnFollowAnchor")
    fun unfollowAnchor(@Body body: RequestBody): Observable<BaseBean<String>>

    //预约赛程
    @POST("match/userReserveMatch")
    fun reserveMatch(@Body body: RequestBody): Observable<BaseBean<String>>

    //取消预约赛程
    @POST("match/userCancelReserveMatch")
    fun cancelReserveMatch(@Body body: RequestBody): Observable<BaseBean<String>>

    //获取预约赛事列表
    @POST("match/userGetReserveMatch")
    fun getUserReserveMatchList(): Observable<BaseBean<MatchContentEntity>>

    //注销用户
    @POST("user/destroyUser")
    fun destroyUser(): Observable<BaseBean<String>>

    //退出
    @POST("user/loginOut")
    fun loginOut(): Observable<BaseBean<String>>

    //获取用户消息列表
    @POST("common/getMessageList")
    fun getMessageList(@Body body: RequestBody): Observable<BaseBean<MessageBean>>

    //获取热门推荐直播列表
    @POST("live/getHotLiveList")
    fun getHotLiveList(@Body body: RequestBody): Observable<BaseBean<LiveBean>>

    //获取banner列表
    @POST("live/getBannerList")
    fun getBannerList(@Body body: RequestBody): Observable<BaseBean<ArrayList<BannerBean>>>

    //获取热门推荐赛事列表
    @POST("live/getTopMatchList")
    fun getTopMatchList(@Body body: RequestBody): Observable<BaseBean<MatchContentBean>>

    //搜索房间名
    @POST("live/roomByNameSearch")
    fun searchRoomByName(@Body body: RequestBody): Observable<BaseBean<LiveBean>>

    //根据用户ID列表获取用户列表
    @POST("user/userInfoByIds")
    fun getUserInfoByIds(@Body body: RequestBody): Observable<BaseBean<List<LiveUserBean>>>

    //关注专家
    @POST("hotRank/focusExpert")
    fun focusExpert(@Body body: RequestBody): Observable<BaseBean<Any>>

    //取消关注专家
    @POST("hotRank/cancelFocusExpert")
    fun cancelFocusExpert(@Body body: RequestBody): Observable<BaseBean<Any>>

    //获取专家列表
    @POST("hotRank/featuredExpertsList")
    fun getFeaturedExpertsList(@Body body: RequestBody): Observable<BaseBean<List<SpecialistBean>>>

    //获取专家数据详情
    @POST("hotRank/getExpertInfo")
    fun getExpertInfo(@Body body: RequestBody): Observable<BaseBean<SpecialistDetailEntity>>

    //查询专家搜索
    @POST("hotRank/searchHotRankList")
    fun searchHotRankList(@Body body: RequestBody): Observable<BaseBean<SpecialBallBean>>

    //按球类获取专家列表
    @POST("hotRank/getHotRankListByBall")
    fun getHotRankListByBall(@Body body: RequestBody): Observable<BaseBean<SpecialBallBean>>

    //获取关注专家的赛程列表
    @POST("hotRank/getFocusScheduleList")
    fun getFocusScheduleList(@Body body: RequestBody): Observable<BaseBean<MaterialScheduleEntity>>

    //获取广告列表
    @GET("capi/index/listAdvert2")
    fun listAdvert(@Query("page") page: Int, @Query("pageSize") pageSize: Int): Observable<BaseBean<List<ImageBean>>>

    @POST
    fun getImageListByUrl(@Url url: String): Observable<BaseBean<List<ImageBean>>>

    /**
     * Registration endpoint under the capi/ prefix; it returns only a String, unlike login, which
     * returns a UserBean.
     */
    @POST("capi/user/registerMobile")
    fun registerMobile(@Body body: RequestBody): Observable<BaseBean<String>>

    //验证手机号
    @POST("capi/user/verifyMobile")
    fun verifyMobile(@Body body: RequestBody): Observable<BaseBean<String>>

    /**
     * Uses the V1/ prefix, unlike the other login endpoints; the result is declared as a String,
     * not a UserBean, so callers cannot read user fields from it the way they do with login.
     */
    @POST("V1/user/loginByAccount")
    fun loginByAccount(@Body body: RequestBody): Observable<BaseBean<String>>

    /**
     * SMS login under the V2/ prefix; like loginByAccount it returns a String, so any code sent
     * earlier through sendSms must be included in this body.
     */
    @POST("V2/user/loginBySms")
    fun loginBySms(@Body body: RequestBody): Observable<BaseBean<String>>

    /**
     * The Kotlin name registerOnly reverses the server path V2/user/onlyRegister; the result is a
     * String, so no user object comes back.
     */
    @POST("V2/user/onlyRegister")
    fun registerOnly(@Body body: RequestBody): Observable<BaseBean<String>>

    //获取房间聊天信息
    @POST("room/getRoomChatInfo")
    fun getRoomChatInfo(@Body body: RequestBody): Observable<BaseBean<RoomInfoEntity>>

    //获取房间基础信息
    @POST("room/getRoomBasicsInfo")
    fun getRoomBasicsInfo(@Body body: RequestBody): Observable<BaseBean<RoomInfoEntity>>

    //进入直播间后获取房间详情
    @POST("room/getRoomInfo")
    fun getRoomInfo(@Body body: RequestBody): Observable<BaseBean<RoomInfoEntity>>

    //赞助
    @POST("room/sendGift")
    fun sendGift(@Body body: RequestBody): Observable<BaseBean<String>>
    //点赞
   @POST("article/likeArticle")
   fun likeArticle(@Body body: RequestBody): Observable<BaseBean<String>>

    //获取礼物列表
    @POST("room/getGiftList")
    fun getGiftList(): Observable<BaseBean<List<GiftBean>>>

    //获取贡献值排行列表
    @POST("room/leaderboard")
    fun getLeaderboard(@Body body: RequestBody): Observable<BaseBean<List<LiveRankBean>>>

    //获取置顶直播列表
    @POST("live/getTopLiveList")
    fun getTopLiveList(@Body body: RequestBody): Observable<BaseBean<LiveBean>>

    //获取图文详情
    @POST("article/getArticleInfoById")
    fun getArticleInfoById(@Body body: RequestBody): Observable<BaseBean<NewDetailEntity>>

    //获取赛程内容列表
    @POST("match/getMatchLiveList")
    fun getMatchLiveList(@Body body: RequestBody): Observable<BaseBean<List<MatchLiveBean>>>

    //资讯频道动态标签选择
    @GET("article/getArticleTopTagList")
    fun getArticleTopTagList(): Observable<BaseBean<List<NewsTagItemEntity>>>

    //根据标签id来获取文章列表数据
    @POST("article/getArticleListByTagId")
    fun getArticleListByTagId(@Body body: RequestBody): Observable<BaseBean<NewsDataBean>>

    //根据球赛id获取赛程新闻
    @POST("match/getMatchNewsById")
    fun getMatchNewsById(@Body body: RequestBody): Observable<BaseBean<NewsDataBean>>

    //检查版本更新
    @POST("common/checkVersion")
    fun checkVersion(@Body body: RequestBody): Observable<BaseBean<UpdateEntity>>

    //上报下载计数
    @POST("V1/download/addDownNum")
    fun addDownNum(): Observable<BaseBean<Any>>

    //获取分享配置
    @POST("common/getShareConfig")
    fun getShareConfig(): Observable<BaseBean<ShareBean>>

    //获取应用配置（广告、提现费率、分享链接）
    @POST("common/getAppConfig")
    fun getAppConfig(): Observable<BaseBean<AppConfigBean>>

    /**
     * This is one of the few GET endpoints and takes no parameters; changing the annotation to
     * POST would change the HTTP method sent, and the server route may not accept it. The result
     * is a list of CoinBean entries, one per purchasable package.
     */
    @GET("capi/pay/getBuyGoldList")
    fun getBuyGoldList(): Observable<BaseBean<List<CoinBean>>>

    //提交支付
    @POST("capi/pay/commonPaySubmit")
    fun commonPaySubmit(@Body body: RequestBody): Observable<BaseBean<PayCommonTypeBean>>

    //充值记录
    @POST("capi/user/rechargeRecord")
    fun getRechargeRecord(): Observable<BaseBean<List<String>>>

    //提现配置信息
    @POST("capi/user/withdrawList")
    fun getWithdrawList(@Body body: RequestBody): Observable<BaseBean<List<WithdrawListBean>>>

    //提现
    @POST("capi/user/withdraw")
    fun getWithdrawInfo(@Body body: RequestBody): Observable<BaseBean<WithdrawInfoBean>>

    //检查是否可以提现，如无法提现会返回具体原因
    @POST("capi/user/checkWithdraw")
    fun checkWithdraw(@Body body: RequestBody): Observable<BaseBean<WithdrawBean>>

    //兑换
    @POST("capi/user/exchange")
    fun exchange(@Body body: RequestBody): Observable<BaseBean<Boolean>>
    //兑换码
    @POST("capi/user/exchangeCode")
    fun exchangeCode(@Body body: RequestBody): Observable<BaseBean<Boolean>>

    //推广码
    @POST("capi/user/mypromote")
    fun getMyPromote(@Body body: RequestBody): Observable<BaseBean<Int>>

    //充值回调
    @POST("capi/user/payReslt")
    fun getPayResult(@Body body: RequestBody): Observable<BaseBean<String>>

    //钱包明细
    @POST("capi/pay/getRechargeFlow")
    fun getRechargeFlow(@Body body: RequestBody): Observable<BaseBean<WalletDetailBean>>

    //VIP等级列表
    @POST("capi/index/listVipLevel2")
    fun listVipLevel(): Observable<BaseBean<List<PayVipTypeBean>>>

    //支付渠道列表
    @POST("capi/index/listPayChannel")
    fun listPayChannel(): Observable<BaseBean<List<PayTypeBean>>>

    // 篮球数据
    @POST("match/matchBasketballOdds")
    fun getMatchBasketballOdds(@Body body: RequestBody): Observable<BaseBean<MatchOddBasketEntity>>

    // 足球数据
    @POST("match/matchFootballOdds")
    fun getMatchFootballOdds(@Body body: RequestBody): Observable<BaseBean<MatchOddEntity>>

    // 足球赛程详情
    @POST("match/matchInfoFootball")
    fun getMatchInfoFootball(@Body body: RequestBody): Observable<BaseBean<MatchFootballEntity>>

    // 篮球赛程详情
    @POST("match/matchInfoBasketball")
    fun getMatchInfoBasketball(@Body body: RequestBody): Observable<BaseBean<MatchBasketballEntity>>

    // 赛程详情
    @POST("match/getMatchInfo")
    fun getMatchInfo(@Body body: RequestBody): Observable<BaseBean<MatchDetailBean>>

    //获取ios直播配置
    @POST("common/getIosLiveConfig")
    fun getIosLiveConfig(): Observable<BaseBean<ShowConfigEntity>>

    //赛程列表赛事
    @POST("V2/match/getMatchListPage")
    fun getMatchListPage(@Body body: RequestBody): Observable<BaseBean<MatchContentEntity>>

    //上传文件
    @Multipart
    @POST("file/fileUpload")
    fun uploadFile(@Part imageFile: MultipartBody.Part?): Observable<BaseBean<String>>
}
