/*
 * Wraps an HttpURLConnection and forwards calls to it while filling in a RequestMetrics record for
 * the request. The first call that touches the request stamps the request start once. That call is
 * either connect or a response read that goes through recordRequestMethod. The first response-code
 * or message read then stamps when the response began. Response and request bodies are returned
 * inside instrumented streams that receive the same metrics and timer, while non-stream content
 * and disconnect complete the record here. Failures inside the try blocks are stamped with a
 * completion time, reported, and rethrown unchanged.
 */
package o;

import app.AndroidLogger;

import com.google.firebase.perf.util.Timer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.ProtocolException;
import java.net.URL;
import java.security.Permission;
import java.util.List;
import java.util.Map;

class MetricsHttpURLConnection {

  /**
   * Used only by getErrorStream, to warn when the response code cannot be read.
   */
  private static final AndroidLogger logger =
      AndroidLogger.getInstance();

  private final HttpURLConnection connection;
  private final RequestMetrics metrics;
  /**
   * The same timer object is passed to every instrumented stream created here, so their timings
   * share its start.
   */
  private final Timer timer;

  /**
   * -1 means not stamped yet; connect and recordRequestMethod each set it only while it is still
   * -1.
   */
  private long requestStartTimeMicros = -1;
  /**
   * -1 until getResponseCode or getResponseMessage first runs; later calls keep that first value.
   */
  private long responseStartTimeMicros = -1;

  public MetricsHttpURLConnection(HttpURLConnection connection, Timer timer, RequestMetrics metrics) {
    this.connection = connection;
    this.metrics = metrics;
    this.timer = timer;

    // The URL is recorded up front, so the record has it even if the request fails before any
    // other call.
    metrics.setUrl(connection.getURL().toString());
  }

  public void connect() throws IOException {
    // A repeated connect, or one after a header read, keeps the original start time.
    if (requestStartTimeMicros == -1) {
      timer.INotificationSideChannel();
      requestStartTimeMicros = timer.onTransact();
      metrics.setRequestStartTimeMicros(requestStartTimeMicros);
    }
    try {
      connection.connect();
    } catch (IOException e) {
      metrics.setTimeToResponseCompletedMicros(timer.e1());
      NetworkErrorReporter.reportError(metrics);
      throw e;
    }
  }

  public void disconnect() {
    // Disconnect closes out the record whether or not a body was read.
    metrics.setTimeToResponseCompletedMicros(timer.e1());
    metrics.record();
    connection.disconnect();
  }

  public Object getContent() throws IOException {
    recordRequestMethod();
    metrics.setHttpResponseCode(connection.getResponseCode());
    Object content;
    try {
      content = connection.getContent();
    } catch (IOException e) {
      metrics.setTimeToResponseCompletedMicros(timer.e1());
      NetworkErrorReporter.reportError(metrics);
      throw e;
    }
    // A stream body is wrapped so the instrumented stream can finish the metrics as it is read.
    // Other content is already complete, so its size and completion time are recorded now; a
    // length of -1 from getContentLength is stored as it stands.
    if (content instanceof InputStream) {
      metrics.setResponseContentType(connection.getContentType());
      content = new InstrumentedInputStream((InputStream) content, metrics, timer);
    } else {
      metrics.setResponseContentType(connection.getContentType());
      metrics.setResponsePayloadBytes(connection.getContentLength());
      metrics.setTimeToResponseCompletedMicros(timer.e1());
      metrics.record();
    }
    return content;
  }

  /**
   * Same flow as getContent(), except the wrapped connection chooses a content object matching one
   * of the given types.
   */
  public Object getContent(Class[] types) throws IOException {
    recordRequestMethod();
    metrics.setHttpResponseCode(connection.getResponseCode());
    Object content;
    try {
      content = connection.getContent(types);
    } catch (IOException e) {
      metrics.setTimeToResponseCompletedMicros(timer.e1());
      NetworkErrorReporter.reportError(metrics);
      throw e;
    }
    if (content instanceof InputStream) {
      metrics.setResponseContentType(connection.getContentType());
      content = new InstrumentedInputStream((InputStream) content, metrics, timer);
    } else {
      metrics.setResponseContentType(connection.getContentType());
      metrics.setResponsePayloadBytes(connection.getContentLength());
      metrics.setTimeToResponseCompletedMicros(timer.e1());
      metrics.record();
    }
    return content;
  }

  public InputStream getInputStream() throws IOException {
    recordRequestMethod();
    metrics.setHttpResponseCode(connection.getResponseCode());
    metrics.setResponseContentType(connection.getContentType());
    try {
      InputStream stream = connection.getInputStream();
      // A null stream is passed through unwrapped, since there is nothing to instrument.
      if (stream != null) {
        return new InstrumentedInputStream(stream, metrics, timer);
      } else {
        return stream;
      }
    } catch (IOException e) {
      metrics.setTimeToResponseCompletedMicros(timer.e1());
      NetworkErrorReporter.reportError(metrics);
      throw e;
    }
  }

  public long getLastModified() {
    recordRequestMethod();
    return connection.getLastModified();
  }

  /**
   * This does not call recordRequestMethod, so opening the request body alone does not stamp the
   * request start.
   */
  public OutputStream getOutputStream() throws IOException {
    try {
      OutputStream stream = connection.getOutputStream();
      if (stream != null) {
        return new InstrumentedOutputStream(stream, metrics, timer);
      } else {
        return stream;
      }
    } catch (IOException e) {
      metrics.setTimeToResponseCompletedMicros(timer.e1());
      NetworkErrorReporter.reportError(metrics);
      throw e;
    }
  }

  public Permission getPermission() throws IOException {
    try {
      return connection.getPermission();
    } catch (IOException e) {
      metrics.setTimeToResponseCompletedMicros(timer.e1());
      NetworkErrorReporter.reportError(metrics);
      throw e;
    }
  }

  public int getResponseCode() throws IOException {
    recordRequestMethod();
    // The response start is stamped before the wrapped call, and only by the first of
    // getResponseCode or getResponseMessage.
    if (responseStartTimeMicros == -1) {
      responseStartTimeMicros = timer.e1();
      metrics.setTimeToResponseInitiatedMicros(responseStartTimeMicros);
    }
    try {
      int code = connection.getResponseCode();
      metrics.setHttpResponseCode(code);
      return code;
    } catch (IOException e) {
      metrics.setTimeToResponseCompletedMicros(timer.e1());
      NetworkErrorReporter.reportError(metrics);
      throw e;
    }
  }

  public String getResponseMessage() throws IOException {
    recordRequestMethod();
    if (responseStartTimeMicros == -1) {
      responseStartTimeMicros = timer.e1();
      metrics.setTimeToResponseInitiatedMicros(responseStartTimeMicros);
    }
    try {
      String message = connection.getResponseMessage();
      metrics.setHttpResponseCode(connection.getResponseCode());
      return message;
    } catch (IOException e) {
      metrics.setTimeToResponseCompletedMicros(timer.e1());
      NetworkErrorReporter.reportError(metrics);
      throw e;
    }
  }

  /**
   * Like the header accessors below, this reads response data, so the request start and method are
   * recorded before forwarding.
   */
  public long getExpiration() {
    recordRequestMethod();
    return connection.getExpiration();
  }

  public String getHeaderField(int index) {
    recordRequestMethod();
    return connection.getHeaderField(index);
  }

  public String getHeaderField(String name) {
    recordRequestMethod();
    return connection.getHeaderField(name);
  }

  public long getHeaderFieldDate(String name, long Default) {
    recordRequestMethod();
    return connection.getHeaderFieldDate(name, Default);
  }

  public int getHeaderFieldInt(String name, int Default) {
    recordRequestMethod();
    return connection.getHeaderFieldInt(name, Default);
  }

  public long getHeaderFieldLong(String name, long Default) {
    recordRequestMethod();
    return connection.getHeaderFieldLong(name, Default);
  }

  public String getHeaderFieldKey(int index) {
    recordRequestMethod();
    return connection.getHeaderFieldKey(index);
  }

  public Map<String, List<String>> getHeaderFields() {
    recordRequestMethod();
    return connection.getHeaderFields();
  }

  public String getContentEncoding() {
    recordRequestMethod();
    return connection.getContentEncoding();
  }

  public int getContentLength() {
    recordRequestMethod();
    return connection.getContentLength();
  }

  public long getContentLengthLong() {
    recordRequestMethod();
    return connection.getContentLengthLong();
  }

  public String getContentType() {
    recordRequestMethod();
    return connection.getContentType();
  }

  public long getDate() {
    recordRequestMethod();
    return connection.getDate();
  }

  public void addRequestProperty(String field, String newValue) {
    connection.addRequestProperty(field, newValue);
  }

  @SuppressWarnings("EqualsWhichDoesntCheckParameterClass")
  @Override
  public boolean equals(Object obj) {
    // Equality and hashing delegate to the wrapped connection, so the wrapper's equals returns
    // whatever the connection's equals returns for obj.
    return connection.equals(obj);
  }

  public boolean getAllowUserInteraction() {
    return connection.getAllowUserInteraction();
  }

  public int getConnectTimeout() {
    return connection.getConnectTimeout();
  }

  public boolean getDefaultUseCaches() {
    return connection.getDefaultUseCaches();
  }

  public boolean getDoInput() {
    return connection.getDoInput();
  }

  public boolean getDoOutput() {
    return connection.getDoOutput();
  }

  /**
   * Unlike the other response reads, a failure to get the code is only logged here, so the error
   * stream is still returned.
   */
  public InputStream getErrorStream() {
    recordRequestMethod();

    try {
      metrics.setHttpResponseCode(connection.getResponseCode());
    } catch (IOException e) {
      logger.warn("IOException thrown trying" +
          " to obtain the response code");
    }
    InputStream stream = connection.getErrorStream();
    if (stream != null) {
      return new InstrumentedInputStream(stream, metrics, timer);
    } else {
      return stream;
    }
  }

  public long getIfModifiedSince() {
    return connection.getIfModifiedSince();
  }

  public boolean getInstanceFollowRedirects() {
    return connection.getInstanceFollowRedirects();
  }

  public int getReadTimeout() {
    return connection.getReadTimeout();
  }

  public String getRequestMethod() {
    return connection.getRequestMethod();
  }

  public Map<String, List<String>> getRequestProperties() {
    return connection.getRequestProperties();
  }

  public String getRequestProperty(String field) {
    return connection.getRequestProperty(field);
  }

  public URL getURL() {
    return connection.getURL();
  }

  public boolean getUseCaches() {
    return connection.getUseCaches();
  }

  @Override
  public int hashCode() {
    return connection.hashCode();
  }

  public void setAllowUserInteraction(boolean newValue) {
    connection.setAllowUserInteraction(newValue);
  }

  public void setChunkedStreamingMode(int chunkLength) {
    connection.setChunkedStreamingMode(chunkLength);
  }

  public void setConnectTimeout(int timeoutMillis) {
    connection.setConnectTimeout(timeoutMillis);
  }

  public void setDefaultUseCaches(boolean newValue) {
    connection.setDefaultUseCaches(newValue);
  }

  public void setDoInput(boolean newValue) {
    connection.setDoInput(newValue);
  }

  public void setDoOutput(boolean newValue) {
    connection.setDoOutput(newValue);
  }

  public void setFixedLengthStreamingMode(int contentLength) {
    connection.setFixedLengthStreamingMode(contentLength);
  }

  public void setFixedLengthStreamingMode(long contentLength) {
    connection.setFixedLengthStreamingMode(contentLength);
  }

  public void setIfModifiedSince(long newValue) {
    connection.setIfModifiedSince(newValue);
  }

  public void setInstanceFollowRedirects(boolean followRedirects) {
    connection.setInstanceFollowRedirects(followRedirects);
  }

  public void setReadTimeout(int timeoutMillis) {
    connection.setReadTimeout(timeoutMillis);
  }

  public void setRequestMethod(String method) throws ProtocolException {
    connection.setRequestMethod(method);
  }

  public void setRequestProperty(String field, String newValue) {
    // The user agent is captured case-insensitively before forwarding; other headers pass straight
    // through.
    if ("User-Agent".equalsIgnoreCase(field)) {
      this.metrics.setUserAgent(newValue);
    }
    connection.setRequestProperty(field, newValue);
  }

  public void setUseCaches(boolean newValue) {
    connection.setUseCaches(newValue);
  }

  @Override
  public String toString() {
    return connection.toString();
  }

  public boolean usingProxy() {
    return connection.usingProxy();
  }

  /**
   * Stamps the request start only on the first call, then records the method on every call. With
   * no method set, enabled output means POST and anything else means GET; for example,
   * setDoOutput(true) with a null method records POST.
   */
  private void recordRequestMethod() {
    if (requestStartTimeMicros == -1) {
      timer.INotificationSideChannel();
      requestStartTimeMicros = timer.onTransact();
      metrics.setRequestStartTimeMicros(requestStartTimeMicros);
    }
    String method = getRequestMethod();
    if (method != null) {
      metrics.setHttpMethod(method);
    } else if (getDoOutput()) {
      metrics.setHttpMethod("POST");
    } else {
      metrics.setHttpMethod("GET");
    }
  }
}
