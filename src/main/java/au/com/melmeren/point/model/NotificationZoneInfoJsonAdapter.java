package au.com.melmeren.point.model;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import support.ConverterRegistry;
import support.EmptyCollections;
import support.GenericTypes;
import support.InvalidJsonException;
import support.JsonConverter;
import support.JsonErrors;
import support.JsonInput;
import support.JsonOutput;
import support.RuntimeChecks;

/**
 * Converts NotificationZoneInfo to and from a JSON object with keys id, name and customData. All
 * three keys are required, and none may be JSON null.
 */
public final class NotificationZoneInfoJsonAdapter extends JsonConverter<NotificationZoneInfo> {
   private final JsonInput.FieldNames options;
   private final JsonConverter<UUID> uUIDAdapter;
   private final JsonConverter<String> stringAdapter;
   private final JsonConverter<Map<String, String>> mapOfStringStringAdapter;

   public NotificationZoneInfoJsonAdapter(ConverterRegistry moshi) {
      super();
      RuntimeChecks.checkParameter(moshi, "");
      // The order of these names fixes the case numbers in fromJson: 0 is id, 1 is name and 2 is
      // customData. Reordering them means changing the switch as well.
      JsonInput.FieldNames fieldNames = JsonInput.FieldNames.of(new String[]{"id", "name", "customData"});
      RuntimeChecks.checkValue(fieldNames, "");
      this.options = fieldNames;
      Set idAnnotations = EmptyCollections.emptySet();
      Class idType = UUID.class;
      // Each converter is fetched once here and reused for every read and write.
      JsonConverter adapter = moshi.converter(idType, idAnnotations, "id");
      RuntimeChecks.checkValue(adapter, "");
      this.uUIDAdapter = adapter;
      Set nameAnnotations = EmptyCollections.emptySet();
      Class nameType = String.class;
      adapter = moshi.converter(nameType, nameAnnotations, "name");
      RuntimeChecks.checkValue(adapter, "");
      this.stringAdapter = adapter;
      Type customDataType = GenericTypes.parameterized(Map.class, String.class, String.class);
      Set customDataAnnotations = EmptyCollections.emptySet();
      adapter = moshi.converter(customDataType, customDataAnnotations, "customData");
      RuntimeChecks.checkValue(adapter, "");
      this.mapOfStringStringAdapter = adapter;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder = builder.append("GeneratedJsonAdapter").append('(');
      String description = builder.append("NotificationZoneInfo").append(')').toString();
      RuntimeChecks.checkValue(description, "");
      return description;
   }

   @Override
   public NotificationZoneInfo fromJson(JsonInput reader) {
      try {
         RuntimeChecks.checkParameter(reader, "");
         reader.openObject();
         UUID id = null;
         String name = null;
         Map<String, String> customData = null;

         // Keys may come in any order. A repeated key overwrites the earlier value, so the last
         // one wins.
         while(reader.hasNext()) {
            switch(reader.selectField(this.options)) {
            case -1:
               // Unknown field: skip its name and value.
               reader.skipField();
               reader.skipValue();
               break;
            case 0:
               UUID idValue = this.uUIDAdapter.fromJson(reader);
               // An explicit JSON null fails at once with unexpectedNull. An absent key is
               // reported separately, only after the whole object has been read.
               if(idValue == null) {
                  InvalidJsonException error = JsonErrors.unexpectedNull("id", "id", reader);
                  RuntimeChecks.checkValue(error, "");
                  throw error;
               }

               id = idValue;
               break;
            case 1:
               String nameValue = this.stringAdapter.fromJson(reader);
               if(nameValue == null) {
                  InvalidJsonException error = JsonErrors.unexpectedNull("name", "name", reader);
                  RuntimeChecks.checkValue(error, "");
                  throw error;
               }

               name = nameValue;
               break;
            case 2:
               Map<String, String> customDataValue = this.mapOfStringStringAdapter.fromJson(reader);
               if(customDataValue == null) {
                  InvalidJsonException error = JsonErrors.unexpectedNull("customData", "customData", reader);
                  RuntimeChecks.checkValue(error, "");
                  throw error;
               }

               customData = customDataValue;
            }
         }

         // Presence is checked after the object is closed. Only the first missing field is
         // reported, checked in the order id, name, customData.
         reader.closeObject();
         if(id == null) {
            InvalidJsonException error = JsonErrors.missingField("id", "id", reader);
            RuntimeChecks.checkValue(error, "");
            throw error;
         } else if(name == null) {
            InvalidJsonException error = JsonErrors.missingField("name", "name", reader);
            RuntimeChecks.checkValue(error, "");
            throw error;
         } else if(customData == null) {
            InvalidJsonException error = JsonErrors.missingField("customData", "customData", reader);
            RuntimeChecks.checkValue(error, "");
            throw error;
         } else {
            return new NotificationZoneInfo(id, name, customData);
         }
      } catch (Throwable thrown) {
         // Rethrown without wrapping, so a checked IOException from the reader reaches the caller
         // even though fromJson declares none.
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public void toJson(JsonOutput writer, NotificationZoneInfo value_) throws IOException {
      RuntimeChecks.checkParameter(writer, "");
      // A null value is refused here rather than written as JSON null.
      if(value_ == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         // Keys are written in a fixed order, which the reader does not rely on.
         writer.openObject();
         writer.name("id");
         this.uUIDAdapter.toJson(writer, value_.getId());
         writer.name("name");
         this.stringAdapter.toJson(writer, value_.getName());
         writer.name("customData");
         this.mapOfStringStringAdapter.toJson(writer, value_.getCustomData());
         writer.closeObject();
      }
   }

   // Rethrows any throwable, checked or not, without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
