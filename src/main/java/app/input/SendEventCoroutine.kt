/*
 * A suspending callable that sends the Uri and InputEvent fixed at construction through the
 * repository handler's send.
 */
package app.input

import android.net.Uri
import android.view.InputEvent

class SendEventCoroutine(
  private val repository: ActionRepository,
  private val uri: Uri,
  private val event: InputEvent,
) {
  suspend operator fun invoke() {
    repository.handler.send(uri, event)
  }
}
