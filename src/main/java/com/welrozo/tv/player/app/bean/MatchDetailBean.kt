/*
 * One match's detail, reusing MatchContentBean's team and guide types; both team fields start as
 * empty team objects rather than null, while guides starts null.
 */
package com.welrozo.tv.player.app.bean

import com.welrozo.tv.player.app.bean.MatchContentBean.MatchListsBean.MatchInfosBean

/**
 * 赛程详情（match/getMatchInfo）
 */
class MatchDetailBean {
    var matchDate: String? = null
    var matchShortName: String? = null
    var matchTime: String? = null
    var sportsType: Int = 0
    var homeTeam: MatchInfosBean.HomeTeamBean = MatchInfosBean.HomeTeamBean()
    var awayTeam: MatchInfosBean.AwayTeamBean = MatchInfosBean.AwayTeamBean()
    var guides: MutableList<MatchInfosBean.GuidesBean>? = null
}
