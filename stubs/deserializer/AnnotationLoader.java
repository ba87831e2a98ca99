package deserializer;

import java.util.List;

import message.ProtoMessage;
import metadata.ProtoEnumEntry;
import metadata.ProtoProperty;
import metadata.ProtoType;
import metadata.ProtoTypeParameter;
import metadata.ProtoValueParameter;
import resolver.NameResolver;

/** Stand-in for kotlin-reflect's AnnotationLoader (kind: 1 function, 2 property, 3 getter, 4 setter). */
public interface AnnotationLoader {
    List loadClassAnnotations(ClassProtoContainer container);

    List loadCallableAnnotations(ProtoContainer container, ProtoMessage proto, int kind);

    List loadBackingFieldAnnotations(ProtoContainer container, ProtoProperty proto);

    List loadDelegateFieldAnnotations(ProtoContainer container, ProtoProperty proto);

    List loadEnumEntryAnnotations(ProtoContainer container, ProtoEnumEntry proto);

    List loadValueParameterAnnotations(ProtoContainer container, ProtoMessage callableProto, int kind, int index, ProtoValueParameter proto);

    List loadParameterAnnotations(ProtoContainer container, ProtoMessage callableProto, int kind, int index, ProtoValueParameter proto);

    List loadExtensionReceiverAnnotations(ProtoContainer container, ProtoMessage callableProto, int kind);

    List loadTypeAnnotations(ProtoType proto, NameResolver nameResolver);

    List loadTypeParameterAnnotations(ProtoTypeParameter proto, NameResolver nameResolver);
}
