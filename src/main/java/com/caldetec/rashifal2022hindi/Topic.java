/*
 * Holds a topic's name, type and HTML content behind read-only getters. It is Serializable so the
 * whole object can be placed in an Intent extra.
 */
package com.caldetec.rashifal2022hindi;

import java.io.Serializable;

/**
 * One topic of database1.json or database2.json, filled by Gson by field name. It travels to
 * WebViewActivity as the Intent extra "topic".
 */
public class Topic implements Serializable {

    private String name;
    private String type;
    private String content;

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public String getContent() {
        return content;
    }
}
