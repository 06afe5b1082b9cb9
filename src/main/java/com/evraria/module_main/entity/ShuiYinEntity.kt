/*
 * The watermark's text fields, filled one by one and flattened into a single string by toString.
 */
package com.evraria.module_main.entity

/**
 * What the text watermark says. toString() is the text drawn on the photo: each field that has a
 * value on its own line, in the screen's order (et1 to et8).
 */
class ShuiYinEntity {
    var time: String? = null
    var ymd: String? = null
    var week: String? = null
    var address: String? = null
    var weather: String? = null
    var latitudeAndLongitudeCoordinates: String? = null
    var content: String? = null
    var remark: String? = null

    /**
     * Null or blank fields leave no empty line: time "9:00", ymd " " and address "A" become two
     * lines, 9:00 then A.
     */
    override fun toString() =
        listOf(time, ymd, week, address, weather, latitudeAndLongitudeCoordinates, content, remark)
            .filterNot { it.isNullOrBlank() }
            .joinToString("\n")
}
