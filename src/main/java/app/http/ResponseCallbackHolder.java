package app.http;

/**
 * Marks a request whose failures are turned into responses.
 */
public class ResponseCallbackHolder {
}
