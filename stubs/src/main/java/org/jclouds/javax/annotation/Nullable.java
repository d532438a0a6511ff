// Stand-in: a plain marker annotation in the package that AutoValue_B2ObjectList_Entry imports,
// whose published jar may not be used here. It marks a property or parameter that may be null.
package org.jclouds.javax.annotation;

public @interface Nullable {
}
