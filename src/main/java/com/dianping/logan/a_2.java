package com.dianping.logan;

import java.util.Map;

/**
 * Static entry point. Apart from e and c, every method throws RuntimeException until b has stored
 * an instance.
 */
public class a_2 {

    private static g a;
    private static c_2 b;
    static boolean c;

    public static void b(b_2 config) {
        b = c_2.d(config);
    }

    public static void a() {
        if (b != null) {
            b.a();
            return;
        }
        throw new RuntimeException("Please initialize Logan first");
    }

    public static void f(String path, int offset) {
        if (b != null) {
            b.f(path, offset);
            return;
        }
        throw new RuntimeException("Please initialize Logan first");
    }

    public static void e(boolean debug) {
        c = debug;
    }

    /**
     * The description is wrapped as a one-element array. filename, extra and logType go into the
     * request as given.
     */
    public static void d(String filename, String description, Map<String, String> extra, i logType) {
        if (b != null) {
            j request = new j();
            request.i(filename);
            request.h(logType);
            request.g(extra);
            b.e(new String[]{description}, request);
            return;
        }
        throw new RuntimeException("Please initialize Logan first");
    }

    // Passes a status to the registered callback, if any
    static void c(String level, int message) {
        g callback = a_2.a;
        if (callback != null) {
            callback.a(level, message);
        }
    }

}
