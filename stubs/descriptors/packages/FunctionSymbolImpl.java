package descriptors.packages;

import java.util.List;

/** Stand-in for kotlin-reflect's FunctionDescriptorImpl: its value parameters. */
public interface FunctionSymbolImpl {
    List getValueParameters();
}
