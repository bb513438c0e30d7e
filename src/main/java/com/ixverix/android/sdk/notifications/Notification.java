/*
 * Serializable model of notification preferences: three channel flags (email, push and sms) and a
 * code, mapped to JSON by LoganSquare under the @JsonField names. toJson builds an org.json object
 * by hand that holds only the three flags and leaves out code, whereas the LoganSquare mapper
 * writes code whenever it is set.
 */
package com.ixverix.android.sdk.notifications;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.io.Serializable;

import internal.JsonConvertible;

import org.json.JSONException;
import org.json.JSONObject;

@JsonObject
public class Notification implements JsonConvertible, Serializable
{

	@JsonField(name = "email")
	private boolean email;
	
	@JsonField(name = "push")
	private boolean push;
	
	@JsonField(name = "sms")
	private boolean sms;
	
	@JsonField(name = "code")
	private String code;
	
	/**
	 * The generated mapper needs this constructor, because it creates an empty instance and then
	 * fills it through the setters.
	 */
	public Notification()
	{
		
	}
	
	/**
	 * Note the argument order: code, sms, email, push, which differs from the field order.
	 */
	public Notification(String code, boolean sms, boolean email, boolean push)
	{
		this.code = code;
		this.sms = sms;
		this.email = email;
		this.push = push;
	}

	@Override
	public String getCode()
	{
		return code;
	}
	
	public boolean getSms()
	{
		return sms;
	}

	public boolean getEmail()
	{
		return email;
	}

	public boolean getPush()
	{
		return push;
	}
	
	@Override
	public JSONObject toJson()
	{
		JSONObject jsonObject = new JSONObject();
		
		try
		{
			jsonObject.put("sms", this.getSms());
			jsonObject.put("email", this.getEmail());
			jsonObject.put("push", this.getPush());
			
		}
		catch (JSONException e)
		{
			// On failure the error is only printed, and the object is returned with whatever keys
			// were already added.
			e.printStackTrace();
		}
		
		return jsonObject;
	}

	/**
	 * @param code the code to set
	 */
	public void setCode(String code)
	{
		this.code = code;
	}

	/**
	 * @param sms the sms to set
	 */
	public void setSms(boolean sms)
	{
		this.sms = sms;
	}

	/**
	 * @param email the email to set
	 */
	public void setEmail(boolean email)
	{
		this.email = email;
	}

	/**
	 * @param push the push to set
	 */
	public void setPush(boolean push)
	{
		this.push = push;
	}
}
