package o;

import android.content.Context;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.internal.icing.zze;

final class InitialValueClient extends GoogleApi<Api.ApiOptions.NoOptions> {
   InitialValueClient(Context context) {
      // Takes no API options and uses ApiExceptionMapper to turn failed call statuses into
      // exceptions.
      super(context, zze.zzb, Api.ApiOptions.NO_OPTIONS, new com.google.android.gms.common.api.internal.ApiExceptionMapper());
   }
}
