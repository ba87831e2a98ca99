package names;

/** Stand-in for kotlin-reflect's Name: a simple identifier, special when written in angle brackets. */
public final class SymbolName {
    public final String name;
    public final boolean special;

    private SymbolName(String name, boolean special) {
        this.name = name;
        this.special = special;
    }

    public static SymbolName guessByFirstCharacter(String name) {
        return new SymbolName(name, name.startsWith("<"));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SymbolName && ((SymbolName) other).name.equals(name)
                && ((SymbolName) other).special == special;
    }

    @Override
    public int hashCode() {
        return name.hashCode() * 31 + (special ? 1 : 0);
    }

    @Override
    public String toString() {
        return name;
    }
}
