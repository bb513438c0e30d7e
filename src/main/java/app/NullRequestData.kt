package app

/** Sentinel standing in for absent request data. */
public object NullRequestData {

  /**
   * There is one instance, and it prints a fixed name instead of an identity hash.
   */
  override fun toString(): String = "coil.request.NullRequestData"
}
