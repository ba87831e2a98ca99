// Stands in for an obfuscated RxAndroidBle holder (b4.c, app.emergency.PipelineStep): h is the
// scheduler its delays run on; i and j the two scan transformers PipelineStep case 4 merges.
package sb;

public final class m_2 {
    public final Object h;
    public Object i;
    public Object j;

    public m_2(Object scheduler) {
        this.h = scheduler;
    }
}
