package vagrant.impl.cli.parser;

import java.util.ArrayList;
import java.util.List;

import vagrant.api.domain.Box;

/**
 * Reads the boxes from vagrant box list --machine-readable, where each box is a box-name,
 * box-provider and box-version line in that order.
 */
public class BoxListParser implements CliParser<List<Box>> {

    @Override
    public List<Box> parse(String in) {
        List<Box> boxes = new ArrayList<>();
        // name and provider carry over until the next box-version row; a box-version before any
        // box-name row gives a Box with a null name.
        String name = null;
        String provider = null;
        for (String[] row : MachineReadable.rows(in)) {
            if ("box-name".equals(row[1])) {
                name = row[2];
            } else if ("box-provider".equals(row[1])) {
                provider = row[2];
            } else if ("box-version".equals(row[1])) {
                boxes.add(new Box(name, provider, row[2]));
            }
        }
        return boxes;
    }
}
