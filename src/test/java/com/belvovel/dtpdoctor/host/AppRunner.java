package com.belvovel.dtpdoctor.host;

import com.belvovel.stub.server.StubServer;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;

import java.lang.reflect.Method;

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

    /**
     * As when a process ends: the calls the test's app still has out are answered before the next test's app starts
     * and the stand-in is reset. Late answers would otherwise reach the next test through the statics the sandbox
     * shares (prefs, the top activity), e.g. an old session's "logged out" answer logging the next test out.
     */
    @Override
    protected void afterTest(FrameworkMethod method, Method bootstrappedMethod) {
        try {
            StubServer.start().awaitQuiet(300, 5_000);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        super.afterTest(method, bootstrappedMethod);
    }

    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                .doNotAcquirePackage("com.belvovel.stub.server")
                .build();
    }
}
