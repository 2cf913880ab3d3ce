/*
 * Links a nullable YaZhi pair to a company name and country, both nullable.
 */
package com.welrozo.tv.player.app.bean

data class YazhiOut(
    val companyName: String?,
    val country: String?,
    val yaZhi: YaZhi?
) {

}
