package com.welrozo.tv.player.app.bean

import java.io.Serializable

data class PlayerListEntity(
    var playerName: String?,//姓名
    var playingTime: Int,      //上场时间
    var isFirst: Int,         //是否首发
    var score: Int,           //得分
    var shots: Int,           //投篮
    var shootNum: Int,   //投篮数
    var twoScore: Int,        //2分
    var threeShots: Int,      //3分
    var threeShotNum: Int,    //3分球数
    var freeThrows: Int,      //罚球
    var freeThrowNum:Int,     //罚球数
    var assists: Int,         //助攻
    var attackBoard: Int,     //进攻板
    var defensiveBoard: Int,  //防守板
    var steals: Int,          //抢断
    var error: Int,           //失误
    var blocks: Int,          //盖帽
    var foul: Int,          //犯规
    var totalBoards:Int    //篮板
) : Serializable
