// Stand-in for the LiteAV short-video SDK's constants (the SDK is native and not here).
package com.tencent.ugc;

public class TXVideoEditConstants {
    public static final int GENERATE_RESULT_OK = 0;
    public static final int GENERATE_RESULT_FAILED = -1;

    /** The end of a generate: code 0 when the file was written, else why not. */
    public static class TXGenerateResult {
        public int retCode;
        public String descMsg;
    }
}
