// Stands in for the parcelable request of a play-services one-way call under its obfuscated name.
package t4;

public abstract class m_2 implements android.os.Parcelable {
}
