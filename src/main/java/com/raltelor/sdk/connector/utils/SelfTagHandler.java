/*
 * Html.TagHandler that makes the text between <selftag> and </selftag> a clickable SelfTagSpan.
 * Tag names are compared case-insensitively. The opening tag records the current output length as
 * the start, and the closing tag takes the new length as the end and attaches the span, which
 * reports clicks to clickListener.
 */
package com.raltelor.sdk.connector.utils;

import android.text.Editable;
import android.text.Html;
import android.text.Spannable;

import org.xml.sax.XMLReader;

public class SelfTagHandler implements Html.TagHandler {

    /**
     * Only one start offset is kept, so with nested selftags each closing tag uses the most recent
     * opening.
     */
    private int spanStart = 0;
    private int spanEnd = 0;
    OnSpanClickListener clickListener;

    public void setClickListener(OnSpanClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void recordSpanStart(String tag, Editable output, XMLReader xmlReader) {
        spanStart = output.length();
    }

    public void applySpan(String tag, Editable output, XMLReader xmlReader) {
        spanEnd = output.length();
        // EXCLUSIVE_INCLUSIVE makes text later inserted at the span's end join it, while text
        // inserted at its start does not.
        output.setSpan(new SelfTagSpan(this), spanStart, spanEnd, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
    }

    @Override
    public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
        // Lower-casing uses the default locale before comparing with the tag name.
        if (tag.toLowerCase().equals("selftag")) {
            if (opening) {
                recordSpanStart(tag, output, xmlReader);
            } else {
                applySpan(tag, output, xmlReader);
            }
        }
    }
}
