// Stand-in for KinesisFirehoseRecorder of aws-android-sdk-kinesis (not served by any registry):
// saves records per delivery stream and submits them, keeping whatever was not accepted.
package com.amazonaws.mobileconnectors.kinesis.kinesisrecorder;

import android.util.Base64;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class KinesisFirehoseRecorder {
    /** PutRecordBatch takes at most this many records. */
    private static final int MAX_BATCH_RECORDS = 500;
    private static final char SEPARATOR = '\t';

    private final FirehoseRecordSender sender;
    private final FileRecordStore recordStore;

    /**
     * The config is ignored in this stub, and the storage limit comes from the store that is
     * passed in; the SDK recorder takes that limit from the config.
     */
    public KinesisFirehoseRecorder(FirehoseRecordSender sender, FileRecordStore recordStore,
                                   KinesisRecorderConfig config) {
        this.sender = sender;
        this.recordStore = recordStore;
    }

    /** Stored as "stream TAB base64(data)". */
    public void saveRecord(String data, String streamName) throws IOException {
        recordStore.put(streamName + SEPARATOR
                + Base64.encodeToString(data.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP));
    }

    /**
     * Sends every stream's records in batches; the store keeps the ones not accepted. The first
     * failed request is rethrown once the store is written back.
     */
    public void submitAllRecords() throws IOException {
        synchronized (FileRecordStore.LOCK) {
            Map<String, List<String>> streams = new LinkedHashMap<>();
            for (String line : recordStore.readAll()) {
                int separator = line.indexOf(SEPARATOR);
                String stream = line.substring(0, separator);
                if (!streams.containsKey(stream)) {
                    streams.put(stream, new ArrayList<>());
                }
                streams.get(stream).add(line.substring(separator + 1));
            }
            List<String> kept = new ArrayList<>();
            RuntimeException failure = null;
            for (Map.Entry<String, List<String>> entry : streams.entrySet()) {
                List<String> records = entry.getValue();
                for (int from = 0; from < records.size(); from += MAX_BATCH_RECORDS) {
                    List<String> batch = records.subList(from, Math.min(from + MAX_BATCH_RECORDS, records.size()));
                    List<String> notAccepted;
                    try {
                        notAccepted = sender.sendBatch(entry.getKey(), batch);
                    } catch (RuntimeException e) {
                        if (failure == null) {
                            failure = e;
                        }
                        notAccepted = batch;
                    }
                    for (String record : notAccepted) {
                        kept.add(entry.getKey() + SEPARATOR + record);
                    }
                }
            }
            recordStore.replace(kept);
            if (failure != null) {
                throw failure;
            }
        }
    }
}
