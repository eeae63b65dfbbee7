/*
 * Builds the AWS credentials provider for the app through the one shared INSTANCE. With both a
 * Cognito identity pool ID and a region it returns a Cognito caching provider bound to the Android
 * context; otherwise it returns a fixed anonymous provider.
 */
package io.bravovia.lake.aws;

import android.content.Context;

import com.amazonaws.auth.AWSCredentialsProvider;
import com.amazonaws.auth.AnonymousAWSCredentials;
import com.amazonaws.auth.CognitoCachingCredentialsProvider;
import com.amazonaws.internal.StaticCredentialsProvider;
import com.amazonaws.regions.Regions;

import x.r.c.i_2;

public final class CredentialsProviderFactory {
    public static final CredentialsProviderFactory INSTANCE = new CredentialsProviderFactory();

    private CredentialsProviderFactory() {
    }

    public final AWSCredentialsProvider create(final Context context,
                                               final String identityPoolId,
                                               final Regions regions) {
        i_2.e(context, "context");

        // Either value missing is enough to fall back, and the anonymous credentials never change,
        // so requests made with them go out unsigned.
        if (identityPoolId == null || regions == null)
            return new StaticCredentialsProvider(new AnonymousAWSCredentials());
        return new CognitoCachingCredentialsProvider(context,
                identityPoolId,
                regions);
    }
}
