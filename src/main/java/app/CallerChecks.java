package app;

import app.strings.StringVault;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class CallerChecks {
    private static final Map<StackTraceElement, Boolean> already_called;

    static {
        already_called = new ConcurrentHashMap<>();
    }

    /**
     * Scans the run of frames above the caller whose method name equals a fixed vaulted name.
     * Returns true once one has the caller's method name and belongs to a strict superclass of the
     * caller's class.
     */
    public static boolean isCalledFromSubclass() {
        StackProbe stackProbe = new StackProbe();
        String methodName = stackProbe.getCallerFrame().getMethodName();
        Class child;
        Class parent;
        int offset = 1;

        try {
            child = Class.forName(stackProbe.getCallerFrame().getClassName());
        } catch (Exception e) {
            return false;
        }
        StackTraceElement element = stackProbe.getFrame(offset);
        // The walk stops at the first frame whose method name differs.
        while (element.getMethodName().equals(StringVault.decrypt("140014"))) {
            if (methodName.equals(element.getMethodName())) {
                try {
                    parent = Class.forName(element.getClassName());
                } catch (Exception e) {
                    return false;
                }

                if (parent.isAssignableFrom(child) && !child.equals(parent)) {
                    return true;
                }
            }
            element = stackProbe.getFrame(++offset);
        }

        return false;
    }

    /**
     * True only on the first call from a given call site. Frames compare by class, method, file
     * and line, and putIfAbsent keeps this atomic across threads.
     */
    public static boolean isFirstCall() {
        StackTraceElement frame = new StackProbe().getCallerFrame();
        return already_called.putIfAbsent(frame, true) == null;
    }

    /**
     * Captures the stack once, so every frame lookup reads the same snapshot.
     */
    private static class StackProbe {
        private final StackTraceElement[] stack_trace;

        private StackProbe() {
            stack_trace = Thread.currentThread().getStackTrace();
        }

        private StackTraceElement getCallerFrame() {
            return getFrame(0);
        }

        /**
         * Larger frame numbers move further up the stack, toward older callers.
         */
        private StackTraceElement getFrame(int frameNum) {
            // skip the frames of the stack capture itself
            int index = frameNum + 5;
            // Past the end of the stack, a placeholder frame with line -1 is returned instead of
            // throwing.
            if (stack_trace.length <= index) {
                String placeholder = StringVault.decrypt("140013");
                return new StackTraceElement(placeholder, placeholder, placeholder, -1);
            }
            return stack_trace[index];
        }
    }
}
