// Stand-in for AmazonKinesisFirehoseClient of aws-android-sdk-kinesis (not served by any
// registry): posts PutRecordBatch requests to the client's endpoint. Requests are not signed.
package com.amazonaws.services.kinesisfirehose;

import com.amazonaws.AmazonClientException;
import com.amazonaws.AmazonWebServiceClient;
import com.amazonaws.ClientConfiguration;
import com.amazonaws.auth.AWSCredentialsProvider;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.nio.charset.StandardCharsets;
import java.util.List;

public class AmazonKinesisFirehoseClient extends AmazonWebServiceClient {

    /**
     * credentialsProvider is ignored in this stub; the SDK client signs its requests with those
     * credentials.
     */
    public AmazonKinesisFirehoseClient(AWSCredentialsProvider credentialsProvider,
                                       ClientConfiguration clientConfiguration) {
        super(clientConfiguration);
        // setRegion builds "https://firehose.<region>.<domain>"; until then the service's first region.
        endpointPrefix = "firehose";
        setServiceNameIntern("firehose");
        setEndpoint("firehose.us-east-1.amazonaws.com");
    }

    /**
     * Posts the records (data in base64) to the stream.
     *
     * @return the service's answer, with FailedPutCount and RequestResponses
     * @throws AmazonClientException when the request fails or is refused
     */
    public JSONObject putRecordBatch(String streamName, List<String> records, String userAgent) {
        try {
            JSONArray entries = new JSONArray();
            for (String data : records) {
                entries.put(new JSONObject().put("Data", data));
            }
            byte[] body = new JSONObject()
                    .put("DeliveryStreamName", streamName)
                    .put("Records", entries)
                    .toString()
                    .getBytes(StandardCharsets.UTF_8);

            HttpURLConnection connection = (HttpURLConnection) endpoint.toURL().openConnection();
            try {
                connection.setConnectTimeout(clientConfiguration.getConnectionTimeout());
                connection.setReadTimeout(clientConfiguration.getSocketTimeout());
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                connection.setRequestProperty("X-Amz-Target", "Firehose_20150804.PutRecordBatch");
                connection.setRequestProperty("Content-Type", "application/x-amz-json-1.1");
                connection.setRequestProperty("User-Agent", userAgent);
                connection.setFixedLengthStreamingMode(body.length);
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body);
                }
                int status = connection.getResponseCode();
                InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream();
                String answer = in == null ? "" : read(in);
                // Any status but 200 gives a plain AmazonClientException here, whereas the SDK
                // client throws an AmazonServiceException that carries the service's error code.
                if (status != HttpURLConnection.HTTP_OK) {
                    throw new AmazonClientException("PutRecordBatch to " + streamName + " failed: HTTP "
                            + status + " " + answer);
                }
                return new JSONObject(answer);
            } finally {
                connection.disconnect();
            }
        } catch (IOException | JSONException e) {
            throw new AmazonClientException("PutRecordBatch to " + streamName + " failed", e);
        }
    }

    private static String read(InputStream in) throws IOException {
        try (InputStream input = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = input.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        }
    }
}
