// Stand-in for the passport-scan SDK's native recognition engine (a native library, not
// rebuilt). The engine that reads a frame is pluggable, as a device would be: by default none is
// here and every frame reads as no card (0).
package com.pelrofen.nativelib;

public class PPCardScan {
    /** What the engine read from one frame. */
    public static class Result {
        public int cardType;
        public int linesNum;
        public String[] lineText = new String[0];
        public int[] lineType = new int[0];
        public int rotateAngle;
        public int[] corners;

        public boolean isEmpty() {
            return linesNum == 0;
        }

        public int getCardType() {
            return cardType;
        }
    }

    /** Reads one NV21 frame into result; answers > 0 when a card was read, 0 when none, < 0 on error. */
    public interface Engine {
        int recognize(byte[] data, int width, int height, Result result, boolean lineMode);
    }

    private static volatile Engine engine;

    public static void setEngine(Engine newEngine) {
        engine = newEngine;
    }

    public static int RecognizeCardPreview(byte[] data, int width, int height, Result result) {
        Engine current = engine;
        return current == null ? 0 : current.recognize(data, width, height, result, false);
    }

    public static int RecognizeCardPreviewLine(byte[] data, int width, int height, Result result) {
        Engine current = engine;
        return current == null ? 0 : current.recognize(data, width, height, result, true);
    }
}
