// Stands in for an obfuscated RxAndroidBle holder (b4.c, app.emergency.PipelineStep): h is the
// scheduler its delays run on.
package sb;

public final class m_2 {
    public final Object h;

    public m_2(Object scheduler) {
        this.h = scheduler;
    }
}
