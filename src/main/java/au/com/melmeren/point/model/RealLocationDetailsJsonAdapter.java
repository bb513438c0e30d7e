/*
 * Converts RealLocationDetails to and from a JSON object with eight named properties, using Moshi.
 * The constructor resolves one delegate adapter per value type up front, and both directions reuse
 * them. fromJson reads properties in any order and fails on a null or absent longitude, latitude,
 * horizontalAccuracy or time. It also records in a bitmask which of the four optional properties
 * appeared. When all four appeared it calls the plain constructor; otherwise it looks up, caches
 * and calls a reflective constructor that also takes that mask. toJson writes all eight properties
 * in a fixed order.
 */
package au.com.melmeren.point.model;

import java.io.IOException;
import java.lang.reflect.Constructor;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import kotlin.jvm.internal.Intrinsics;

import org.threeten.bp.Instant;

public final class RealLocationDetailsJsonAdapter extends JsonAdapter<RealLocationDetails> {
    private final JsonAdapter<Float> floatAdapter;
    private final JsonAdapter<Instant> instantAdapter;
    private final JsonAdapter<Double> nullableDoubleAdapter;
    /**
     * Boxed adapters for the optional properties; nullableFloatAdapter is shared by
     * verticalAccuracy, bearing and speed alike.
     */
    private final JsonAdapter<Float> nullableFloatAdapter;
    /**
     * Name table for selectName; each name's index is its case number in fromJson's switch, so
     * adding or reordering names means renumbering those cases and the mask bits.
     */
    private final JsonReader.Options options;
    private final JsonAdapter<Double> doubleAdapter;
    /**
     * Reflective constructor, cached after the first fromJson call that needs it; volatile so a
     * lookup stored by one thread is seen by others. Two threads that miss at once each look it up
     * and store an equivalent result.
     */
    private volatile Constructor<RealLocationDetails> constructorRef;

    public RealLocationDetailsJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter((Object) moshi, "");
        JsonReader.Options nameOptions = JsonReader.Options.of("longitude", "latitude", "horizontalAccuracy", "time", "altitude", "verticalAccuracy", "bearing", "speed");
        Intrinsics.checkNotNullExpressionValue((Object) nameOptions, "");
        this.options = nameOptions;
        // Resolved for primitive double; the same adapter also serves latitude, even though the
        // lookup is labelled longitude.
        JsonAdapter<Double> resolvedDouble = moshi.adapter(Double.TYPE, Util.NO_ANNOTATIONS, "longitude");
        Intrinsics.checkNotNullExpressionValue((Object) resolvedDouble, "");
        this.doubleAdapter = resolvedDouble;
        JsonAdapter<Float> resolvedFloat = moshi.adapter(Float.TYPE, Util.NO_ANNOTATIONS, "horizontalAccuracy");
        Intrinsics.checkNotNullExpressionValue((Object) resolvedFloat, "");
        this.floatAdapter = resolvedFloat;
        JsonAdapter<Instant> resolvedInstant = moshi.adapter(Instant.class, Util.NO_ANNOTATIONS, "time");
        Intrinsics.checkNotNullExpressionValue((Object) resolvedInstant, "");
        this.instantAdapter = resolvedInstant;
        // Boxed Double, whose standard Moshi adapter accepts JSON null; fromJson passes that null
        // on to altitude unchanged.
        JsonAdapter<Double> resolvedNullableDouble = moshi.adapter(Double.class, Util.NO_ANNOTATIONS, "altitude");
        Intrinsics.checkNotNullExpressionValue((Object) resolvedNullableDouble, "");
        this.nullableDoubleAdapter = resolvedNullableDouble;
        JsonAdapter<Float> resolvedNullableFloat = moshi.adapter(Float.class, Util.NO_ANNOTATIONS, "verticalAccuracy");
        Intrinsics.checkNotNullExpressionValue((Object) resolvedNullableFloat, "");
        this.nullableFloatAdapter = resolvedNullableFloat;
    }

    @Override
    public String toString() {
        // The initial capacity of 41 is the exact length of the result: 21 characters for
        // GeneratedJsonAdapter(, 19 for RealLocationDetails and 1 for the closing parenthesis.
        String s = new StringBuilder(41).append("GeneratedJsonAdapter(").append("RealLocationDetails").append(')').toString();
        Intrinsics.checkNotNullExpressionValue((Object) s, "");
        return s;
    }

    @Override
    public RealLocationDetails fromJson(JsonReader reader) {
        // Everything runs inside try because the reflective steps throw checked exceptions that
        // fromJson does not declare. The catch passes each throwable on unchanged, so an exception
        // thrown inside the constructor arrives wrapped in InvocationTargetException.
        try {
            Intrinsics.checkNotNullParameter((Object) reader, "");
            // Fails unless the next token opens a JSON object.
            reader.beginObject();
            // Bits 4..7 are cleared for each optional field that is present in the input.
            int mask = -1;
            // Each local stays null until its property is read, which lets the checks after the
            // loop tell an absent required property from a present one.
            Double longitude = null;
            Double latitude = null;
            Float horizontalAccuracy = null;
            Instant time = null;
            Double altitude = null;
            Float verticalAccuracy = null;
            Float bearing = null;
            Float speed = null;
            while (reader.hasNext()) {
                switch (reader.selectName(this.options)) {
                    // selectName returns -1 for any name not in options; both the name and its
                    // whole value are skipped, so extra properties are ignored rather than
                    // rejected.
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        continue;
                    case 0:
                        // A repeated property is read again, and the later value replaces the
                        // earlier one.
                        longitude = this.doubleAdapter.fromJson(reader);
                        // A required property that is present but null fails here with
                        // unexpectedNull, before the loop ends; an absent one is caught later with
                        // missingProperty.
                        if (longitude == null) {
                            JsonDataException error = Util.unexpectedNull("longitude", "longitude", reader);
                            Intrinsics.checkNotNullExpressionValue((Object) error, "");
                            throw error;
                        }
                        continue;
                    case 1:
                        latitude = this.doubleAdapter.fromJson(reader);
                        if (latitude == null) {
                            JsonDataException error = Util.unexpectedNull("latitude", "latitude", reader);
                            Intrinsics.checkNotNullExpressionValue((Object) error, "");
                            throw error;
                        }
                        continue;
                    case 2:
                        horizontalAccuracy = this.floatAdapter.fromJson(reader);
                        if (horizontalAccuracy == null) {
                            JsonDataException error = Util.unexpectedNull("horizontalAccuracy", "horizontalAccuracy", reader);
                            Intrinsics.checkNotNullExpressionValue((Object) error, "");
                            throw error;
                        }
                        continue;
                    case 3:
                        time = this.instantAdapter.fromJson(reader);
                        if (time == null) {
                            JsonDataException error = Util.unexpectedNull("time", "time", reader);
                            Intrinsics.checkNotNullExpressionValue((Object) error, "");
                            throw error;
                        }
                        continue;
                    case 4:
                        // Optional properties accept null, and the bit is cleared even then, so an
                        // explicit null reaches the constructor as null instead of being replaced
                        // by a default.
                        altitude = this.nullableDoubleAdapter.fromJson(reader);
                        // -17 is ~16, which clears bit 4; the next cases clear bits 5, 6 and 7
                        // with ~32, ~64 and ~128.
                        mask &= -17;
                        continue;
                    case 5:
                        verticalAccuracy = this.nullableFloatAdapter.fromJson(reader);
                        mask &= -33;
                        continue;
                    case 6:
                        bearing = this.nullableFloatAdapter.fromJson(reader);
                        mask &= -65;
                        continue;
                    case 7:
                        speed = this.nullableFloatAdapter.fromJson(reader);
                        mask &= -129;
                        continue;
                    // Unreachable while options holds eight names, since selectName returns only
                    // -1 or an index from 0 to 7.
                    default:
                        continue;
                }
            }
            reader.endObject();
            // All optional fields were present, so the regular constructor can be used.
            if (mask == -241) {
                // Required properties are checked here even on this path, because the loop only
                // rejects explicit nulls; a property that never appeared leaves its local null.
                if (longitude == null) {
                    JsonDataException error = Util.missingProperty("longitude", "longitude", reader);
                    Intrinsics.checkNotNullExpressionValue((Object) error, "");
                    throw error;
                }
                double longitudeValue = longitude.doubleValue();
                if (latitude == null) {
                    JsonDataException error = Util.missingProperty("latitude", "latitude", reader);
                    Intrinsics.checkNotNullExpressionValue((Object) error, "");
                    throw error;
                }
                double latitudeValue = latitude.doubleValue();
                if (horizontalAccuracy == null) {
                    JsonDataException error = Util.missingProperty("horizontalAccuracy", "horizontalAccuracy", reader);
                    Intrinsics.checkNotNullExpressionValue((Object) error, "");
                    throw error;
                }
                float horizontalAccuracyValue = horizontalAccuracy.floatValue();
                if (time == null) {
                    JsonDataException error = Util.missingProperty("time", "time", reader);
                    Intrinsics.checkNotNullExpressionValue((Object) error, "");
                    throw error;
                }
                // Optional values go in as read, which may be null after an explicit JSON null.
                return new RealLocationDetails(longitudeValue, latitudeValue, horizontalAccuracyValue, time, altitude, verticalAccuracy, bearing, speed);
            }
            // Otherwise the defaults constructor receives the mask of the fields that were read.
            Constructor<RealLocationDetails> constructor = this.constructorRef;
            // The first use looks up the ten-parameter constructor: the eight properties, the int
            // mask, and Moshi's marker type last. getDeclaredConstructor throws
            // NoSuchMethodException if RealLocationDetails has no such constructor, and the catch
            // rethrows it.
            if (constructor == null) {
                Class[] parameterTypes = new Class[10];
                parameterTypes[0] = Double.TYPE;
                parameterTypes[1] = Double.TYPE;
                parameterTypes[2] = Float.TYPE;
                parameterTypes[3] = Instant.class;
                parameterTypes[4] = Double.class;
                parameterTypes[5] = Float.class;
                parameterTypes[6] = Float.class;
                parameterTypes[7] = Float.class;
                parameterTypes[8] = Integer.TYPE;
                parameterTypes[9] = Util.DEFAULT_CONSTRUCTOR_MARKER;
                constructor = RealLocationDetails.class.getDeclaredConstructor(parameterTypes);
                this.constructorRef = constructor;
                Intrinsics.checkNotNullExpressionValue((Object) constructor, "");
            }
            // Slots 0 to 7 follow the constructor's property order; absent optional properties
            // stay null, and the mask tells the constructor which ones they are.
            Object[] args = new Object[10];
            // Required properties must be present on this path too; only optional ones may be left
            // out.
            if (longitude == null) {
                JsonDataException error = Util.missingProperty("longitude", "longitude", reader);
                Intrinsics.checkNotNullExpressionValue((Object) error, "");
                throw error;
            }
            args[0] = Double.valueOf(longitude.doubleValue());
            if (latitude == null) {
                JsonDataException error = Util.missingProperty("latitude", "latitude", reader);
                Intrinsics.checkNotNullExpressionValue((Object) error, "");
                throw error;
            }
            args[1] = Double.valueOf(latitude.doubleValue());
            if (horizontalAccuracy == null) {
                JsonDataException error = Util.missingProperty("horizontalAccuracy", "horizontalAccuracy", reader);
                Intrinsics.checkNotNullExpressionValue((Object) error, "");
                throw error;
            }
            args[2] = Float.valueOf(horizontalAccuracy.floatValue());
            if (time == null) {
                JsonDataException error = Util.missingProperty("time", "time", reader);
                Intrinsics.checkNotNullExpressionValue((Object) error, "");
                throw error;
            }
            args[3] = time;
            args[4] = altitude;
            args[5] = verticalAccuracy;
            args[6] = bearing;
            args[7] = speed;
            // Example: with only altitude and speed present, -1 & ~16 & ~128 = -145, so bits 5 and
            // 6 stay set for the missing verticalAccuracy and bearing. Bits 0 to 3 are never
            // cleared here, even though the required values are always supplied.
            args[8] = Integer.valueOf(mask);
            // The marker parameter receives null.
            args[9] = null;
            Object obj = constructor.newInstance(args);
            Intrinsics.checkNotNullExpressionValue(obj, "");
            return (RealLocationDetails) obj;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Writes longitude, latitude, horizontalAccuracy and time, then the four optional properties,
     * as one object in this order. A null optional value goes through its nullable adapter, and
     * whether its name is kept then depends on the writer's serializeNulls setting.
     */
    @Override
    public void toJson(JsonWriter writer, RealLocationDetails realLocationDetails) throws IOException {
        Intrinsics.checkNotNullParameter((Object) writer, "");
        if (realLocationDetails != null) {
            writer.beginObject();
            writer.name("longitude");
            this.doubleAdapter.toJson(writer, Double.valueOf(realLocationDetails.getLongitude()));
            writer.name("latitude");
            this.doubleAdapter.toJson(writer, Double.valueOf(realLocationDetails.getLatitude()));
            writer.name("horizontalAccuracy");
            this.floatAdapter.toJson(writer, Float.valueOf(realLocationDetails.getHorizontalAccuracy()));
            writer.name("time");
            this.instantAdapter.toJson(writer, realLocationDetails.getTime());
            writer.name("altitude");
            this.nullableDoubleAdapter.toJson(writer, realLocationDetails.getAltitude());
            writer.name("verticalAccuracy");
            this.nullableFloatAdapter.toJson(writer, realLocationDetails.getVerticalAccuracy());
            writer.name("bearing");
            this.nullableFloatAdapter.toJson(writer, realLocationDetails.getBearing());
            writer.name("speed");
            this.nullableFloatAdapter.toJson(writer, realLocationDetails.getSpeed());
            writer.endObject();
            return;
        }
        // A null object is rejected rather than written as JSON null.
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so the compiler asks for no throws
        // clause, and the cast is erased, so a checked exception passes through without a
        // ClassCastException. The RuntimeException return type lets the caller write throw, which
        // ends that branch for the compiler; the method itself never returns.
        throw (T) thrown;
    }
}
