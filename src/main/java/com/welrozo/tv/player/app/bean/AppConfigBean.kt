package com.welrozo.tv.player.app.bean

/**
 * 应用配置：广告列表存于 SP `ad_list`，提现费率存于 `feeRate`，分享链接存于 `share_link`
 */
class AppConfigBean {
    var adList: ArrayList<AdBean>? = null
    var feeRate: String? = null
    var shareLink: String? = null
}
