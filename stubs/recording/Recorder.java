package recording;

import tags.Tag;

/**
 * Stand-in for the recorder CommonUtils.recordAndRun reports to: whether recording is on, and
 * recording a tag at a level.
 */
public interface Recorder {
    boolean isEnabled();

    void record(Tag tag, Tag level);
}
