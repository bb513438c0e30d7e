/*
 * Gson model for a set of forms: the raw "paging" string and the "data" list of Form objects.
 */
package app;

import com.ixverix.android.sdk.settings.objects.Form;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class FormSet implements Serializable {

    @SerializedName("paging")
    String paging;

    @SerializedName(value = "data")
    List<Form> forms;
}
