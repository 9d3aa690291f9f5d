/*
 * Pairs a section header with a thumbnail URL. The convenience constructor builds the header from
 * id and title and treats a null isLarger as false.
 */
package com.peltadex.tellycore.baseviewdata

import com.peltadex.home.SectionHeaderEntity

data class ThumbnailWithTitleViewData(val header: SectionHeaderEntity, val url: String?, val isLarger: Boolean) {

    constructor(id: String?, url: String?, title: String?, isLarger: Boolean? = false) :
            this(SectionHeaderEntity(id, title), url, isLarger ?: false)

}
