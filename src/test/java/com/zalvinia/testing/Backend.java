package com.zalvinia.testing;

import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;

import java.net.URI;

import stubserver.StubServer;

/** Runs the backend stand-in on the port of the app's base-URL setting for one test. */
public class Backend extends ExternalResource {
    public StubServer server;

    @Override
    protected void before() throws Exception {
        String baseUrl = RuntimeEnvironment.getApplication().getString(com.zalvinia.zhms.R.string.base_url);
        server = StubServer.start(URI.create(baseUrl).getPort());
    }

    @Override
    protected void after() {
        server.stop();
    }
}
