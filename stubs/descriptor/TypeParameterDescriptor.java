package descriptor;

import java.util.List;

import typesystem.KotlinType;

/** Stand-in for kotlin-reflect's TypeParameterDescriptor: its index and upper bounds. */
public interface TypeParameterDescriptor extends ClassifierDescriptor {
    int getIndex();

    List<KotlinType> getUpperBounds();
}
