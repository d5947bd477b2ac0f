package com.kwad.sdk.api;

// Stands in for the Kuaishou ad SDK: an ad request (placement id and orientation).

public final class KsScene {
    public final long posId;
    public final int screenOrientation;

    KsScene(Builder builder) {
        this.posId = builder.posId;
        this.screenOrientation = builder.screenOrientation;
    }

    public static final class Builder {
        private final long posId;
        private int screenOrientation;

        public Builder(long posId) {
            this.posId = posId;
        }

        public Builder screenOrientation(int screenOrientation) {
            this.screenOrientation = screenOrientation;
            return this;
        }

        public KsScene build() {
            return new KsScene(this);
        }
    }
}
