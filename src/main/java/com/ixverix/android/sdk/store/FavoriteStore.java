/*
 * Plain model of a saved store with a name and a description, mapped to JSON by LoganSquare under
 * the same field names; both fields start as null and can stay null.
 */
package com.ixverix.android.sdk.store;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

@JsonObject
public class FavoriteStore
{
	@JsonField(name = "description")
	private String description;
	@JsonField(name = "storeName")
	private String storeName;

	public String getStoreName()
	{
		return storeName;
	}

	public String getDescription()
	{
		return description;
	}

	public void setStoreName(String storeName)
	{
		this.storeName = storeName;
	}

	public void setDescription(String description)
	{
		this.description = description;
	}
}
