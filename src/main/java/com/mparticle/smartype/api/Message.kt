/*
 * Base type for anything SmartypeApiBase.send accepts; subclasses must implement toJson.
 */
package com.mparticle.smartype.api

abstract class Message : Serializable
