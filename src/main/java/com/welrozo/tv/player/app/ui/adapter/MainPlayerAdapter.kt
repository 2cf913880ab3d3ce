/*
 * Turns one player's statistics into a row of text cells, all set in one chained pass over the
 * holder.
 */
package com.welrozo.tv.player.app.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.welrozo.tv.player.app.bean.PlayerListEntity
import com.qiuju.app.R

class MainPlayerAdapter(layoutResId: Int) :
    BaseQuickAdapter<PlayerListEntity, BaseViewHolder>(layoutResId) {
    override fun convert(helper: BaseViewHolder, item: PlayerListEntity) {
        // An isFirst of 0 prints 否 (no), and any other value prints 是 (yes).
        helper.setText(R.id.tv_first, if (item.isFirst == 0) "否" else "是")
            .setText(R.id.tv_name, item.playerName)
            .setText(R.id.tv_player_time, item.playingTime.toString())
            .setText(R.id.tv_score, item.score.toString())
            .setText(R.id.tv_backboard, item.totalBoards.toString())
            .setText(R.id.tv_shoot, item.shootNum.toString() + "-" + item.shots)
            .setText(R.id.tv_three_points, item.threeShotNum.toString() + "-" + item.threeShots)
            .setText(R.id.tv_penalty_shot, item.freeThrowNum.toString() + "-" + item.freeThrows)
            .setText(R.id.tv_assisting, item.assists.toString())
            .setText(R.id.tv_block_a_shot, item.steals.toString())
            .setText(R.id.tv_snatch, item.blocks.toString())
            .setText(R.id.tv_error, item.error.toString())
            .setText(R.id.tv_foul, item.foul.toString())
    }
}
