// Stands in for kotlin-reflect's DescriptorRendererImpl under its obfuscated name, with the members
// app.home2.TaggedDispatcher's renderer cases (its RenderDeclarationDescriptorVisitor) call: the
// small helpers are written out, the rest are the renderer's own.
package tf;

import java.util.List;
import java.util.Set;

public abstract class h_2 {
    /** The options. */
    public final l_2 a;

    protected h_2(l_2 options) {
        this.a = options;
    }

    /** startFromName. */
    public abstract boolean r();

    /** verbose. */
    public abstract boolean u();

    /** The modifiers to render. */
    public abstract Set q();

    public abstract void C(StringBuilder sb, List contextReceivers);

    /** Annotations of descriptor (target null). */
    public abstract void y(StringBuilder sb, Object descriptor, Object target);

    /** Visibility; true when something was written. */
    public abstract boolean g0(af.p_2 visibility, StringBuilder sb);

    /** Modality of a callable. */
    public abstract void M(Object descriptor, StringBuilder sb);

    /** Member modifiers (external, expect, actual...). */
    public abstract void K(Object descriptor, StringBuilder sb);

    /** override. */
    public abstract void S(Object descriptor, StringBuilder sb);

    /** Member kind (verbose only). */
    public abstract void J(Object descriptor, StringBuilder sb);

    public abstract void c0(StringBuilder sb, List typeParameters, boolean withSpace);

    /** Receiver before the name. */
    public abstract void U(Object descriptor, StringBuilder sb);

    /** Name. */
    public abstract void P(Object descriptor, StringBuilder sb, boolean asDeclaration);

    public abstract void f0(StringBuilder sb, List valueParameters, boolean synthesizedNames);

    /** Receiver after the name. */
    public abstract void V(Object descriptor, StringBuilder sb);

    public abstract String X(ig.x_2 type);

    /** where clause. */
    public abstract void h0(StringBuilder sb, List typeParameters);

    public abstract void a0(qe.h_2 typeParameter, StringBuilder sb, boolean topLevel);

    public abstract void e0(descriptors.packages.r0_2 parameter, boolean includeName, StringBuilder sb, boolean topLevel);

    /** Escapes text for the output format. */
    public abstract String o(String text);

    /** Supertypes and type parameters of a class or type alias. */
    public abstract void A(Object descriptor, StringBuilder sb);

    public abstract void L(ne.x_2 modality, StringBuilder sb, ne.x_2 implicitModality);

    public abstract String O(rf.e_2 name, boolean asDeclaration);

    public abstract void renderProperty(ne.k0_2 property, StringBuilder sb);

    /** A keyword as the output format writes it. */
    public abstract String I(String keyword);

    /** The keyword and a space, when value is true. */
    public void N(StringBuilder sb, boolean value, String keyword) {
        if (value) {
            sb.append(I(keyword));
            sb.append(" ");
        }
    }

    public static void n(h_2 renderer, ne.k0_2 property, StringBuilder sb) {
        renderer.renderProperty(property, sb);
    }

    /** The modality a class has without saying: abstract for an interface, else final. */
    public static ne.x_2 v(qe.y_2 classDescriptor) {
        return classDescriptor.l() == ne.f.INTERFACE ? ne.x_2.ABSTRACT : ne.x_2.FINAL;
    }

    /** A space, unless sb already ends with one. */
    public static void W(StringBuilder sb) {
        int length = sb.length();
        if (length == 0 || sb.charAt(length - 1) != ' ') {
            sb.append(' ');
        }
    }

    /** A dotted name from its segments, each in backticks where it is not a plain identifier. */
    public static String H(List segments) {
        StringBuilder sb = new StringBuilder();
        for (Object segment : segments) {
            if (sb.length() > 0) {
                sb.append('.');
            }
            String text = ((rf.e_2) segment).b();
            boolean plain = !text.isEmpty();
            for (int i = 0; i < text.length() && plain; i++) {
                char c = text.charAt(i);
                plain = Character.isLetterOrDigit(c) || c == '_';
            }
            sb.append(plain ? text : "`" + text + "`");
        }
        return sb.toString();
    }
}
