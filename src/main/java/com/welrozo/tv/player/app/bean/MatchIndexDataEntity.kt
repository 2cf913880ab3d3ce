package com.welrozo.tv.player.app.bean

import java.io.Serializable

class MatchIndexDataEntity : Serializable {
    var company: String? = null // 赔率
    var typeSecond: String? = null // 类型
    var first: String? = null // 初盘，半全场胜
    var second: String? = null // 初盘，半全场平
    var third: String? = null // 初盘，半全场负
    var fourth: String? = null // 初盘，全场胜
    var fifth: String? = null // 初盘，全场平
    var sixth: String? = null // 初盘，全场负
    var firstSecond: String? = null // 即时，半全场胜
    var secondSecond: String? = null // 即时，半全场平
    var thirdSecond: String? = null // 即时，半全场负
    var fourthSecond: String? = null // 即时，全场胜
    var fifthSecond: String? = null // 即时。全场平
    var sixthSecond: String? = null // 即时，全场负
    var type: String? = null
}
