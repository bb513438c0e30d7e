/*
 * Describes one rollout assignment and converts it between JSON, a value object and a crash report
 * entry. create builds a RolloutAssignmentValue after shortening the parameter value. fromJson
 * reads the five keys and goes through create, and toReportEntry copies the fields into the report
 * builder.
 */
package o;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class RolloutAssignment {
    public static final DataEncoder ENCODER = new JsonEncoderBuilder().configureWith(RolloutEncoderConfig.CONFIG).build();

    public abstract String getRolloutId();

    public abstract String getParameterKey();

    public abstract String getParameterValue();

    public abstract long getTemplateVersion();

    public abstract String getVariantId();

    public static RolloutAssignment create(String str, String str2, String str3, String str4, long j) {
        return new RolloutAssignmentValue(str, str2, truncate(str3), str4, j);
    }

    static RolloutAssignment fromJson(String str) throws JSONException {
        JSONObject jSONObject = new JSONObject(str);
        // Malformed JSON, any missing key or a non-numeric templateVersion makes JSONObject throw
        // JSONException. The variantId value is the fourth create argument.
        return create(jSONObject.getString("rolloutId"), jSONObject.getString("parameterKey"), jSONObject.getString("parameterValue"), jSONObject.getString("variantId"), jSONObject.getLong("templateVersion"));
    }

    // Values are capped at 256 characters.
    private static String truncate(String str) {
        // A 300-character value keeps its first 256 characters.
        return str.length() > 256 ? str.substring(0, 256) : str;
    }

    public CrashReport.Session.Event.RolloutEntry toReportEntry() {
        return CrashReport.Session.Event.RolloutEntry.builder().setRolloutVariant(CrashReport.Session.Event.RolloutEntry.RolloutVariant.builder().setParameterValue(getParameterValue()).setRolloutId(getRolloutId()).build()).setParameterKey(getParameterKey()).setVariantId(getVariantId()).setTemplateVersion(getTemplateVersion()).build();
    }
}
