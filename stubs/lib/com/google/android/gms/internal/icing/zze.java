// Stand-in for the App Indexing API key of Firebase App Indexing (play-services internals,
// firebase-appindexing, not served by any registry): the Api a GoogleApi client is made with. No
// client can be built without Google Play services.
package com.google.android.gms.internal.icing;

import com.google.android.gms.common.api.Api;

public final class zze {
    public static final Api<Api.ApiOptions.NoOptions> zzb = new Api<>("AppIndexing.API",
            new Api.AbstractClientBuilder<Api.Client, Api.ApiOptions.NoOptions>() {
            }, new Api.ClientKey<>());

    private zze() {
    }
}
