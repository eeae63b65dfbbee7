package io.bravovia.lake.aws

import com.amazonaws.auth.AnonymousAWSCredentials
import com.amazonaws.auth.CognitoCachingCredentialsProvider
import com.amazonaws.regions.Regions
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CredentialsProviderFactoryTest {

    @Test
    fun anonymousWithoutPoolOrRegionCognitoOtherwise() {
        val context = RuntimeEnvironment.getApplication()
        val factory = CredentialsProviderFactory.INSTANCE
        for (provider in listOf(factory.create(context, null, Regions.US_EAST_1), factory.create(context, "pool", null))) {
            assertTrue(provider.credentials is AnonymousAWSCredentials)
        }
        val cognito = factory.create(context, "eu-west-1:pool", Regions.EU_WEST_1) as CognitoCachingCredentialsProvider
        assertEquals("eu-west-1:pool", cognito.identityPoolId)
    }
}
