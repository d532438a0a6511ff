/*
 * Immutable holder of three strings fixed by the constructor; BoxListParser builds one per
 * box-version row, so name or provider stay null if no earlier row set them.
 */
package vagrant.api.domain;

/**
 * A box installed in Vagrant, for one provider and version.
 */
public class Box {

    private final String name;
    private final String provider;
    private final String version;

    public Box(String name, String provider, String version) {
        this.name = name;
        this.provider = provider;
        this.version = version;
    }

    public String getName() {
        return name;
    }

    public String getProvider() {
        return provider;
    }

    public String getVersion() {
        return version;
    }
}
