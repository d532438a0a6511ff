package vagrant.api;

import java.io.File;
import java.util.Collection;

import vagrant.api.domain.Machine;
import vagrant.api.domain.SshConfig;

/**
 * Abstraction of a single installation of Vagrant over a directory as root.
 */
public interface VagrantApi {

    /**
     * Machine name to pass when the directory defines a single unnamed machine.
     */
    String DEFAULT_MACHINE = "default";

    String getVersion();

    void init(String boxName);

    BoxApi box();

    void up(String machineName);

    void destroy(String machineName);

    /**
     * Reports every machine known under this directory, while the overload below reports one by
     * name.
     */
    Collection<Machine> status();

    Machine status(String machineName);

    void halt(String machineName);

    /**
     * Forced counterpart of halt, kept as a separate call rather than a flag.
     */
    void haltForced(String machineName);

    void reload(String machineName);

    void resume(String machineName);

    void suspend(String machineName);

    String ssh(String machineName, String command);

    /**
     * Outputs configuration for connecting to this machine via SSH.
     *
     * @param machineName machine name
     * @return vagrant ssh configuration
     */
    SshConfig sshConfig(String machineName);

    File getPath();

    boolean exists();
}
