/*
 * Immutable holder that SshConfigParser fills from the HostName, Port, User and IdentityFile
 * settings; a string is null when its setting was absent, and a missing Port fails in parsing.
 */
package vagrant.api.domain;

/**
 * How to reach a machine over SSH, as told by vagrant ssh-config.
 */
public class SshConfig {

    private final String host;
    private final int port;
    private final String user;
    private final String identityFile;

    public SshConfig(String host, int port, String user, String identityFile) {
        this.host = host;
        this.port = port;
        this.user = user;
        this.identityFile = identityFile;
    }

    public String getHost() {
        return host;
    }

    public int getPort() {
        return port;
    }

    public String getUser() {
        return user;
    }

    public String getIdentityFile() {
        return identityFile;
    }
}
