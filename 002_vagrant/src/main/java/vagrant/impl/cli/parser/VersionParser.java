/*
 * Pulls the non-blank token that follows the word Vagrant out of text.
 */
package vagrant.impl.cli.parser;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class VersionParser implements CliParser<String> {

    private static final Pattern VERSION = Pattern.compile("Vagrant (\\S+)");

    @Override
    public String parse(String in) {
        Matcher matcher = VERSION.matcher(in);
        // find matches anywhere in the text, so "x Vagrant 1.0 y" gives "1.0"; text with no match
        // gives null.
        return matcher.find() ? matcher.group(1) : null;
    }
}
