/*
 * Holds the outcome of an HTTP exchange in one of two forms picked by constructor: a
 * connection-backed form with string content, sizes and result code, or a list form whose content
 * setEntries fills. The type field records which form was built and steers toString, while the
 * getters just expose the public fields.
 */
package net.jalvovia;

import java.io.Serializable;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.window.WindowBounds;

public final class HttpResponse implements HttpResult {

	/**
	 * 0 for the connection constructor and 1 for the no-argument one; only 0 gets the detailed
	 * toString.
	 */
	public final int type;
    public int responseSize;
    public Serializable content;
    public int requestSize;
	public int resultCode;
	/**
	 * A String in the connection form, but setEntries replaces it with a WindowBounds copy of the
	 * first entry.
	 */
	public Object errorMsg;

	public HttpResponse() {
		type = 1;
		responseSize = -1;
		content = new ArrayList();
	}

	/**
	 * The charset argument is what gets stored as the content.
	 */
	public HttpResponse(HttpURLConnection conn, String charset, int responseSize, int requestSize, int resultCode, String errorMsg) {
        this.type = 0;
        this.content = charset;
        this.responseSize = responseSize;
        this.requestSize = requestSize;
        this.resultCode = resultCode;
        this.errorMsg = errorMsg;
        HashMap headers = new HashMap();
        Map<String, List<String>> headerFields = conn.getHeaderFields();
        if (headerFields != null) {
            headers.putAll(headerFields);
        }
	}

	/**
	 * Does nothing on an empty list; otherwise it stores the list as content, moves responseSize
	 * from -1 to 0 and keeps a separate copy of the first element.
	 */
	public void setEntries(ArrayList entries) {
		if (entries.size() > 0) {
			responseSize = 0;
			if (entries.size() > 0) {
				this.content = entries;
		        try {
					WindowBounds first = (WindowBounds) ((ArrayList) content).get(0);
					this.errorMsg = ((WindowBounds) first.clone());
				} catch (CloneNotSupportedException e) {
					e.printStackTrace();
					WindowBounds copy = new WindowBounds();
					this.errorMsg = copy;
					((WindowBounds) this.errorMsg).left = ((WindowBounds) ((ArrayList) this.content).get(0)).left;
					((WindowBounds) this.errorMsg).right = ((WindowBounds) ((ArrayList) this.content).get(0)).right;
					((WindowBounds) this.errorMsg).top = ((WindowBounds) ((ArrayList) this.content).get(0)).top;
					((WindowBounds) this.errorMsg).bottom = ((WindowBounds) ((ArrayList) this.content).get(0)).bottom;
				}
			}
		}
	}

	@Override
	public String getContent() {
		return (String) content;
	}
	

    @Override
    public int getResponseSize() {
        return responseSize;
    }

    @Override
    public int getRequestSize() {
        return requestSize;
    }

    @Override
    public int getResultCode() {
        return resultCode;
    }


    @Override
    public String toString() {
        switch (type) {
            case 0:
                return new StringBuilder(HttpResponse.class.getSimpleName())
                        .append('@')
                        .append(hashCode()).append("\ncontent = ")
                        .append('[').append((String) content).append(']')
                        .append("\nresponseSize = ").append(responseSize)
                        .append("\nrequestSize = ").append(requestSize)
                        .append("\nresultCode = ").append(resultCode)
                        .append("\nerrorMsg = ").append((String) errorMsg).toString();
            default:
                return super.toString();
        }
    }
}
