// Stand-in for KinesisRecorderConfig of aws-android-sdk-kinesis (not served by any registry):
// the recorder's settings, here only the storage limit.
package com.amazonaws.mobileconnectors.kinesis.kinesisrecorder;

public class KinesisRecorderConfig {
    private static final long DEFAULT_MAX_STORAGE_SIZE = 5L * 1024 * 1024;

    /**
     * Always this 5 MiB default in this stub, while the SDK's config can be set to another limit.
     */
    public long getMaxStorageSize() {
        return DEFAULT_MAX_STORAGE_SIZE;
    }
}
