/*
 * A suspending callable that passes its fixed Uri to the repository handler's openUri.
 */
package app.input

import android.net.Uri

class OpenUriCoroutine(
  private val repository: ActionRepository,
  private val uri: Uri,
) {
  suspend operator fun invoke() {
    repository.handler.openUri(uri)
  }
}
