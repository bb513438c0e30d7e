/*
 * Builds a CaptchaResult from a JSON object holding app id, captcha type, stage name and token,
 * returning null when the stage name matches no known stage or any read throws.
 */
package o;

import org.json.JSONObject;

public abstract class CaptchaResultParser {

	public static CaptchaResult parse(JSONObject json){
		try {
        	String appId = json.getString("appID");
			String type = json.getString("captchaType");
			// The matched captcha type is not used further
			if (!type.equals(CaptchaType.CAPTCHA.getValue())
					&& !type.equals(CaptchaType.HC.getValue())) {
				type.equals(CaptchaType.CP.getValue());
			}
			String stageName = json.getString("captchaStage");
			// Stage names are tried as START, RENDERED, NOT_RENDERED, then END, and the first
			// match wins.
			CaptchaStage stage = CaptchaStage.START;
			if (!stageName.equals(stage.getValue())) {
				stage = CaptchaStage.RENDERED;
				if (!stageName.equals(stage.getValue())) {
					stage = CaptchaStage.NOT_RENDERED;
					if (!stageName.equals(stage.getValue())) {
						stage = CaptchaStage.END;
						if (!stageName.equals(stage.getValue())) {
							stage = null;
						}
					}
				}
			}
			String token = json.getString("captchaToken");
			if (stage != null) {
				return new CaptchaResult(appId, stage, token);
			}
		} catch (Exception ex) {
        }
		// Reached on an unknown stage or on a caught exception such as a missing key.
		return null;
    }
}
