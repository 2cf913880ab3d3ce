package com.welrozo.tv.player.app.bean

import java.io.Serializable

data class CompetitionEntity(
    val scoreSettle: String?,
    val homeOrAway: String?,
    val result: String?,
    val score: Int, //得分
    val shots: Int, //投篮
    val shootNum: Int, //命中
    val twoScore: Int, //两分
    val threeShots: Int, //三分
    val threeShotNum: Int, //命中
    val freeThrows: Int, //罚球
    val freeThrowNum: Int, //命中
    val assists: Int, //助攻
    val attackBoard: Int, //进攻篮板
    val defensiveBoard: Int, //防守篮板
    val steals: Int, //抢断
    var error: Int, //失误
    val blocks: Int, //盖帽
    val foul: Int, //犯规
    val totalBoards: Int //总篮板数
) : Serializable
