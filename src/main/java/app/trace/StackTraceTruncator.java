/*
 * Caps a stack trace at 1024 frames, keeping both ends; an array already within the cap is
 * returned as the same instance.
 */
package app.trace;

public final class StackTraceTruncator implements StackTraceTrimmer {
    public final int maxFrames;

    public StackTraceTruncator() {
        this.maxFrames = 1024;
    }

    // Keeps the first and the last frames and drops the middle.
    @Override
    public final StackTraceElement[] trim(StackTraceElement[] frames) {
        if (frames.length <= this.maxFrames) {
            return frames;
        }
        // For example, with 3000 frames, result[0..511] is frames[0..511] and result[512..1023] is
        // frames[2488..2999]. With an odd cap, the extra frame would go to the start, because tail
        // takes the rounded-up half.
        int head = this.maxFrames / 2;
        int tail = this.maxFrames - head;
        StackTraceElement[] result = new StackTraceElement[this.maxFrames];
        System.arraycopy(frames, 0, result, 0, tail);
        System.arraycopy(frames, frames.length - head, result, tail, head);
        return result;
    }
}
