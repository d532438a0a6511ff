/*
 * Maps each line's first word to the rest of the line, then reads four keys; a repeated key keeps
 * its last value.
 */
package vagrant.impl.cli.parser;

import java.util.HashMap;
import java.util.Map;

import vagrant.api.domain.SshConfig;

/**
 * Reads the OpenSSH block that vagrant ssh-config prints, one setting a line.
 */
public class SshConfigParser implements CliParser<SshConfig> {

    @Override
    public SshConfig parse(String in) {
        Map<String, String> settings = new HashMap<>();
        for (String line : in.split("\r?\n")) {
            // Limit 2 keeps spaces in the value: "IdentityFile /a b/key" gives key IdentityFile,
            // value "/a b/key".
            String[] setting = line.trim().split("\\s+", 2);
            if (setting.length == 2) {
                settings.put(setting[0], setting[1]);
            }
        }
        // A missing Port makes parseInt throw NumberFormatException; other missing keys give null.
        return new SshConfig(settings.get("HostName"), Integer.parseInt(settings.get("Port")),
                settings.get("User"), settings.get("IdentityFile"));
    }
}
