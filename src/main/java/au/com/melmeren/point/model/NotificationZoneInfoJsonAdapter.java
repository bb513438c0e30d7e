/*
 * Reads and writes a NotificationZoneInfo as a JSON object with the keys id, name and customData,
 * and hands each value to a Moshi adapter that the constructor looks up once. Reading matches each
 * key by its position in a precomputed options list and skips unknown keys. It fails on a null
 * value or when any of the three keys is missing. Writing emits the keys in a fixed order and
 * rejects a null object instead of writing JSON null. Any exception raised while reading is
 * rethrown unchanged through a helper, so checked exceptions are not wrapped.
 */
package au.com.melmeren.point.model;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import com.squareup.moshi.Moshi;
import java.util.Collections;
import com.squareup.moshi.Types;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.internal.Util;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import kotlin.jvm.internal.Intrinsics;

public final class NotificationZoneInfoJsonAdapter extends JsonAdapter<NotificationZoneInfo> {
   private final JsonReader.Options options;
   private final JsonAdapter<UUID> uUIDAdapter;
   private final JsonAdapter<String> stringAdapter;
   private final JsonAdapter<Map<String, String>> mapOfStringStringAdapter;

   public NotificationZoneInfoJsonAdapter(Moshi moshi) {
      super();
      Intrinsics.checkNotNullParameter(moshi, "");
      // The index of each name here is the case number that selectName returns in fromJson, so
      // reordering this array means renumbering those cases.
      JsonReader.Options fieldNames = JsonReader.Options.of(new String[]{"id", "name", "customData"});
      Intrinsics.checkNotNullExpressionValue(fieldNames, "");
      this.options = fieldNames;
      Set idAnnotations = Collections.emptySet();
      Class idType = UUID.class;
      // The adapter is looked up with no qualifier annotations, and the last argument names the
      // field in Moshi's error messages.
      JsonAdapter adapter = moshi.adapter(idType, idAnnotations, "id");
      Intrinsics.checkNotNullExpressionValue(adapter, "");
      this.uUIDAdapter = adapter;
      Set nameAnnotations = Collections.emptySet();
      Class nameType = String.class;
      adapter = moshi.adapter(nameType, nameAnnotations, "name");
      Intrinsics.checkNotNullExpressionValue(adapter, "");
      this.stringAdapter = adapter;
      // Builds the generic type Map<String, String> so that the adapter found decodes customData
      // with string keys and string values.
      Type customDataType = Types.newParameterizedType(Map.class, String.class, String.class);
      Set customDataAnnotations = Collections.emptySet();
      adapter = moshi.adapter(customDataType, customDataAnnotations, "customData");
      Intrinsics.checkNotNullExpressionValue(adapter, "");
      this.mapOfStringStringAdapter = adapter;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      // Produces the text "GeneratedJsonAdapter(NotificationZoneInfo)".
      builder = builder.append("GeneratedJsonAdapter").append('(');
      String description = builder.append("NotificationZoneInfo").append(')').toString();
      Intrinsics.checkNotNullExpressionValue(description, "");
      return description;
   }

   @Override
   public NotificationZoneInfo fromJson(JsonReader reader) {
      try {
         Intrinsics.checkNotNullParameter(reader, "");
         reader.beginObject();
         // Each field starts as null and stays null until its key appears; a repeated key
         // overwrites the earlier value.
         UUID id = null;
         String name = null;
         Map<String, String> customData = null;

         while(reader.hasNext()) {
            switch(reader.selectName(this.options)) {
            case -1:
               // Unknown field: skip its name and value.
               reader.skipName();
               reader.skipValue();
               break;
            case 0:
               UUID idValue = this.uUIDAdapter.fromJson(reader);
               // An explicit JSON null for id fails right here, separately from the missing-key
               // check after the loop.
               if(idValue == null) {
                  JsonDataException error = Util.unexpectedNull("id", "id", reader);
                  Intrinsics.checkNotNullExpressionValue(error, "");
                  throw error;
               }

               id = idValue;
               break;
            case 1:
               String nameValue = this.stringAdapter.fromJson(reader);
               if(nameValue == null) {
                  JsonDataException error = Util.unexpectedNull("name", "name", reader);
                  Intrinsics.checkNotNullExpressionValue(error, "");
                  throw error;
               }

               name = nameValue;
               break;
            case 2:
               Map<String, String> customDataValue = this.mapOfStringStringAdapter.fromJson(reader);
               if(customDataValue == null) {
                  JsonDataException error = Util.unexpectedNull("customData", "customData", reader);
                  Intrinsics.checkNotNullExpressionValue(error, "");
                  throw error;
               }

               customData = customDataValue;
            }
         }

         // Consumes the closing brace, and only then do the required-field checks run; they report
         // the first missing field in the order id, name, customData.
         reader.endObject();
         if(id == null) {
            JsonDataException error = Util.missingProperty("id", "id", reader);
            Intrinsics.checkNotNullExpressionValue(error, "");
            throw error;
         } else if(name == null) {
            JsonDataException error = Util.missingProperty("name", "name", reader);
            Intrinsics.checkNotNullExpressionValue(error, "");
            throw error;
         } else if(customData == null) {
            JsonDataException error = Util.missingProperty("customData", "customData", reader);
            Intrinsics.checkNotNullExpressionValue(error, "");
            throw error;
         } else {
            return new NotificationZoneInfo(id, name, customData);
         }
      } catch (Throwable thrown) {
         // Rethrows an IOException or JsonDataException as it is, even though fromJson declares no
         // checked exception.
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public void toJson(JsonWriter writer, NotificationZoneInfo value_) throws IOException {
      Intrinsics.checkNotNullParameter(writer, "");
      // A null object is refused rather than written as JSON null; a caller that wants null output
      // must wrap this adapter with nullSafe.
      if(value_ == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         // Keys are written in the order id, name, customData, while fromJson accepts them in any
         // order.
         writer.beginObject();
         writer.name("id");
         this.uUIDAdapter.toJson(writer, value_.getId());
         writer.name("name");
         this.stringAdapter.toJson(writer, value_.getName());
         writer.name("customData");
         this.mapOfStringStringAdapter.toJson(writer, value_.getCustomData());
         writer.endObject();
      }
   }

   // Rethrows any throwable, checked or not, without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is unchecked and erased, so the compiler accepts throwing any Throwable
      // here; the RuntimeException return value is never produced and only lets callers write
      // throw before the call.
      throw (T) thrown;
   }
}
