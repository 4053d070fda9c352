/*
 * Declares a ViewModel with no properties or methods of its own.
 */
package app.sharedcontent

import androidx.lifecycle.ViewModel

class SharedContentViewModel : ViewModel()
