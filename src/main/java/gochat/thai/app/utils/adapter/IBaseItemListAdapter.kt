/*
 * Properties a list row exposes: its type and its parent's type, plus the mutable isExpand and
 * isNeedUpdate flags.
 */
package gochat.thai.app.utils.adapter

interface IBaseItemListAdapter {
    val type: Int
    val parentType: Int
    var isExpand: Boolean
    var isNeedUpdate: Boolean
}
