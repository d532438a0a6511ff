package vagrant.api.domain;

/**
 * A machine of a Vagrant directory and the state it is in.
 */
public class Machine {

    private final String name;
    private final MachineState state;

    /**
     * state may be null: StatusParser passes on what MachineStateParser gives, which is null for
     * aborted in ParsersTest.
     */
    public Machine(String name, MachineState state) {
        this.name = name;
        this.state = state;
    }

    public String getName() {
        return name;
    }

    public MachineState getState() {
        return state;
    }
}
