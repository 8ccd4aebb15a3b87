// Stand-in for Pandora (debug tool, not served): keeps the debug functions it is given; there is no
// floating panel here.
package tech.linjiang.pandora;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import tech.linjiang.pandora.function.IFunc;

public final class Pandora {

    private static final Pandora INSTANCE = new Pandora();

    private final List<IFunc> mFunctions = new ArrayList<>();

    private Pandora() {
    }

    public static Pandora get() {
        return INSTANCE;
    }

    public void addFunction(IFunc func) {
        mFunctions.add(func);
    }

    public List<IFunc> getFunctions() {
        return Collections.unmodifiableList(mFunctions);
    }
}
