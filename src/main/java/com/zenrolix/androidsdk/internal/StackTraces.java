package com.zenrolix.androidsdk.internal;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Arrays;
import java.util.stream.Stream;

public class StackTraces {

    public enum CallerType {
        APP, SDK, OTHER
    }

    public static String getStackTraceString(Throwable throwable) {
        // A null throwable gives null, not an empty string.
        if (throwable == null) return null;

        StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw);
        throwable.printStackTrace(pw);
        return sw.toString();
    }
    /**
     * Frames always go through the native filter. True matches only native frames, and false only
     * non-native ones. A null class or method matches any frame. Frames from this method are
     * included, so ("com.zenrolix.androidsdk.internal.StackTraces", "isCalledFromStack", false) is
     * always true.
     */
    public static boolean isCalledFromStack(String requestedClass, String requestedMethod, boolean checkNativeCode) {
        Stream<StackTraceElement> frames =
                Arrays.stream(Thread.currentThread().getStackTrace())
                        .filter(frame -> matchesNative(checkNativeCode, frame));
        if(requestedClass != null) {
            frames = frames.filter(frame -> matchesClass(requestedClass, frame));
        }
        if(requestedMethod != null) {
            frames = frames.filter(frame -> matchesMethod(requestedMethod, frame));
        }
        return frames.findAny().orElse(null) != null;
    }

    private static boolean matchesNative(boolean checkNativeCode, StackTraceElement frame) {
        return frame.isNativeMethod() == checkNativeCode;
    }
    private static boolean matchesClass(String requestedClass, StackTraceElement frame) {
        return frame.getClassName().equals(requestedClass);
    }
    private static boolean matchesMethod(String requestedMethod, StackTraceElement frame) {
        return frame.getMethodName().equals(requestedMethod);
    }

}
