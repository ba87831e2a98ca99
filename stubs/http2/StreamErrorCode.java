// Stands in for OkHttp's HTTP/2 ErrorCode under a decompiler's name: the code a failed ping closes with.
package http2;

public enum StreamErrorCode {
    PROTOCOL_ERROR
}
