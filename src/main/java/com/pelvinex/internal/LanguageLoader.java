/*
 * Reads a JSON table of languages from a raw app resource when constructed, parses it into
 * Language values keyed by each top-level JSON key, and keeps them in a map. The constructor reads
 * the whole stream as UTF-8 text, closes it, and then passes the text to parseLanguages. Each
 * Language carries a nested TextOptionData holding its three display strings. Both value types
 * compare and hash by all their fields. A read error or a JSON error propagates out of the
 * constructor, so no loader is ever left with a partly filled map.
 */
package com.pelvinex.internal;

import android.content.Context;

import com.newrelic.agent.android.instrumentation.LogInstrumentation;
import com.pelvinex.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import kotlin.io.CloseableKt;
import kotlin.io.TextStreamsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

import org.json.JSONException;
import org.json.JSONObject;

public final class LanguageLoader {
    /**
     * Filled once in the constructor; its keys are the top-level JSON names, which are stored
     * separately from each entry's code field.
     */
    public final HashMap<String, Language> languages;

    /**
     * Throws IOException if reading the resource fails, and JSONException if the text is malformed
     * or any entry lacks a required field.
     */
    public LanguageLoader(Context context) throws IOException, JSONException {
        Intrinsics.checkNotNull(context, "");
        InputStream openRawResource = context.getResources().openRawResource(R.raw.languages);
        Intrinsics.checkNotNullExpressionValue(openRawResource, "");
        // Decoding is fixed to UTF-8 rather than the platform default, using an 8192-character
        // buffer.
        BufferedReader reader = new BufferedReader(new InputStreamReader(openRawResource, Charsets.UTF_8), 8192);
        String text;
        try {
            text = TextStreamsKt.readText(reader);
        } catch (Throwable th) {
            // Close the reader with the failure attached, then rethrow it
            try {
                throw th;
            } finally {
                CloseableKt.closeFinally(reader, th);
            }
        }
        // This is the success path, closing the reader with no pending failure. The stream is
        // closed before parsing starts, so it is released even if parsing throws.
        CloseableKt.closeFinally(reader, null);
        // The cast holds because parseLanguages always builds a HashMap.
        this.languages = (HashMap) parseLanguages(text);
        // The logged count is the number of top-level keys; for example, a file with three
        // language objects logs 3.
        LogInstrumentation.d("ExampleSensoryBranding", this.languages.size() + " supported languages has been loaded into the memory cache.");
    }

    /**
     * Each top-level value must be an object with string fields name, code, fontFamily and
     * fontNames, plus a data object with approve, success and complete. A missing key makes
     * getString or getJSONObject throw JSONException, which aborts the whole parse.
     */
    public final Map<String, Language> parseLanguages(String json) throws JSONException {
        JSONObject root = new JSONObject(json);
        Map<String, Language> result = new HashMap<>();
        // Whatever order JSONObject yields its keys in, the result is a HashMap, so no ordering is
        // kept.
        Iterator<String> keys = root.keys();
        Intrinsics.checkNotNullExpressionValue(keys, "");
        while (keys.hasNext()) {
            String key = keys.next();
            JSONObject entry = root.getJSONObject(key);
            String name = entry.getString("name");
            String code = entry.getString("code");
            String fontFamily = entry.getString("fontFamily");
            String fontNames = entry.getString("fontNames");
            JSONObject data = entry.getJSONObject("data");
            String approve = data.getString("approve");
            String success = data.getString("success");
            String complete = data.getString("complete");
            Intrinsics.checkNotNullExpressionValue((Object) name, "");
            Intrinsics.checkNotNullExpressionValue((Object) code, "");
            Intrinsics.checkNotNullExpressionValue((Object) fontFamily, "");
            Intrinsics.checkNotNullExpressionValue((Object) fontNames, "");
            Intrinsics.checkNotNullExpressionValue((Object) approve, "");
            Intrinsics.checkNotNullExpressionValue((Object) success, "");
            Intrinsics.checkNotNullExpressionValue((Object) complete, "");
            Language language = new Language(name, code, fontFamily, fontNames, new TextOptionData(approve, success, complete));
            Intrinsics.checkNotNullExpressionValue((Object) key, "");
            // Keys come from one JSONObject, so each put adds a distinct entry.
            result.put(key, language);
        }
        // An empty JSON object produces an empty map rather than an error.
        return result;
    }

    /**
     * Immutable holder for the approve, success and complete strings from a language's data
     * object.
     */
    public static final class TextOptionData {
        public final String approve;
        public final String complete;
        public final String success;

        @Override
        public final String toString() {
            return "TextOptionData(approve=" + this.approve + ", success=" + this.success + ", complete=" + this.complete + ")";
        }

        /**
         * Nulls are rejected here, so equals and hashCode can call methods on the fields without
         * null checks.
         */
        public TextOptionData(String approve, String success, String complete) {
            Intrinsics.checkNotNull(approve, "");
            Intrinsics.checkNotNull(success, "");
            Intrinsics.checkNotNull(complete, "");
            this.approve = approve;
            this.success = success;
            this.complete = complete;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof TextOptionData)) {
                return false;
            }
            TextOptionData textOptionData = (TextOptionData) obj;

            // Fields are compared in the order approve, success, complete, stopping at the first
            // mismatch.
            if (!Intrinsics.areEqual((Object) this.approve, (Object) textOptionData.approve)) {
                return false;
            }
            if (Intrinsics.areEqual((Object) this.success, (Object) textOptionData.success)) {
                return Intrinsics.areEqual((Object) this.complete, (Object) textOptionData.complete);
            }
            return false;
        }

        @Override
        public final int hashCode() {
            // Uses a 31-multiplier fold in field order; for example, field hashes 1, 2 and 3 give
            // (1*31+2)*31+3 = 1026.
            return (((this.approve.hashCode() * 31) + this.success.hashCode()) * 31) + this.complete.hashCode();
        }
    }

    /**
     * One parsed language entry: display name, code, font details and its TextOptionData.
     */
    public static final class Language {
        public final TextOptionData data;
        public final String fontFamily;
        public final String fontNames;
        public final String name;
        public final String code;

        @Override
        public final String toString() {
            return "Language(name=" + this.name + ", code=" + this.code + ", fontFamily=" + this.fontFamily + ", fontNames=" + this.fontNames + ", data=" + this.data + ")";
        }

        /**
         * All arguments must be non-null; parseLanguages supplies them from getString and
         * getJSONObject results.
         */
        public Language(String name, String code, String fontFamily, String fontNames, TextOptionData textOptionData) {
            Intrinsics.checkNotNull(name, "");
            Intrinsics.checkNotNull(code, "");
            Intrinsics.checkNotNull(fontFamily, "");
            Intrinsics.checkNotNull(fontNames, "");
            Intrinsics.checkNotNull(textOptionData, "");
            this.name = name;
            this.code = code;
            this.fontFamily = fontFamily;
            this.fontNames = fontNames;
            this.data = textOptionData;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Language)) {
                return false;
            }
            Language language = (Language) obj;

            if (!Intrinsics.areEqual((Object) this.name, (Object) language.name)) {
                return false;
            }
            if (!Intrinsics.areEqual((Object) this.code, (Object) language.code)) {
                return false;
            }
            if (!Intrinsics.areEqual((Object) this.fontFamily, (Object) language.fontFamily)) {
                return false;
            }
            if (!Intrinsics.areEqual((Object) this.fontNames, (Object) language.fontNames)) {
                return false;
            }
            // The nested data is compared with TextOptionData.equals, so two languages whose data
            // objects are distinct but hold equal strings still compare equal.
            return Intrinsics.areEqual(this.data, language.data);
        }

        @Override
        public final int hashCode() {
            // Every field compared in equals also feeds this hash, and data contributes through
            // TextOptionData's own hashCode, keeping the two consistent.
            return (((((((this.name.hashCode() * 31) + this.code.hashCode()) * 31) + this.fontFamily.hashCode()) * 31) + this.fontNames.hashCode()) * 31) + this.data.hashCode();
        }
    }
}
