/*
 * Holds a news headline and converts headline lists into banner beans, copying each title into the
 * banner's title, description and URL fields and the cover picture into its picture path.
 */
package com.welrozo.tv.player.app.bean

data class NewsHeadEntity(
    val coverPicture: String,
    val id: Int,
    val title: String
)

fun newsHeadToBanner(lists:List<NewsHeadEntity?>?):ArrayList<BannerBean>{
    var result:ArrayList<BannerBean> = ArrayList()
    /**
     * A null list yields an empty result, and null entries are skipped, so the output can be
     * shorter than the input.
     */
    lists?.let {lists ->
        lists.forEach {
            it?.let {
                val bean =  BannerBean()
                bean.title = it.title
                bean.adDes = it.title
                bean.adUrl = it.title
                bean.picPath = it.coverPicture
                result.add(bean)
            }
        }
    }
    return result
}
