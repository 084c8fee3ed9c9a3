// Stand-in for the GDT (Tencent) ad SDK's VideoOption: how a video ad plays; the blank ads here play none.
package com.qq.e.ads.cfg;

public class VideoOption {
    public static class Builder {
        /**
         * The flag is ignored here; the SDK's builder keeps it.
         */
        public Builder setAutoPlayMuted(boolean muted) {
            return this;
        }

        public VideoOption build() {
            return new VideoOption();
        }
    }
}
