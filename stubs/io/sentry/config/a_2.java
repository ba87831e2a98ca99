package io.sentry.config;

import java.lang.annotation.Annotation;
import java.util.Objects;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;
import metadata.support.NameTable;
import names.ClassIdentifier;
import names.SymbolName;

/**
 * Stand-in for an R8-merged class: as an instance, play services' Api.AbstractClientBuilder
 * (what builds an Api's client); its static methods are kotlin-reflect's NameResolverUtil
 * (i: class id, o: name), Objects.requireNonNull (q) and kotlin's class mapping (g, k).
 */
public abstract class a_2 {
    public static ClassIdentifier i(NameTable nameResolver, int index) {
        return ClassIdentifier.fromString(nameResolver.getQualifiedClassName(index), nameResolver.isLocalClassName(index));
    }

    public static SymbolName o(NameTable nameResolver, int index) {
        return SymbolName.guessByFirstCharacter(nameResolver.getString(index));
    }

    public static <T> T q(T value, String message) {
        return Objects.requireNonNull(value, message);
    }

    public static KClass g(Annotation annotation) {
        return JvmClassMappingKt.getAnnotationClass(annotation);
    }

    public static Class k(KClass kClass) {
        return JvmClassMappingKt.getJavaClass(kClass);
    }
}
