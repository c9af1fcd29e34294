package H6;

import G6.HeaderMap;
import G6.ResponseCallbackHolder;

/**
 * Receives the data an emitter delivers.
 */
public interface DataHandler {
    void writeBody(ResponseCallbackHolder emitter, HeaderMap data);
}
