/*
 * Creates a new store lookup LiveData on each call; the third argument is passed on as the lookup
 * radius.
 */
package o;

import androidx.lifecycle.LiveData;

public final class StoreLookupRepository {
    
    public StoreLookupRepository() {
    }
    
    public final LiveData<Resource<Object>> createStoreLookup(double lat, double lng, int maxCount) {
        return (LiveData<Resource<Object>>) (LiveData) new StoreLookupLiveData(lat, lng, maxCount);
    }
    
}
