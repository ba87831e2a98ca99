package metadata;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;
import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;

import output.CodedWriter;

import proto.InvalidProtocolException;
import proto.Message;
import proto.Parser;

/**
 * Stand-in for kotlin-reflect's ProtoBuf.PackageFragment (held in fragment); PARSER reads one
 * through the real parser.
 */
public final class PackageFragmentProto implements Message {
    public static final Parser PARSER = (input, registry) -> {
        try {
            return new PackageFragmentProto(ProtoBuf.PackageFragment.PARSER.parsePartialFrom(input.input, registry.registry));
        } catch (InvalidProtocolBufferException e) {
            throw new InvalidProtocolException(e.getMessage());
        }
    };

    public final ProtoBuf.PackageFragment fragment;

    public PackageFragmentProto(ProtoBuf.PackageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean isInitialized() {
        return fragment.isInitialized();
    }

    /** A package fragment is never written back; only its fields' tags would go through writer. */
    @Override
    public void writeTo(CodedWriter writer) {
        throw new UnsupportedOperationException("PackageFragment is read-only here");
    }
}
