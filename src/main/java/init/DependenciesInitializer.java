package init;

import kotlin.jvm.functions.Function0;

/**
 * Initializer of MyApplication.dependencies. Nothing reads that value, so it makes none.
 */
public final class DependenciesInitializer implements Function0<Object> {
    public static final DependenciesInitializer INSTANCE = new DependenciesInitializer();

    @Override
    public final Object invoke() {
        return null;
    }
}
