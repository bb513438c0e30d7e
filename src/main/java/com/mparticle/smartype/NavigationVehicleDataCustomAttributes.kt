/*
 * Writes the vehicle custom attributes as a flat JSON object keyed by fixed display names such as
 * "Vehicle-Color". Any null field is left out entirely, each enum field maps to one fixed display
 * string, and each string field is placed between quotes exactly as given.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Serializable

data class NavigationVehicleDataCustomAttributes ( val action: NavigationVehicleDataCustomAttributesAction?, val vehicleColor:String?, val vehicleType:String?, val screenName:String?, val userType: NavigationVehicleDataCustomAttributesUserType? ) : Serializable {
    override fun toJson():String{
        var json = "{";
        // The enum checks are separate ifs, but a value equals only one constant, so at most one
        // Action pair is appended, ending in a comma that the return step trims.
        if(action != null){
            if(action== NavigationVehicleDataCustomAttributesAction.CHOOSE){
                json += "\"" + "Action" + "\":\"" + "Choose" + "\","
            }
            if(action== NavigationVehicleDataCustomAttributesAction.EDIT){
                json += "\"" + "Action" + "\":\"" + "Edit" + "\","
            }
            if(action== NavigationVehicleDataCustomAttributesAction.ADD){
                json += "\"" + "Action" + "\":\"" + "Add" + "\","
            }
        }
        // A null string omits the key rather than writing a JSON null.
        if(vehicleColor != null){
            var parsedvehicleColor = vehicleColor;
            json += "\"" + "Vehicle-Color" + "\":\"" + parsedvehicleColor + "\","
        }
        if(vehicleType != null){
            var parsedvehicleType = vehicleType;
            json += "\"" + "Vehicle-Type" + "\":\"" + parsedvehicleType + "\","
        }
        if(screenName != null){
            var parsedscreenName = screenName;
            json += "\"" + "Screen-Name" + "\":\"" + parsedscreenName + "\","
        }
        if(userType != null){
            // User-Type values are fixed display strings, e.g. PERKS becomes "Perks", not the
            // constant's name.
            if(userType== NavigationVehicleDataCustomAttributesUserType.GUEST){
                json += "\"" + "User-Type" + "\":\"" + "Guest" + "\","
            }
            if(userType== NavigationVehicleDataCustomAttributesUserType.PERKS){
                json += "\"" + "User-Type" + "\":\"" + "Perks" + "\","
            }
            if(userType== NavigationVehicleDataCustomAttributesUserType.DUNKIN_REWARDS){
                json += "\"" + "User-Type" + "\":\"" + "Dunkin' Rewards" + "\","
            }
        }
        // Only strip a trailing comma, so an object without attributes stays "{}"
        return (if (json.endsWith(",")) json.dropLast(1) else json) + "}";
    }
}
