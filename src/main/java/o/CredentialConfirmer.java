package o;

import android.content.Context;

import com.ixverix.android.dunkindonuts.newloyalty.network.response.Data;

import java.util.List;
import common.ResultCallback;
import kotlin.jvm.internal.Intrinsics;

/**
 * Hands every loyalty data request to a LoyaltyRepository built from the given context.
 */
public final class CredentialConfirmer implements LoyaltyDataRepository {
  /**
   * Constructs a CredentialConfirmer using the given {@link Context}.
   *
   * @param context context handed to the delegate.
   */
  public CredentialConfirmer(Context context) {
    // The context is null-checked before the delegate is built.
    Intrinsics.checkNotNullParameter(context, "");
    this.delegate = new LoyaltyRepository(context);
  }
  
  @Override
  public void fetchDataList(boolean refresh, ResultCallback<List<Data>> callback) {
    Intrinsics.checkNotNullParameter(callback, "");
    
    // The refresh flag and the callback are passed through unchanged.
    delegate.fetchDataList(refresh, callback);
  }
  
  private final LoyaltyDataSource delegate;
}
