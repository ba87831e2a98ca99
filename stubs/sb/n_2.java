// Stands in for an R8-merged RxAndroidBle scan-emulation transformer class under its obfuscated name
// (PipelineStep case 4): i the emulator (sb.m_2) whose first-match and match-lost transformers are
// merged.
package sb;

public final class n_2 {
    public final m_2 i;

    public n_2(m_2 emulator) {
        this.i = emulator;
    }
}
