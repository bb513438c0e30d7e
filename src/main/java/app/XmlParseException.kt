/*
 * SAX exception carrying a message and an optional underlying cause.
 */
package app

import org.xml.sax.SAXException

class XmlParseException(str: String, cause: Exception? = null) : SAXException(str, cause)
