/*
 * Turns each row of type state into one Machine named by its target, in output order, skipping
 * every other row.
 */
package vagrant.impl.cli.parser;

import java.util.ArrayList;
import java.util.List;

import vagrant.api.domain.Machine;

/**
 * Reads the machines and their states from vagrant status --machine-readable.
 */
public class StatusParser implements CliParser<List<Machine>> {

    private final MachineStateParser stateParser = new MachineStateParser();

    @Override
    public List<Machine> parse(String in) {
        List<Machine> machines = new ArrayList<>();
        for (String[] row : MachineReadable.rows(in)) {
            if ("state".equals(row[1])) {
                // The tests show not_created giving POWER_OFF, running giving RUNNING and aborted
                // giving null.
                machines.add(new Machine(row[0], stateParser.parse(row[2])));
            }
        }
        return machines;
    }
}
