package com.belvovel.dtpdoctor.host;

import com.belvovel.stub.server.StubServer;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;

/**
 * Robolectric runner for the app's tests and the launcher: starts the backend stand-in once per JVM and
 * points the app at it (-Ddtpdoctor.server, read by AppConfig). The stand-in's classes are left to the
 * JVM's own class loader, so every sandbox and the test code see the same server and state.
 */
public class AppRunner extends RobolectricTestRunner {

    public AppRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
        System.setProperty("dtpdoctor.server", StubServer.start().baseUrl());
    }

    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                .doNotAcquirePackage("com.belvovel.stub.server")
                .build();
    }
}
