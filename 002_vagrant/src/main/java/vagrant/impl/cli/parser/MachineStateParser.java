/*
 * Maps state words to MachineState values; not_created and poweroff both give POWER_OFF.
 */
package vagrant.impl.cli.parser;

import vagrant.api.domain.MachineState;

public class MachineStateParser {

    public MachineState parse(final String state) {

        if ("not_created".equals(state)) {
            return MachineState.POWER_OFF;
        }

        if ("poweroff".equals(state)) {
            return MachineState.POWER_OFF;
        }

        if ("running".equals(state)) {
            return MachineState.RUNNING;
        }

        if ("saved".equals(state)) {
            return MachineState.SAVED;
        }

        // Any other word gives null, and so does null input, because each equals call runs on a
        // literal.
        return null;
    }
}
