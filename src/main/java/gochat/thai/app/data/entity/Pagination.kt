/*
 * Page bounds mapped from JSON by Gson, with first-page and load-more checks.
 */
package gochat.thai.app.data.entity

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
class Pagination(

        @field:SerializedName("from")
        var from: Int? = 0,

        @field:SerializedName("to")
        var to: Int? = 0,

        @field:SerializedName("perPage")
        var perPage: Int? = 0,

        @field:SerializedName("currentPage")
        var currentPage: Int? = 0,

        @field:SerializedName("total")
        var total: Int? = 0

) {
        fun isFirstPage() = (currentPage == 1)
        /**
         * Nulls count as 0; to 9 with total 10 gives 9 < 9, so false.
         */
        fun isLoadMore() = (to ?: 0) < ((total ?: 0) - 1)
}
