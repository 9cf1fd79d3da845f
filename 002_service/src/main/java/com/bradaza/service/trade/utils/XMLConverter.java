package com.bradaza.service.trade.utils;

import com.thoughtworks.xstream.XStream;
import com.thoughtworks.xstream.io.xml.XmlFriendlyReplacer;
import com.thoughtworks.xstream.io.xml.XppDriver;

public class XMLConverter {
    public static <T> T fromXML(String xml, Class<T> c) {
        T ret = null;
        XStream xs = new XStream(new XppDriver(new XmlFriendlyReplacer("_-", "_")));
        XStream.setupDefaultSecurity(xs);
        xs.allowTypesByWildcard(new String[] {"com.bradaza.service.trade.**"});
        xs.allowTypeHierarchy(c);
        xs.processAnnotations(c);
        ret = (T) xs.fromXML(xml);
        return ret;
    }

    public static <T> String toXML(T t) {
        String xmlStr = null;
        XStream xs = new XStream(new XppDriver(new XmlFriendlyReplacer("_-", "_")));
        xs.processAnnotations(t.getClass());
        xmlStr = xs.toXML(t);
        xmlStr=xmlStr.replaceAll("\t","");
        return xmlStr;
    }
}
