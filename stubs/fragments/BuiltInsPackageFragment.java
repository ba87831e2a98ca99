package fragments;

import builtins.BuiltInsVersion;

import metadata.PackageFragmentProto;

import modules.ModuleDescriptor;

import names.QualifiedName;

import storage.StorageManager;

/**
 * Stand-in for kotlin-reflect's BuiltInsPackageFragmentImpl: the package's name, storage, module,
 * the fragment read from the built-ins stream and the version it was written with.
 */
public final class BuiltInsPackageFragment {
    public final QualifiedName fqName;
    public final StorageManager storageManager;
    public final ModuleDescriptor module;
    public final PackageFragmentProto proto;
    public final BuiltInsVersion version;

    public BuiltInsPackageFragment(QualifiedName fqName, StorageManager storageManager, ModuleDescriptor module,
            PackageFragmentProto proto, BuiltInsVersion version) {
        this.fqName = fqName;
        this.storageManager = storageManager;
        this.module = module;
        this.proto = proto;
        this.version = version;
    }
}
