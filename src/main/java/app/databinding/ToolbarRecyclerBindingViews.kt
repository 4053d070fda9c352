package app.databinding

/**
 * The views of activity_album_detail under the names of their layout ids. ToolbarRecyclerBinding
 * holds the same views under other names (see PhotoListBindingImpl for the id of each field).
 */
val ToolbarRecyclerBinding.rvMedia get() = recyclerView
val ToolbarRecyclerBinding.btnDelete get() = firstFrame
val ToolbarRecyclerBinding.coordinator get() = rootLayout
val ToolbarRecyclerBinding.lnEmptyView get() = firstLayout
val ToolbarRecyclerBinding.lnErrorNetwork get() = secondLayout
val ToolbarRecyclerBinding.lnFooterMenu get() = thirdLayout
val ToolbarRecyclerBinding.header get() = headerLayout
