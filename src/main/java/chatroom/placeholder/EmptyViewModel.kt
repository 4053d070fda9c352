/*
 * A ViewModel subclass that declares no fields or methods of its own.
 */
package chatroom.placeholder

import androidx.lifecycle.ViewModel

class EmptyViewModel: ViewModel() {

}
