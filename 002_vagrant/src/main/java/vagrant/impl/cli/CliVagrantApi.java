/*
 * Implements VagrantApi and BoxApi by turning each call into one vagrant command line run through
 * execute in path. Calls that return data parse the captured text with a fresh VersionParser,
 * BoxListParser, StatusParser or SshConfigParser. The listener hears each command line before the
 * process starts and its output after it ends, including when the exit code is non-zero. box()
 * returns this same object, so box calls share the directory and listener.
 */
package vagrant.impl.cli;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import vagrant.api.BoxApi;
import vagrant.api.CommandIOListener;
import vagrant.api.VagrantApi;
import vagrant.api.domain.Box;
import vagrant.api.domain.Machine;
import vagrant.api.domain.SshConfig;
import vagrant.api.option.BoxAddOptions;
import vagrant.impl.cli.parser.BoxListParser;
import vagrant.impl.cli.parser.SshConfigParser;
import vagrant.impl.cli.parser.StatusParser;
import vagrant.impl.cli.parser.VersionParser;

/**
 * Drives the vagrant program found on PATH, with the directory as its working directory.
 */
public class CliVagrantApi implements VagrantApi, BoxApi {

    private final File path;
    private final CommandIOListener listener;

    public CliVagrantApi(File path, CommandIOListener listener) {
        this.path = path;
        this.listener = listener;
    }

    @Override
    public String getVersion() {
        return new VersionParser().parse(execute("--version"));
    }

    @Override
    public void init(String boxName) {
        execute("init", boxName);
    }

    @Override
    public BoxApi box() {
        return this;
    }

    @Override
    public void add(String name, BoxAddOptions options) {
        execute("box", "add", name);
    }

    @Override
    public Collection<Box> list() {
        return new BoxListParser().parse(execute("box", "list", "--machine-readable"));
    }

    @Override
    public void up(String machineName) {
        execute("up", machineName);
    }

    @Override
    public void destroy(String machineName) {
        // --force makes vagrant destroy without asking for confirmation; nothing here writes to
        // the process's input.
        execute("destroy", "--force", machineName);
    }

    @Override
    public Collection<Machine> status() {
        return new StatusParser().parse(execute("status", "--machine-readable"));
    }

    @Override
    public Machine status(String machineName) {
        // An unknown name makes vagrant exit non-zero, so execute throws before get(0); an empty
        // parse would throw IndexOutOfBoundsException.
        return new StatusParser().parse(execute("status", machineName, "--machine-readable")).get(0);
    }

    @Override
    public void halt(String machineName) {
        execute("halt", machineName);
    }

    @Override
    public void haltForced(String machineName) {
        execute("halt", "--force", machineName);
    }

    @Override
    public void reload(String machineName) {
        execute("reload", machineName);
    }

    @Override
    public void resume(String machineName) {
        execute("resume", machineName);
    }

    @Override
    public void suspend(String machineName) {
        execute("suspend", machineName);
    }

    @Override
    public String ssh(String machineName, String command) {
        // command goes as one argument with no shell in between, so its spaces need no quoting;
        // the output comes back as printed, e.g. "hello, guest\n".
        return execute("ssh", machineName, "-c", command);
    }

    @Override
    public SshConfig sshConfig(String machineName) {
        return new SshConfigParser().parse(execute("ssh-config", machineName));
    }

    @Override
    public File getPath() {
        return path;
    }

    @Override
    public boolean exists() {
        // Runs no command: only checks for a regular file named Vagrantfile in path.
        return new File(path, "Vagrantfile").isFile();
    }

    /**
     * Runs vagrant with the arguments and returns what it printed, stdout and stderr together;
     * throws with that output when vagrant exits non-zero.
     */
    private String execute(String... arguments) {
        List<String> command = new ArrayList<>();
        command.add("vagrant");
        command.addAll(Arrays.asList(arguments));
        // Joined unquoted, only for the listener and the error message, e.g. "vagrant halt --force
        // default".
        String commandLine = String.join(" ", command);
        listener.onInput(commandLine);
        try {
            // Merging stderr into stdout leaves one stream to drain, so the process cannot stall
            // on an unread stderr pipe.
            Process process = new ProcessBuilder(command).directory(path).redirectErrorStream(true).start();
            // Read to end before waitFor: waiting first could block forever once the output fills
            // the pipe buffer.
            String output = read(process.getInputStream());
            int exitCode = process.waitFor();
            // Before the exit-code check, so the listener also receives the output of a failing
            // command.
            listener.onOutput(output);
            if (exitCode != 0) {
                // The message carries vagrant's own output, such as "The machine with the name
                // 'bogus' was not found".
                throw new IllegalStateException(commandLine + " exited with " + exitCode + ":\n" + output);
            }
            return output;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (InterruptedException e) {
            // Restores the interrupt flag that catching cleared, so callers can still see it.
            Thread.currentThread().interrupt();
            throw new IllegalStateException(e);
        }
    }

    /**
     * Copies in 8192-byte chunks until read returns -1, then decodes everything as UTF-8 at once,
     * so a character split across chunks stays whole.
     */
    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n = in.read(buffer); n != -1; n = in.read(buffer)) {
            out.write(buffer, 0, n);
        }
        return out.toString("UTF-8");
    }
}
