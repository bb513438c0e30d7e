// Stand-in for the Engage SDK's service client (engage-core, not served by any registry; renamed into
// app/), written from DeleteClustersCallback's result callback: it holds the service connection that
// forgets a call's task once its result came back.
package app;

import com.google.android.gms.internal.engage.zzo;

public class EngageServiceClient {
    public zzo connection;
}
