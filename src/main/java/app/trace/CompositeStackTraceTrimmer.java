/*
 * Shrinks a stack trace to at most 1024 frames. It tries each supplied trimmer in turn and, if
 * none gets the trace to 1024 or fewer, cuts the last result with a StackTraceTruncator.
 */
package app.trace;

public final class CompositeStackTraceTrimmer implements StackTraceTrimmer {
    public final StackTraceTruncator fallbackTrimmer;
    public final StackTraceTrimmer[] trimmers;

    public CompositeStackTraceTrimmer(StackTraceTrimmer... trimmers) {
        this.trimmers = trimmers;
        this.fallbackTrimmer = new StackTraceTruncator();
    }

    @Override
    public final StackTraceElement[] trim(StackTraceElement[] frames) {
        if (frames.length <= 1024) {
            return frames;
        }
        StackTraceElement[] trimmed = frames;
        // Each trimmer works on the original frames until one result is small enough.
        for (StackTraceTrimmer trimmer : this.trimmers) {
            if (trimmed.length <= 1024) {
                break;
            }
            trimmed = trimmer.trim(frames);
        }
        // For example, if the trimmers return 2000 and then 900 of 3000 frames, the loop stops at
        // 900. With no trimmers, or if all of them stay above 1024, the fallback truncates
        // whatever array came last.
        if (trimmed.length > 1024) {
            return this.fallbackTrimmer.trim(trimmed);
        }
        return trimmed;
    }
}
