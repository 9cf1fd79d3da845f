/*
 * Converts between XML and request or response objects with XStream, building a fresh XStream
 * instance on each call and applying the annotations of the class being converted.
 */
package com.bradaza.service.trade.utils;

import com.thoughtworks.xstream.XStream;
import com.thoughtworks.xstream.io.xml.XmlFriendlyReplacer;
import com.thoughtworks.xstream.io.xml.XppDriver;

public class XMLConverter {
    public static <T> T fromXML(String xml, Class<T> c) {
        XStream xs = new XStream(new XppDriver(new XmlFriendlyReplacer("_-", "_")));
        XStream.setupDefaultSecurity(xs);
        // When reading, only classes under com.bradaza.service.trade and subtypes of c are
        // allowed; XStream rejects any other type named in the XML.
        xs.allowTypesByWildcard(new String[] {"com.bradaza.service.trade.**"});
        xs.allowTypeHierarchy(c);
        xs.processAnnotations(c);
        return (T) xs.fromXML(xml);
    }

    public static <T> String toXML(T t) {
        XStream xs = new XStream(new XppDriver(new XmlFriendlyReplacer("_-", "_")));
        xs.processAnnotations(t.getClass());
        return xs.toXML(t).replaceAll("\t","");
    }
}
