/*
 * Same shape as the message form, but keyed by a url string instead.
 */
package app.event

import gochat.thai.app.data.entity.realm.UrlPreviewContent

data class PreviewLinkStringGetFromApi(val url: String,
                                       val linkLocals: List<UrlPreviewContent>,
                                       val linkNeedRequestApis: List<UrlPreviewContent>)
