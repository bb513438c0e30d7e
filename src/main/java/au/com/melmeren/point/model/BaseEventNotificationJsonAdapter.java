package au.com.melmeren.point.model;

import au.com.melmeren.point.net.engine.AppInfo;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import javax.annotation.Generated;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.threeten.bp.Instant;

@Generated(
    value = "com.squareup.moshi.kotlin.codegen.api.DefaultAnnotationProcessor"
)
public final class BaseEventNotificationJsonAdapter extends JsonAdapter<BaseEventNotification> {
  @NotNull
  private final JsonReader.Options options;

  @NotNull
  private final JsonAdapter<NotificationType> notificationTypeAdapter;

  @NotNull
  private final JsonAdapter<AppInfo> appInfoAdapter;

  @NotNull
  private final JsonAdapter<List<TriggerEvent>> listOfTriggerEventAdapter;

  @NotNull
  private final JsonAdapter<UUID> uUIDAdapter;

  @NotNull
  private final JsonAdapter<DeviceInfo> deviceInfoAdapter;

  @NotNull
  private final JsonAdapter<Instant> instantAdapter;

  @Nullable
  private volatile Constructor<BaseEventNotification> constructorRef;

  public BaseEventNotificationJsonAdapter(@NotNull Moshi moshi) {
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    JsonReader.Options of = JsonReader.Options.of("notificationType", "appInfo", "triggerEvents",
        "installRef", "deviceInfo", "projectId", "triggerChainId", "submissionTime");
    Intrinsics.checkNotNullExpressionValue(of, "JsonReader.Options.of(\"n…ainId\", \"submissionTime\")");
    this.options = of;
    JsonAdapter<NotificationType> adapter = moshi.adapter(NotificationType.class, Collections.emptySet(), "notificationType");
    Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(Notificati…et(), \"notificationType\")");
    this.notificationTypeAdapter = adapter;
    JsonAdapter<AppInfo> adapter2 = moshi.adapter(AppInfo.class, Collections.emptySet(), "appInfo");
    Intrinsics.checkNotNullExpressionValue(adapter2, "moshi.adapter(AppInfo::c…tySet(),\n      \"appInfo\")");
    this.appInfoAdapter = adapter2;
    JsonAdapter<List<TriggerEvent>> adapter3 = moshi.adapter(Types.newParameterizedType(List.class, TriggerEvent.class), Collections.emptySet(), "triggerEvents");
    Intrinsics.checkNotNullExpressionValue(adapter3, "moshi.adapter(Types.newP…tySet(), \"triggerEvents\")");
    this.listOfTriggerEventAdapter = adapter3;
    JsonAdapter<UUID> adapter4 = moshi.adapter(UUID.class, Collections.emptySet(), "installRef");
    Intrinsics.checkNotNullExpressionValue(adapter4, "moshi.adapter(UUID::clas…et(),\n      \"installRef\")");
    this.uUIDAdapter = adapter4;
    JsonAdapter<DeviceInfo> adapter5 = moshi.adapter(DeviceInfo.class, Collections.emptySet(), "deviceInfo");
    Intrinsics.checkNotNullExpressionValue(adapter5, "moshi.adapter(DeviceInfo…emptySet(), \"deviceInfo\")");
    this.deviceInfoAdapter = adapter5;
    JsonAdapter<Instant> adapter6 = moshi.adapter(Instant.class, Collections.emptySet(), "submissionTime");
    Intrinsics.checkNotNullExpressionValue(adapter6, "moshi.adapter(Instant::c…,\n      \"submissionTime\")");
    this.instantAdapter = adapter6;
  }

  @Override
  @NotNull
  public String toString() {
    StringBuilder builder = new StringBuilder(43);
    builder.append("GeneratedJsonAdapter(");
    builder.append("BaseEventNotification");
    builder.append(')');
    String stringBuilder = builder.toString();
    Intrinsics.checkNotNullExpressionValue(stringBuilder, "StringBuilder(capacity).\u2026builderAction).toString()");
    return stringBuilder;
  }

  @Override
  @NotNull
  public BaseEventNotification fromJson(@NotNull JsonReader reader) {
    try {
      // Bit 7 is cleared when submissionTime is present, so the constructor keeps its default otherwise
      long $mask = 0xFFFFFFFFl;
      Intrinsics.checkNotNullParameter(reader, "reader");
      reader.beginObject();
      NotificationType notificationType = null;
      AppInfo appInfo = null;
      List<TriggerEvent> triggerEvents = null;
      UUID installRef = null;
      DeviceInfo deviceInfo = null;
      UUID projectId = null;
      UUID triggerChainId = null;
      Instant submissionTime = null;
      while (reader.hasNext()) {
        switch (reader.selectName(this.options)) {
          case -1:
            reader.skipName();
            reader.skipValue();
            break;
          case 0:
            notificationType = this.notificationTypeAdapter.fromJson(reader);
            if (notificationType == null) {
              JsonDataException unexpectedNull = Util.unexpectedNull("notificationType", "notificationType", reader);
              Intrinsics.checkNotNullExpressionValue(unexpectedNull, "Util.unexpectedNull(\"not…otificationType\", reader)");
              throw unexpectedNull;
            }
            break;
          case 1:
            appInfo = this.appInfoAdapter.fromJson(reader);
            if (appInfo == null) {
              JsonDataException unexpectedNull = Util.unexpectedNull("appInfo", "appInfo", reader);
              Intrinsics.checkNotNullExpressionValue(unexpectedNull, "Util.unexpectedNull(\"app…       \"appInfo\", reader)");
              throw unexpectedNull;
            }
            break;
          case 2:
            triggerEvents = this.listOfTriggerEventAdapter.fromJson(reader);
            if (triggerEvents == null) {
              JsonDataException unexpectedNull = Util.unexpectedNull("triggerEvents", "triggerEvents", reader);
              Intrinsics.checkNotNullExpressionValue(unexpectedNull, "Util.unexpectedNull(\"tri… \"triggerEvents\", reader)");
              throw unexpectedNull;
            }
            break;
          case 3:
            installRef = this.uUIDAdapter.fromJson(reader);
            if (installRef == null) {
              JsonDataException unexpectedNull = Util.unexpectedNull("installRef", "installRef", reader);
              Intrinsics.checkNotNullExpressionValue(unexpectedNull, "Util.unexpectedNull(\"ins…    \"installRef\", reader)");
              throw unexpectedNull;
            }
            break;
          case 4:
            deviceInfo = this.deviceInfoAdapter.fromJson(reader);
            if (deviceInfo == null) {
              JsonDataException unexpectedNull = Util.unexpectedNull("deviceInfo", "deviceInfo", reader);
              Intrinsics.checkNotNullExpressionValue(unexpectedNull, "Util.unexpectedNull(\"dev…o\", \"deviceInfo\", reader)");
              throw unexpectedNull;
            }
            break;
          case 5:
            projectId = this.uUIDAdapter.fromJson(reader);
            if (projectId == null) {
              JsonDataException unexpectedNull = Util.unexpectedNull("projectId", "projectId", reader);
              Intrinsics.checkNotNullExpressionValue(unexpectedNull, "Util.unexpectedNull(\"pro…     \"projectId\", reader)");
              throw unexpectedNull;
            }
            break;
          case 6:
            triggerChainId = this.uUIDAdapter.fromJson(reader);
            if (triggerChainId == null) {
              JsonDataException unexpectedNull = Util.unexpectedNull("triggerChainId", "triggerChainId", reader);
              Intrinsics.checkNotNullExpressionValue(unexpectedNull, "Util.unexpectedNull(\"tri…\"triggerChainId\", reader)");
              throw unexpectedNull;
            }
            break;
          case 7:
            submissionTime = this.instantAdapter.fromJson(reader);
            if (submissionTime == null) {
              JsonDataException unexpectedNull = Util.unexpectedNull("submissionTime", "submissionTime", reader);
              Intrinsics.checkNotNullExpressionValue(unexpectedNull, "Util.unexpectedNull(\"sub…\"submissionTime\", reader)");
              throw unexpectedNull;
            }
            $mask &= 0xFFFFFF7Fl;
            break;
        }
      }
      reader.endObject();
      Constructor<BaseEventNotification> localConstructor = this.constructorRef;
      if (localConstructor == null) {
        localConstructor = BaseEventNotification.class.getDeclaredConstructor(NotificationType.class, AppInfo.class, List.class, UUID.class, DeviceInfo.class, UUID.class, UUID.class, Instant.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
        this.constructorRef = localConstructor;
        Intrinsics.checkNotNullExpressionValue(localConstructor, "BaseEventNotification::c…his.constructorRef = it }");
      }
      Object[] result = new Object[10];
      if (notificationType == null) {
        JsonDataException missingProperty = Util.missingProperty("notificationType", "notificationType", reader);
        Intrinsics.checkNotNullExpressionValue(missingProperty, "Util.missingProperty(\"no…ype\",\n            reader)");
        throw missingProperty;
      }
      result[0] = notificationType;
      if (appInfo == null) {
        JsonDataException missingProperty = Util.missingProperty("appInfo", "appInfo", reader);
        Intrinsics.checkNotNullExpressionValue(missingProperty, "Util.missingProperty(\"appInfo\", \"appInfo\", reader)");
        throw missingProperty;
      }
      result[1] = appInfo;
      if (triggerEvents == null) {
        JsonDataException missingProperty = Util.missingProperty("triggerEvents", "triggerEvents", reader);
        Intrinsics.checkNotNullExpressionValue(missingProperty, "Util.missingProperty(\"tr… \"triggerEvents\", reader)");
        throw missingProperty;
      }
      result[2] = triggerEvents;
      if (installRef == null) {
        JsonDataException missingProperty = Util.missingProperty("installRef", "installRef", reader);
        Intrinsics.checkNotNullExpressionValue(missingProperty, "Util.missingProperty(\"in…f\", \"installRef\", reader)");
        throw missingProperty;
      }
      result[3] = installRef;
      if (deviceInfo == null) {
        JsonDataException missingProperty = Util.missingProperty("deviceInfo", "deviceInfo", reader);
        Intrinsics.checkNotNullExpressionValue(missingProperty, "Util.missingProperty(\"de…o\", \"deviceInfo\", reader)");
        throw missingProperty;
      }
      result[4] = deviceInfo;
      if (projectId == null) {
        JsonDataException missingProperty = Util.missingProperty("projectId", "projectId", reader);
        Intrinsics.checkNotNullExpressionValue(missingProperty, "Util.missingProperty(\"pr…Id\", \"projectId\", reader)");
        throw missingProperty;
      }
      result[5] = projectId;
      if (triggerChainId == null) {
        JsonDataException missingProperty = Util.missingProperty("triggerChainId", "triggerChainId", reader);
        Intrinsics.checkNotNullExpressionValue(missingProperty, "Util.missingProperty(\"tr…\"triggerChainId\", reader)");
        throw missingProperty;
      }
      result[6] = triggerChainId;
      result[7] = submissionTime;
      result[8] = Integer.valueOf((int)$mask);
      result[9] = null;
      BaseEventNotification newInstance = localConstructor.newInstance(result);
      Intrinsics.checkNotNullExpressionValue(newInstance, "localConstructor.newInst…mask0,\n        null\n    )");
      return newInstance;
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public void toJson(@NotNull JsonWriter writer, @Nullable BaseEventNotification value) throws IOException {
    Intrinsics.checkNotNullParameter(writer, "writer");
    if (value == null) {
      throw new NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
    }
    writer.beginObject();
    writer.name("notificationType");
    this.notificationTypeAdapter.toJson(writer, value.getNotificationType());
    writer.name("appInfo");
    this.appInfoAdapter.toJson(writer, value.getAppInfo());
    writer.name("triggerEvents");
    this.listOfTriggerEventAdapter.toJson(writer, value.getTriggerEvents());
    writer.name("installRef");
    this.uUIDAdapter.toJson(writer, value.getInstallRef());
    writer.name("deviceInfo");
    this.deviceInfoAdapter.toJson(writer, value.getDeviceInfo());
    writer.name("projectId");
    this.uUIDAdapter.toJson(writer, value.getProjectId());
    writer.name("triggerChainId");
    this.uUIDAdapter.toJson(writer, value.getTriggerChainId());
    writer.name("submissionTime");
    this.instantAdapter.toJson(writer, value.getSubmissionTime());
    writer.endObject();
  }

  // Rethrows any throwable, checked or not, without wrapping it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
