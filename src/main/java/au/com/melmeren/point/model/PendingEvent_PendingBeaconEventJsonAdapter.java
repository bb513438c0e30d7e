package au.com.melmeren.point.model;

import au.com.melmeren.model.geo.ISpatialObject;

import java.io.IOException;
import java.util.Set;
import java.util.UUID;

import support.ConverterRegistry;
import support.EmptyCollections;
import support.InvalidJsonException;
import support.JsonConverter;
import support.JsonErrors;
import support.JsonInput;
import support.JsonOutput;
import support.RuntimeChecks;

/**
 * Converts PendingEvent.PendingBeaconEvent to and from a JSON object with four keys: zoneInfo,
 * triggerChainId, spatialObject and beaconDetected. All four are required and may not be JSON
 * null. Each nested value is read and written by the converter the registry returned for its type.
 */
public final class PendingEvent_PendingBeaconEventJsonAdapter extends JsonConverter<PendingEvent.PendingBeaconEvent> {
   private final JsonInput.FieldNames options;
   private final JsonConverter<NotificationZoneInfo> notificationZoneInfoAdapter;
   private final JsonConverter<UUID> uUIDAdapter;
   private final JsonConverter<ISpatialObject> iSpatialObjectAdapter;
   private final JsonConverter<TriggerEvent.BeaconDetectedEvent> beaconDetectedEventAdapter;

   public PendingEvent_PendingBeaconEventJsonAdapter(ConverterRegistry moshi) {
      super();
      RuntimeChecks.checkParameter(moshi, "");
      // The position of each name is its case number in fromJson: 0 is zoneInfo, 1 is
      // triggerChainId, 2 is spatialObject and 3 is beaconDetected. Keep the two in step when
      // adding or reordering fields.
      JsonInput.FieldNames fieldNames = JsonInput.FieldNames.of(new String[]{"zoneInfo", "triggerChainId", "spatialObject", "beaconDetected"});
      RuntimeChecks.checkValue(fieldNames, "");
      this.options = fieldNames;
      Set zoneInfoAnnotations = EmptyCollections.emptySet();
      Class zoneInfoType = NotificationZoneInfo.class;
      // Converters are looked up once per adapter instance and shared by every later read and
      // write.
      JsonConverter adapter = moshi.converter(zoneInfoType, zoneInfoAnnotations, "zoneInfo");
      RuntimeChecks.checkValue(adapter, "");
      this.notificationZoneInfoAdapter = adapter;
      Set triggerChainIdAnnotations = EmptyCollections.emptySet();
      Class triggerChainIdType = UUID.class;
      adapter = moshi.converter(triggerChainIdType, triggerChainIdAnnotations, "triggerChainId");
      RuntimeChecks.checkValue(adapter, "");
      this.uUIDAdapter = adapter;
      Set spatialObjectAnnotations = EmptyCollections.emptySet();
      Class spatialObjectType = ISpatialObject.class;
      adapter = moshi.converter(spatialObjectType, spatialObjectAnnotations, "spatialObject");
      RuntimeChecks.checkValue(adapter, "");
      this.iSpatialObjectAdapter = adapter;
      Set beaconDetectedAnnotations = EmptyCollections.emptySet();
      Class beaconDetectedType = TriggerEvent.BeaconDetectedEvent.class;
      JsonConverter beaconDetectedAdapter = moshi.converter(beaconDetectedType, beaconDetectedAnnotations, "beaconDetected");
      RuntimeChecks.checkValue(beaconDetectedAdapter, "");
      this.beaconDetectedEventAdapter = beaconDetectedAdapter;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder = builder.append("GeneratedJsonAdapter").append('(');
      String description = builder.append("PendingEvent.PendingBeaconEvent").append(')').toString();
      RuntimeChecks.checkValue(description, "");
      return description;
   }

   @Override
   public PendingEvent.PendingBeaconEvent fromJson(JsonInput reader) {
      try {
         RuntimeChecks.checkParameter(reader, "");
         reader.openObject();
         NotificationZoneInfo zoneInfo = null;
         UUID triggerChainId = null;
         ISpatialObject spatialObject = null;
         TriggerEvent.BeaconDetectedEvent beaconDetected = null;

         // Keys are accepted in any order. Unknown keys are skipped, and a duplicate key keeps its
         // last value.
         while(reader.hasNext()) {
            switch(reader.selectField(this.options)) {
            case -1:
               // Unknown field: skip its name and value.
               reader.skipField();
               reader.skipValue();
               break;
            case 0:
               NotificationZoneInfo zoneInfoValue = this.notificationZoneInfoAdapter.fromJson(reader);
               // A key present with a JSON null value fails here at once, before the rest of the
               // object is read.
               if(zoneInfoValue == null) {
                  InvalidJsonException error = JsonErrors.unexpectedNull("zoneInfo", "zoneInfo", reader);
                  RuntimeChecks.checkValue(error, "");
                  throw error;
               }

               zoneInfo = zoneInfoValue;
               break;
            case 1:
               UUID triggerChainIdValue = this.uUIDAdapter.fromJson(reader);
               if(triggerChainIdValue == null) {
                  InvalidJsonException error = JsonErrors.unexpectedNull("triggerChainId", "triggerChainId", reader);
                  RuntimeChecks.checkValue(error, "");
                  throw error;
               }

               triggerChainId = triggerChainIdValue;
               break;
            case 2:
               ISpatialObject spatialObjectValue = this.iSpatialObjectAdapter.fromJson(reader);
               if(spatialObjectValue == null) {
                  InvalidJsonException error = JsonErrors.unexpectedNull("spatialObject", "spatialObject", reader);
                  RuntimeChecks.checkValue(error, "");
                  throw error;
               }

               spatialObject = spatialObjectValue;
               break;
            case 3:
               TriggerEvent.BeaconDetectedEvent beaconDetectedValue = this.beaconDetectedEventAdapter.fromJson(reader);
               if(beaconDetectedValue == null) {
                  InvalidJsonException error = JsonErrors.unexpectedNull("beaconDetected", "beaconDetected", reader);
                  RuntimeChecks.checkValue(error, "");
                  throw error;
               }

               beaconDetected = beaconDetectedValue;
            }
         }

         // The object is fully consumed before presence is checked. Only the first absent field is
         // reported, checked in the order zoneInfo, triggerChainId, spatialObject, beaconDetected.
         reader.closeObject();
         if(zoneInfo == null) {
            InvalidJsonException error = JsonErrors.missingField("zoneInfo", "zoneInfo", reader);
            RuntimeChecks.checkValue(error, "");
            throw error;
         } else if(triggerChainId == null) {
            InvalidJsonException error = JsonErrors.missingField("triggerChainId", "triggerChainId", reader);
            RuntimeChecks.checkValue(error, "");
            throw error;
         } else if(spatialObject == null) {
            InvalidJsonException error = JsonErrors.missingField("spatialObject", "spatialObject", reader);
            RuntimeChecks.checkValue(error, "");
            throw error;
         } else if(beaconDetected == null) {
            InvalidJsonException error = JsonErrors.missingField("beaconDetected", "beaconDetected", reader);
            RuntimeChecks.checkValue(error, "");
            throw error;
         } else {
            // Reached only when all four values are non-null, so the constructor always receives
            // complete data.
            return new PendingEvent.PendingBeaconEvent(zoneInfo, triggerChainId, spatialObject, beaconDetected);
         }
      } catch (Throwable thrown) {
         // Rethrows the original exception unchanged, including checked ones that fromJson does
         // not declare.
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public void toJson(JsonOutput writer, PendingEvent.PendingBeaconEvent value_) throws IOException {
      RuntimeChecks.checkParameter(writer, "");
      // A null value is refused rather than written as JSON null.
      if(value_ == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         // Keys are written in the same order as the names list, though fromJson accepts any
         // order.
         writer.openObject();
         writer.name("zoneInfo");
         this.notificationZoneInfoAdapter.toJson(writer, value_.getZoneInfo());
         writer.name("triggerChainId");
         this.uUIDAdapter.toJson(writer, value_.getTriggerChainId());
         writer.name("spatialObject");
         this.iSpatialObjectAdapter.toJson(writer, value_.getSpatialObject());
         writer.name("beaconDetected");
         this.beaconDetectedEventAdapter.toJson(writer, value_.getBeaconDetected());
         writer.closeObject();
      }
   }

   // Rethrows any throwable, checked or not, without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
