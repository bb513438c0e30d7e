/*
 * Models an HTTP call's outcome as three closed cases: Success holds a status code and data, Error
 * holds an optional throwable, and Loading holds nothing. Because of out R, the Nothing-typed
 * Error and Loading fit any HttpResult<T>.
 */
package app

public sealed class HttpResult<out R> private constructor() {

  public data class Success<T>(
    val httpStatusCode: kotlin.Int,
    val data: T,
  ) : HttpResult<T>()

  public data class Error(
    val throwable: kotlin.Throwable?,
  ) : HttpResult<kotlin.Nothing>()

  public object Loading : HttpResult<kotlin.Nothing>() {

    public override fun equals(other: kotlin.Any?): kotlin.Boolean =
        this === other || other is HttpResult.Loading

    public override fun hashCode(): kotlin.Int = 232028463

    public override fun toString(): kotlin.String = "asBinder"
  }
}
