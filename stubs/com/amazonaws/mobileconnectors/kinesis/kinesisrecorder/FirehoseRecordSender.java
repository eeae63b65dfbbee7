// Stand-in for FirehoseRecordSender of aws-android-sdk-kinesis (not served by any registry):
// sends one batch of a stream's records and tells which were not accepted.
package com.amazonaws.mobileconnectors.kinesis.kinesisrecorder;

import com.amazonaws.services.kinesisfirehose.AmazonKinesisFirehoseClient;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class FirehoseRecordSender {
    private final AmazonKinesisFirehoseClient client;
    private final String userAgent;

    public FirehoseRecordSender(AmazonKinesisFirehoseClient client, String userAgent) {
        this.client = client;
        this.userAgent = userAgent;
    }

    /**
     * @param records the records' data in base64
     * @return the records the stream did not accept, to be sent again later
     */
    List<String> sendBatch(String streamName, List<String> records) {
        JSONObject result = client.putRecordBatch(streamName, records, userAgent);
        List<String> notAccepted = new ArrayList<>();
        if (result.optInt("FailedPutCount") == 0) {
            return notAccepted;
        }
        // RequestResponses holds one entry per record, in order; a rejected one has an ErrorCode.
        JSONArray responses = result.optJSONArray("RequestResponses");
        for (int i = 0; i < records.size(); i++) {
            JSONObject response = responses == null ? null : responses.optJSONObject(i);
            if (response == null || response.has("ErrorCode")) {
                notAccepted.add(records.get(i));
            }
        }
        return notAccepted;
    }
}
