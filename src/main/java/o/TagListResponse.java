package o;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class TagListResponse implements Serializable
{
    /**
     * Gson fills these fields from the JSON keys paging and data.
     */
    @SerializedName("paging")
    String paging;
    
    @SerializedName("data")
    List<TagItem> tags;
}
