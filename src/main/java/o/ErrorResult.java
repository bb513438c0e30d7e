/*
 * Failed load outcome that holds the drawable to show, the request that produced it, and the
 * throwable that caused the failure. Equality and hashing cover all three values.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import common.LoadResult;

import android.graphics.drawable.Drawable;

public final class ErrorResult extends LoadResult {
  private final Drawable drawable;
  private final LoadRequest info;
  private final Throwable error;

  public ErrorResult(Drawable drawable, LoadRequest request, Throwable throwable) {
    // Passes null up to the LoadResult constructor; this class keeps its own drawable and request
    // in the fields below.
    super(null);
    this.drawable = drawable;
    this.info = request;
    this.error = throwable;
  }

  @Override
  public Drawable getDrawable() {
    return drawable;
  }

  @Override
  public LoadRequest getRequest() {
    return info;
  }

  public final Throwable getError() {
    return error;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o instanceof ErrorResult) {
      ErrorResult that = (ErrorResult) o;
      // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so matching null
      // drawables count as equal.
      return Intrinsics.areEqual(getDrawable(),that.getDrawable())
          &&Intrinsics.areEqual(getRequest(),that.getRequest())
          &&Intrinsics.areEqual(error,that.error);
    }
    return false;
  }

  @Override
  public int hashCode() {
    Drawable drawable=getDrawable();
    // A null drawable hashes to 0, like the usual Objects.hashCode convention.
    int result = drawable != null ? drawable.hashCode() : 0;
    result =31 * result+getRequest().hashCode();
    result =31 * result+error.hashCode();
    return result;
  }
}
