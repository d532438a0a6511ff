/*
 * Feeds captured machine-readable text straight to StatusParser and BoxListParser, checking
 * parsing without running any command.
 */
package vagrant.impl.cli.parser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;

import vagrant.api.domain.Box;
import vagrant.api.domain.Machine;
import vagrant.api.domain.MachineState;

/**
 * The parsers on output as Vagrant 2.3.4 prints it.
 */
public class ParsersTest {

    @Test
    public void statusSkipsOtherLinesAndMapsStates() {
        // Nine lines but three state rows: metadata, provider-name and state-human rows are
        // skipped, and the ui row's escaped \n keeps its text on one line.
        List<Machine> machines = new StatusParser().parse("1797084443,default,metadata,provider,libvirt\n"
                + "1797084443,default,provider-name,libvirt\n"
                + "1797084443,default,state,not_created\n"
                + "1797084443,default,state-human-short,not created\n"
                + "1797084443,default,state-human-long,The Libvirt domain is not created. Run `vagrant up` to create it.\n"
                + "1797084443,,ui,info,Current machine states:\\n\\ndefault                   not created (libvirt)\\n\\n"
                + "The Libvirt domain is not created. Run `vagrant up` to create it.\n"
                + "1797084443,web,state,running\n"
                + "1797084443,db,state,aborted\n");
        assertEquals(3, machines.size());
        assertEquals("default", machines.get(0).getName());
        // not_created maps to POWER_OFF.
        assertEquals(MachineState.POWER_OFF, machines.get(0).getState());
        assertEquals(MachineState.RUNNING, machines.get(1).getState());
        assertEquals("db", machines.get(2).getName());
        // aborted has no state constant here, so the Machine carries null.
        assertNull(machines.get(2).getState());
    }

    @Test
    public void boxListReadsEachBoxPastEscapedComma() {
        // Each ui row is skipped; "my%!(VAGRANT_COMMA)box" splits as one field and is then
        // unescaped to "my,box".
        List<Box> boxes = new BoxListParser().parse("1797084448,,ui,info,local/test (libvirt%!(VAGRANT_COMMA) 0)\n"
                + "1797084448,,box-name,local/test\n"
                + "1797084448,,box-provider,libvirt\n"
                + "1797084448,,box-version,0\n"
                + "1797084448,,ui,info,my%!(VAGRANT_COMMA)box (virtualbox%!(VAGRANT_COMMA) 1.2)\n"
                + "1797084448,,box-name,my%!(VAGRANT_COMMA)box\n"
                + "1797084448,,box-provider,virtualbox\n"
                + "1797084448,,box-version,1.2\n");
        assertEquals(2, boxes.size());
        assertEquals("local/test", boxes.get(0).getName());
        assertEquals("libvirt", boxes.get(0).getProvider());
        assertEquals("0", boxes.get(0).getVersion());
        // The escaped comma is restored only after splitting, so the name keeps its comma.
        assertEquals("my,box", boxes.get(1).getName());
        assertEquals("1.2", boxes.get(1).getVersion());
        // Output with no box rows gives an empty list, not an error.
        assertTrue(new BoxListParser().parse("1797084448,,ui,warn,There are no installed boxes! "
                + "Use `vagrant box add` to add some.\n").isEmpty());
    }
}
