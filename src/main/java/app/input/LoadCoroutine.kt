/*
 * A suspending callable that returns the result of the repository handler's perform.
 */
package app.input

class LoadCoroutine(private val repository: ActionRepository) {
  suspend operator fun invoke() = repository.handler.perform()
}
