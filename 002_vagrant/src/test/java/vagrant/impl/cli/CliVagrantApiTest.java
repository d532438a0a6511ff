/*
 * Each test builds a CliVagrantApi on a fresh temporary folder with a listener that records each
 * command line prefixed "> " and each output as is, in the order heard. Tests drive machines
 * through vagrant calls, then check the states status reports, the parsed results and the recorded
 * lines.
 */
package vagrant.impl.cli;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import vagrant.api.CommandIOListener;
import vagrant.api.VagrantApi;
import vagrant.api.domain.Box;
import vagrant.api.domain.Machine;
import vagrant.api.domain.MachineState;
import vagrant.api.domain.SshConfig;
import vagrant.api.option.BoxAddOptions;

/**
 * Runs each job against the stand-in stubs/vagrant, which the build puts first on PATH.
 */
public class CliVagrantApiTest {

    /**
     * A new empty folder per test, deleted afterwards, so a Vagrantfile or machine state never
     * carries into the next test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * For each command that starts, execute adds its line and then its output, so a command's line
     * sits at an even index when every earlier one started.
     */
    private final List<String> heard = new ArrayList<>();
    private VagrantApi vagrant;

    @Before
    public void setUp() {
        vagrant = new CliVagrantApi(folder.getRoot(), new CommandIOListener() {
            @Override
            public void onInput(String in) {
                heard.add("> " + in);
            }

            @Override
            public void onOutput(String out) {
                heard.add(out);
            }
        });
    }

    /**
     * Written directly instead of init so that status lists two machines, web then db.
     */
    private void initWithTwoMachines() throws IOException {
        Files.write(new File(folder.getRoot(), "Vagrantfile").toPath(), ("Vagrant.configure(\"2\") do |config|\n"
                + "  config.vm.define \"web\"\n  config.vm.define \"db\"\nend\n").getBytes(StandardCharsets.UTF_8));
    }

    private void initAndUp() {
        vagrant.init("local/test");
        vagrant.up(VagrantApi.DEFAULT_MACHINE);
    }

    private MachineState state(String machineName) {
        return vagrant.status(machineName).getState();
    }

    @Test
    public void getVersion() {
        // VersionParser yields 2.3.4 from the printed "Vagrant 2.3.4\n".
        assertEquals("2.3.4", vagrant.getVersion());
    }

    @Test
    public void initThenExistsAndGetPath() {
        assertFalse(vagrant.exists());
        vagrant.init("local/test");
        assertTrue(vagrant.exists());
        assertEquals(folder.getRoot(), vagrant.getPath());
    }

    @Test
    public void addAndListBoxes() {
        // Named after the temporary folder so the name differs from boxes other runs may have
        // added.
        String name = "local/" + folder.getRoot().getName();
        vagrant.box().add(name, new BoxAddOptions());
        vagrant.box().add(name + "-2", new BoxAddOptions());
        // Indexed by name because list may return other boxes besides the two added.
        Map<String, Box> boxes = new HashMap<>();
        for (Box box : vagrant.box().list()) {
            boxes.put(box.getName(), box);
        }
        for (String added : new String[] {name, name + "-2"}) {
            assertEquals("stub", boxes.get(added).getProvider());
            assertEquals("0", boxes.get(added).getVersion());
        }
    }

    @Test
    public void upAndStatusOfEachMachine() throws IOException {
        initWithTwoMachines();
        // Only db is brought up, so web stays POWER_OFF.
        vagrant.up("db");
        assertEquals(MachineState.RUNNING, state("db"));
        List<String> names = new ArrayList<>();
        for (Machine machine : vagrant.status()) {
            names.add(machine.getName() + " " + machine.getState());
        }
        // Order follows the status output, which follows the Vagrantfile definitions.
        assertEquals("[web POWER_OFF, db RUNNING]", names.toString());
    }

    @Test
    public void haltAndHaltForced() {
        initAndUp();
        vagrant.halt(VagrantApi.DEFAULT_MACHINE);
        assertEquals(MachineState.POWER_OFF, state(VagrantApi.DEFAULT_MACHINE));
        // Up again so that haltForced starts from a running machine.
        vagrant.up(VagrantApi.DEFAULT_MACHINE);
        vagrant.haltForced(VagrantApi.DEFAULT_MACHINE);
        assertEquals(MachineState.POWER_OFF, state(VagrantApi.DEFAULT_MACHINE));
        // Both halts end POWER_OFF, so only the recorded line shows that --force was passed.
        assertTrue(heard.contains("> vagrant halt --force default"));
    }

    @Test
    public void suspendAndResume() {
        initAndUp();
        vagrant.suspend(VagrantApi.DEFAULT_MACHINE);
        assertEquals(MachineState.SAVED, state(VagrantApi.DEFAULT_MACHINE));
        vagrant.resume(VagrantApi.DEFAULT_MACHINE);
        assertEquals(MachineState.RUNNING, state(VagrantApi.DEFAULT_MACHINE));
    }

    @Test
    public void reload() {
        vagrant.init("local/test");
        // reload with no prior up still leaves the machine RUNNING.
        vagrant.reload(VagrantApi.DEFAULT_MACHINE);
        assertEquals(MachineState.RUNNING, state(VagrantApi.DEFAULT_MACHINE));
    }

    @Test
    public void destroy() {
        initAndUp();
        vagrant.destroy(VagrantApi.DEFAULT_MACHINE);
        // A destroyed machine reports not_created, which the state parser maps to POWER_OFF.
        assertEquals(MachineState.POWER_OFF, state(VagrantApi.DEFAULT_MACHINE));
        assertTrue(heard.contains("> vagrant destroy --force default"));
    }

    @Test
    public void ssh() {
        initAndUp();
        // The trailing newline of the remote output is kept, not trimmed.
        assertEquals("hello, guest\n", vagrant.ssh(VagrantApi.DEFAULT_MACHINE, "echo hello, guest"));
    }

    @Test
    public void sshConfig() {
        initAndUp();
        SshConfig config = vagrant.sshConfig(VagrantApi.DEFAULT_MACHINE);
        assertEquals("127.0.0.1", config.getHost());
        assertEquals(2222, config.getPort());
        assertEquals("vagrant", config.getUser());
        // Only the prefix is checked: the key file lies somewhere under the folder's .vagrant
        // directory.
        assertTrue(config.getIdentityFile(), config.getIdentityFile().startsWith(new File(folder.getRoot(), ".vagrant").getPath()));
    }

    @Test
    public void listenerHearsEachCommandAndItsOutput() {
        vagrant.getVersion();
        vagrant.init("local/test");
        // Indexes 0 to 3 trace two commands: line, output, line, output.
        assertEquals("> vagrant --version", heard.get(0));
        assertEquals("Vagrant 2.3.4\n", heard.get(1));
        assertEquals("> vagrant init local/test", heard.get(2));
        assertTrue(heard.get(3), heard.get(3).contains("Vagrantfile"));
    }

    @Test
    public void refusedCommandThrowsWithVagrantsMessage() throws IOException {
        initWithTwoMachines();
        try {
            vagrant.status("bogus");
            fail("status of an undefined machine returned");
        } catch (IllegalStateException e) {
            assertTrue(e.getMessage(), e.getMessage().contains("The machine with the name 'bogus' was not found"));
        }
        // Index 1 is the output of the failing status, recorded before execute threw, and holds
        // its error-exit row.
        assertTrue(heard.get(1).contains("error-exit"));
    }
}
