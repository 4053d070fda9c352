package gochat.thai.app.utils.adapter

/**
 * Each item reports its own type and a parent type, plus an expanded flag and a needs-update flag.
 */
interface IBaseItemListAdapter {
    fun getType(): Int
    fun getParentType(): Int
    fun isExpand(): Boolean
    fun setExpand(isExpand:Boolean)
    fun setNeedUpdate(isNeedUpdate:Boolean)
    fun isNeedUpdate(): Boolean
}
