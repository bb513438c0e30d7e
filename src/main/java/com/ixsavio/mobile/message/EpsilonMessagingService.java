/*
 * Process-wide publisher that serializes an EpsilonEvent to JSON and sends it to an Amazon SNS
 * topic on a new background thread. recordEvent gives the event a random communication id when it
 * has none and then calls publish; callers that already set an id call publish directly. A
 * short-lived cache keyed by communication id, guarded by a lock, drops an event equal to one
 * already sent under the same id.
 */
package com.ixsavio.mobile.message;

import android.content.Context;
import android.util.Log;

import com.amazonaws.AmazonClientException;
import com.amazonaws.regions.Region;
import com.amazonaws.regions.Regions;
import com.amazonaws.services.sns.AmazonSNSClient;
import com.amazonaws.services.sns.model.PublishResult;
import com.ixsavio.mobile.R;
import com.ixsavio.mobile.model.EpsilonCredentials;
import com.ixsavio.mobile.model.EpsilonEvent;
import com.ixsavio.mobile.util.JsonUtil;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import o.Cache;
import o.CacheBuilder;
import o.StringUtil;

public class EpsilonMessagingService {

    private static final String TAG = EpsilonMessagingService.class.getName();
    private static Map<String, EpsilonMessagingService> instances = new HashMap<String, EpsilonMessagingService>();
    private static final String INSTANCE = "";

    private Context context;
    private Cache<String, EpsilonEvent> eventCache;
    private AmazonSNSClient snsClient = null;

    /**
     * The first non-null context creates the instance and is kept; later contexts are ignored. A
     * null context before any instance exists returns null.
     */
    public static EpsilonMessagingService getInstance(Context context) {

        EpsilonMessagingService msgSvc;
        if (context != null && !instances.containsKey(INSTANCE)) {
            msgSvc = new EpsilonMessagingService(context);
            instances.put(INSTANCE, msgSvc);
        } else {
            msgSvc = instances.get(INSTANCE);
        }

        return msgSvc;
    }

    private EpsilonMessagingService(Context context) {
        if (context != null) {
            this.context = context;
            // Credentials and region come from string resources; an unknown region name makes
            // Regions.fromName throw, which fails construction.
            String key = context.getString(R.string.accesskey_id);
            String secret = context.getString(R.string.secret);
            String region = context.getString(R.string.epsilon_region);
            snsClient = new AmazonSNSClient(new EpsilonCredentials(key, secret));
            snsClient.setRegion(Region.getRegion(Regions.fromName(region)));
        }
        // The duplicate window is configured here as 600 ms after each write.
        eventCache = CacheBuilder.newBuilder().expireAfterWrite(600L, TimeUnit.MILLISECONDS).build();
    }

    public void recordEvent(String topicId, EpsilonEvent e){

        if(e.getCommunicationId()==null){
            e.setCommunicationId(UUID.randomUUID().toString());
        }

        publish(topicId, e);
    }

    public void publish(final String topicId, final EpsilonEvent e){

        // Serialized on the calling thread, so the sent payload reflects the event at this moment
        // even if it changes before the thread runs.
        final String msg = JsonUtil.toJSON(e);
        Log.d(TAG, String.format("Publishing a message to topic/queue: %s with message:\n%s", topicId, msg));
        new Thread() {
            @Override
            public void run() {
                // using amazon sns client to publish message to topic_id
                try {
                    // Holding the lock across the lookup, the network publish and the insert keeps
                    // two threads from both sending the same event, at the cost of publishing one
                    // message at a time.
                    synchronized (eventCache) {
                        // avoid publishing the same event twice within a short period of time
                        EpsilonEvent cached = eventCache.getIfPresent(e.getCommunicationId());
                        if(cached == null || !cached.equalsTo(e)) {
                            PublishResult pr = snsClient.publish(topicId, msg);
                            // Cached only after publish returns. A thrown AmazonClientException
                            // skips this line, so the same event can be retried.
                            eventCache.put(e.getCommunicationId(), e);
                            if (StringUtil.isEmpty(pr.getMessageId())) {
                                Log.e(TAG, String.format("Error marking message [%s] as [%s]", e.getCommunicationId(), e.toString()));
                            }
                        }else{
                            Log.d(TAG, String.format("Duplicated event received. Not marking message ([%s]) as [%s]",e.getCommunicationId(), e.toString()));
                        }
                    }
                } catch (AmazonClientException ex) {
                    Log.e(TAG, String.valueOf(ex.getMessage()));
                }
            }
        }

                .start();

    }
}
