package net.jalvovia;

/**
 * The answer to one HTTP request: its body as text, the sizes sent and received, and the result
 * code.
 */
public interface HttpResult {

    String getContent();

    int getRequestSize();

    int getResponseSize();

    int getResultCode();
}
