package reflection;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Stands in for Gson's TypeToken as the release build renamed it (b is its Type). Gson 2.10
 * refuses subclasses of TypeToken's subclasses, so this reads the type argument of the direct
 * subclass itself and hands it to TypeToken.get, which canonicalizes it as Gson does.
 */
public abstract class TypeReference<T> {
    public final Type b;

    protected TypeReference() {
        Type argument = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        this.b = TypeToken.get(argument).getType();
    }
}
