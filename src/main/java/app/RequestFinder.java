/*
 * Looks up, for a model object, request entries and handler sets keyed by class. DEFAULT delegates
 * both lookups to AnnotatedRequestScanner.
 */
package app;

import java.util.Map;
import java.util.Set;

interface RequestFinder {

    RequestFinder DEFAULT = new RequestFinder() {
        @Override
        public Map<Class<?>, RequestEntry> getRequestsMap(Object model) {
            return AnnotatedRequestScanner.findRequests(model);
        }

        @Override
        public Map<Class<?>, Set<RequestHandler>> getRequestSetsMap(Object model) {
            return AnnotatedRequestScanner.findRequestSets(model);
        }
    };

    Map<Class<?>, RequestEntry> getRequestsMap(final Object model);

    Map<Class<?>, Set<RequestHandler>> getRequestSetsMap(final Object model);
}
