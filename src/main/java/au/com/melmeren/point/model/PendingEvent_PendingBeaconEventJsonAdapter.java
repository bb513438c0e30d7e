/*
 * Converts a PendingEvent.PendingBeaconEvent to and from a JSON object with four keys: zoneInfo,
 * triggerChainId, spatialObject and beaconDetected. Each key's value has its own Moshi adapter,
 * which the constructor fetches once, so nested values such as the zone info and the
 * detected-beacon event are encoded by whatever adapters the Moshi instance provides for those
 * types. Reading accepts keys in any order and skips unknown ones, but needs all four to be
 * present and non-null; writing emits all four in a fixed order. Exceptions raised while reading
 * propagate unchanged.
 */
package au.com.melmeren.point.model;

import au.com.melmeren.model.geo.ISpatialObject;
import au.com.melmeren.point.net.engine.event.NotificationZoneInfo;

import java.io.IOException;
import java.util.Set;
import java.util.UUID;

import com.squareup.moshi.Moshi;
import java.util.Collections;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.internal.Util;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import kotlin.jvm.internal.Intrinsics;

public final class PendingEvent_PendingBeaconEventJsonAdapter extends JsonAdapter<PendingEvent.PendingBeaconEvent> {
   private final JsonReader.Options options;
   private final JsonAdapter<NotificationZoneInfo> notificationZoneInfoAdapter;
   private final JsonAdapter<UUID> uUIDAdapter;
   private final JsonAdapter<ISpatialObject> iSpatialObjectAdapter;
   private final JsonAdapter<TriggerEvent.BeaconDetectedEvent> beaconDetectedEventAdapter;

   public PendingEvent_PendingBeaconEventJsonAdapter(Moshi moshi) {
      super();
      Intrinsics.checkNotNullParameter(moshi, "");
      // Positions 0 to 3 match the case labels in fromJson, so changing the order or adding a name
      // means updating the switch to match.
      JsonReader.Options fieldNames = JsonReader.Options.of(new String[]{"zoneInfo", "triggerChainId", "spatialObject", "beaconDetected"});
      Intrinsics.checkNotNullExpressionValue(fieldNames, "");
      this.options = fieldNames;
      Set zoneInfoAnnotations = Collections.emptySet();
      Class zoneInfoType = NotificationZoneInfo.class;
      JsonAdapter adapter = moshi.adapter(zoneInfoType, zoneInfoAnnotations, "zoneInfo");
      Intrinsics.checkNotNullExpressionValue(adapter, "");
      this.notificationZoneInfoAdapter = adapter;
      Set triggerChainIdAnnotations = Collections.emptySet();
      Class triggerChainIdType = UUID.class;
      adapter = moshi.adapter(triggerChainIdType, triggerChainIdAnnotations, "triggerChainId");
      Intrinsics.checkNotNullExpressionValue(adapter, "");
      this.uUIDAdapter = adapter;
      Set spatialObjectAnnotations = Collections.emptySet();
      // ISpatialObject is an interface, so the Moshi instance must be able to supply an adapter
      // for it, or the lookup fails here while this adapter is being built.
      Class spatialObjectType = ISpatialObject.class;
      adapter = moshi.adapter(spatialObjectType, spatialObjectAnnotations, "spatialObject");
      Intrinsics.checkNotNullExpressionValue(adapter, "");
      this.iSpatialObjectAdapter = adapter;
      Set beaconDetectedAnnotations = Collections.emptySet();
      Class beaconDetectedType = TriggerEvent.BeaconDetectedEvent.class;
      JsonAdapter beaconDetectedAdapter = moshi.adapter(beaconDetectedType, beaconDetectedAnnotations, "beaconDetected");
      Intrinsics.checkNotNullExpressionValue(beaconDetectedAdapter, "");
      this.beaconDetectedEventAdapter = beaconDetectedAdapter;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder = builder.append("GeneratedJsonAdapter").append('(');
      // Produces the text "GeneratedJsonAdapter(PendingEvent.PendingBeaconEvent)".
      String description = builder.append("PendingEvent.PendingBeaconEvent").append(')').toString();
      Intrinsics.checkNotNullExpressionValue(description, "");
      return description;
   }

   @Override
   public PendingEvent.PendingBeaconEvent fromJson(JsonReader reader) {
      try {
         Intrinsics.checkNotNullParameter(reader, "");
         reader.beginObject();
         // All four start as null, and the checks after the loop use this to tell a missing key
         // from a present one, since a present value can never be null.
         NotificationZoneInfo zoneInfo = null;
         UUID triggerChainId = null;
         ISpatialObject spatialObject = null;
         TriggerEvent.BeaconDetectedEvent beaconDetected = null;

         while(reader.hasNext()) {
            // selectName matches the next key against the options and returns its index, or -1
            // when none match.
            switch(reader.selectName(this.options)) {
            case -1:
               // Unknown field: skip its name and value.
               reader.skipName();
               reader.skipValue();
               break;
            case 0:
               NotificationZoneInfo zoneInfoValue = this.notificationZoneInfoAdapter.fromJson(reader);
               // A key that is present with JSON null fails at once through unexpectedNull, which
               // is distinct from the missingProperty error raised for an absent key.
               if(zoneInfoValue == null) {
                  JsonDataException error = Util.unexpectedNull("zoneInfo", "zoneInfo", reader);
                  Intrinsics.checkNotNullExpressionValue(error, "");
                  throw error;
               }

               zoneInfo = zoneInfoValue;
               break;
            case 1:
               UUID triggerChainIdValue = this.uUIDAdapter.fromJson(reader);
               if(triggerChainIdValue == null) {
                  JsonDataException error = Util.unexpectedNull("triggerChainId", "triggerChainId", reader);
                  Intrinsics.checkNotNullExpressionValue(error, "");
                  throw error;
               }

               triggerChainId = triggerChainIdValue;
               break;
            case 2:
               ISpatialObject spatialObjectValue = this.iSpatialObjectAdapter.fromJson(reader);
               if(spatialObjectValue == null) {
                  JsonDataException error = Util.unexpectedNull("spatialObject", "spatialObject", reader);
                  Intrinsics.checkNotNullExpressionValue(error, "");
                  throw error;
               }

               spatialObject = spatialObjectValue;
               break;
            case 3:
               TriggerEvent.BeaconDetectedEvent beaconDetectedValue = this.beaconDetectedEventAdapter.fromJson(reader);
               if(beaconDetectedValue == null) {
                  JsonDataException error = Util.unexpectedNull("beaconDetected", "beaconDetected", reader);
                  Intrinsics.checkNotNullExpressionValue(error, "");
                  throw error;
               }

               // As the last case it needs no break, but any case added after it would need one.
               beaconDetected = beaconDetectedValue;
            }
         }

         // After the closing brace, the checks run in the order zoneInfo, triggerChainId,
         // spatialObject, beaconDetected, so only the first missing key is reported; for example,
         // an object holding only zoneInfo fails by naming triggerChainId.
         reader.endObject();
         if(zoneInfo == null) {
            JsonDataException error = Util.missingProperty("zoneInfo", "zoneInfo", reader);
            Intrinsics.checkNotNullExpressionValue(error, "");
            throw error;
         } else if(triggerChainId == null) {
            JsonDataException error = Util.missingProperty("triggerChainId", "triggerChainId", reader);
            Intrinsics.checkNotNullExpressionValue(error, "");
            throw error;
         } else if(spatialObject == null) {
            JsonDataException error = Util.missingProperty("spatialObject", "spatialObject", reader);
            Intrinsics.checkNotNullExpressionValue(error, "");
            throw error;
         } else if(beaconDetected == null) {
            JsonDataException error = Util.missingProperty("beaconDetected", "beaconDetected", reader);
            Intrinsics.checkNotNullExpressionValue(error, "");
            throw error;
         } else {
            return new PendingEvent.PendingBeaconEvent(zoneInfo, triggerChainId, spatialObject, beaconDetected);
         }
      } catch (Throwable thrown) {
         // Catches every Throwable, including an IOException from the reader, and rethrows it
         // unchanged, so fromJson needs no throws clause.
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public void toJson(JsonWriter writer, PendingEvent.PendingBeaconEvent value_) throws IOException {
      Intrinsics.checkNotNullParameter(writer, "");
      // Null is refused rather than written as JSON null; wrapping this adapter with nullSafe
      // handles null before this method runs.
      if(value_ == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         // Writes the four keys in the same order as the options list and passes each nested value
         // to its own adapter.
         writer.beginObject();
         writer.name("zoneInfo");
         this.notificationZoneInfoAdapter.toJson(writer, value_.getZoneInfo());
         writer.name("triggerChainId");
         this.uUIDAdapter.toJson(writer, value_.getTriggerChainId());
         writer.name("spatialObject");
         this.iSpatialObjectAdapter.toJson(writer, value_.getSpatialObject());
         writer.name("beaconDetected");
         this.beaconDetectedEventAdapter.toJson(writer, value_.getBeaconDetected());
         writer.endObject();
      }
   }

   // Rethrows any throwable, checked or not, without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The generic cast is unchecked and erased, so any Throwable is thrown without the compiler
      // requiring it to be declared; the RuntimeException return type only lets callers write
      // throw before the call.
      throw (T) thrown;
   }
}
