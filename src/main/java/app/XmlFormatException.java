package app;

import org.xml.sax.SAXException;

/**
 * Extends SAXException so it can be thrown from SAX parsing callbacks. Only classes in this
 * package can construct it.
 */
public class XmlFormatException extends SAXException {
    /**
     * Creates a new exception with the given message.
     *
     * @param msg The exception message.
     */
    XmlFormatException(String msg) {
        super(msg);
    }

    /**
     * Creates a new exception with the given message and exception
     * as a root cause.
     *
     * @param msg The exception message.
     * @param ex The root cause of the exception.
     */
    XmlFormatException(String msg, Exception ex) {
        super(msg, ex);
    }
}
