/*
 * Shows loading, then asks the repository to create the group and collects each emitted result
 * with CreateGroupEmitter.
 */
package app.clicks

import androidx.lifecycle.asFlow
import app.callback.removeZeroWidthSpaces

suspend fun createGroupCoroutine(viewModel: CreateGroupViewModel, groupName: String) {
    viewModel.showLoading()

    val userId = viewModel.user.getUserId()

    // Zero-width spaces and outer whitespace are stripped from the name, and the current user is
    // dropped from the members sent.
    viewModel.repo.createGroup(removeZeroWidthSpaces(groupName).trimStart().trimEnd(), ArrayList(viewModel.members.filterNot { it.id == userId }), viewModel.keyword).asFlow().collect(CreateGroupEmitter(viewModel))
}
