/*
 * Parses a shape path from JSON into ShapeData, a start point, a closed flag and a list of cubic
 * curve segments. "c" sets closed. "v", "i" and "o" give the vertices, in tangents and out
 * tangents, each scaled by PointListParser. Tangents are offsets, so each control point is a
 * vertex plus its tangent. A path of n vertices yields n-1 segments, plus one closing segment when
 * closed.
 */
package app;

import o.CurveSegment;
import o.ValueParser;

import android.graphics.PointF;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ShapeDataParser implements ValueParser {
    /**
     * Single shared instance; the private constructor blocks others.
     */
    public static final ShapeDataParser INSTANCE = new ShapeDataParser();
    private static final JsonReader.Options shapeKeys = JsonReader.Options.of("c", "v", "i", "o");

    @Override
    public Object parseValue(JsonReader jsonReader, float scale) throws IOException {
        // ValueParser entry point that returns the ShapeData as an Object.
        return parse(jsonReader, scale);
    }

    private ShapeDataParser() {
    }

    public ShapeData parse(JsonReader jsonReader, float scale) throws IOException {
        boolean closed = false;
        // The object may come wrapped in an array, which is opened here and closed after the
        // object.
        if (jsonReader.peek() == JsonReader.Token.BEGIN_ARRAY) {
            jsonReader.beginArray();
        }
        jsonReader.beginObject();
        List<PointF> vertices = null;
        List<PointF> inTangents = null;
        List<PointF> outTangents = null;
        while (jsonReader.hasNext()) {
            int selected = jsonReader.selectName(shapeKeys);
            if (selected == 0) {
                closed = jsonReader.nextBoolean();
            } else if (selected == 1) {
                vertices = PointListParser.parsePoints(jsonReader, scale);
            } else if (selected == 2) {
                inTangents = PointListParser.parsePoints(jsonReader, scale);
            } else if (selected != 3) {
                // Unknown keys have both name and value skipped.
                jsonReader.skipName();
                jsonReader.skipValue();
            } else {
                outTangents = PointListParser.parsePoints(jsonReader, scale);
            }
        }
        jsonReader.endObject();
        if (jsonReader.peek() == JsonReader.Token.END_ARRAY) {
            jsonReader.endArray();
        }
        // All three lists must be present, even if empty, or parsing fails with
        // IllegalArgumentException.
        if (vertices == null || inTangents == null || outTangents == null) {
            throw new IllegalArgumentException("Shape data was missing information.");
        } else if (vertices.isEmpty()) {
            // No vertices gives an open path at the origin with no segments, whatever "c" said.
            return new ShapeData(new PointF(), false, Collections.emptyList());
        } else {
            int size = vertices.size();
            PointF firstVertex = vertices.get(0);
            List<CurveSegment> segments = new ArrayList<>(size);
            // For vertices (0,0) and (10,0) with out[0]=(3,0) and in[1]=(-3,0), the controls are
            // (3,0) and (7,0), ending at (10,0).
            for (int i = 1; i < size; i++) {
                PointF vertex = vertices.get(i);
                int previous = i - 1;
                PointF previousVertex = vertices.get(previous);
                PointF outTangent = outTangents.get(previous);
                // Tangent lists need at least as many entries as vertices, or get throws
                // IndexOutOfBoundsException.
                PointF inTangent = inTangents.get(i);
                segments.add(new CurveSegment(PointUtils.addPoints(previousVertex, outTangent), PointUtils.addPoints(vertex, inTangent), vertex));
            }
            // Closing adds a segment from the last vertex back to the first, using the last out
            // tangent and the first in tangent.
            if (closed) {
                PointF startVertex = vertices.get(0);
                PointF lastVertex = vertices.get(size - 1);
                PointF lastOutTangent = outTangents.get(size - 1);
                PointF startInTangent = inTangents.get(0);
                segments.add(new CurveSegment(PointUtils.addPoints(lastVertex, lastOutTangent), PointUtils.addPoints(startVertex, startInTangent), startVertex));
            }
            return new ShapeData(firstVertex, closed, segments);
        }
    }
}
