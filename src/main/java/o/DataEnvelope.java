/*
 * Holds the list Gson reads from the JSON key "data"; null when absent.
 */
package o;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DataEnvelope {
    @SerializedName("data")
    private List<DataEntry> data;
    public List<DataEntry> getData() {
        return data;
    }
}
