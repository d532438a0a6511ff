package vagrant.impl.cli.parser;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Splits --machine-readable output, lines of timestamp,target,type,data..., into rows of target,
 * type and data with the escaped commas and newlines put back.
 */
final class MachineReadable {

    private MachineReadable() {
    }

    static List<String[]> rows(String in) {
        List<String[]> rows = new ArrayList<>();
        for (String line : in.split("\r?\n")) {
            // Limit -1 keeps trailing empty fields, so a line ending in an empty data field still
            // counts four fields.
            String[] fields = line.split(",", -1);
            // Lines with fewer than four fields, such as wrapped text, are dropped.
            if (fields.length < 4) {
                continue;
            }
            // Drops the timestamp, so row[0] is the target, row[1] the type and row[2] the first
            // data field.
            String[] row = Arrays.copyOfRange(fields, 1, fields.length);
            for (int i = 0; i < row.length; i++) {
                // Unescaped only after the comma split, so an escaped comma never splits a field;
                // a literal backslash-n becomes a newline.
                row[i] = row[i].replace("%!(VAGRANT_COMMA)", ",").replace("\\n", "\n");
            }
            rows.add(row);
        }
        return rows;
    }
}
