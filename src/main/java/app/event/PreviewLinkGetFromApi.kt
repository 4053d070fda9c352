/*
 * Carries a message plus two UrlPreviewContent lists, linkLocals and linkNeedRequestApis; equality
 * compares all three fields.
 */
package app.event

import gochat.thai.app.data.entity.realm.MessageContent
import gochat.thai.app.data.entity.realm.UrlPreviewContent

data class PreviewLinkGetFromApi(val message: MessageContent,
                                 val linkLocals: List<UrlPreviewContent>,
                                 val linkNeedRequestApis: List<UrlPreviewContent>)
