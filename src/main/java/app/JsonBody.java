package app;

import java.io.IOException;
import java.io.OutputStream;

import kotlin.text.Charsets;

/**
 * Makes an instance of the class an object that can be written as a JSON request body.
 */
public final class JsonBody implements HttpBody {

    private final Object body;

    /**
     * Pass an instance of the class to have the JSON representation of the object
     * written to the body of the HTTP request.
     *
     * @param body An object of any class that will be serialized to JSON.
     */
    public JsonBody(Object body) {
        // The object is held by reference and serialized only when writeTo runs, so later changes
        // to it show up in the body.
        this.body = body;
    }

    @Override
    public String asString() throws IOException, RequestBodyException {
        return HttpBody.DefaultImpls.asString(this);
    }

    @Override
    public String contentType() {
        return "application/json";
    }

    @Override
    public void writeTo(OutputStream outputStream)
            throws IOException, RequestBodyException {
        // Serializes again on every call and encodes the text with Charsets.UTF_8.
        byte[] bytes = JsonConverter.INSTANCE.toJson(body)
                .getBytes(Charsets.UTF_8);
        outputStream.write(bytes);
    }
}
