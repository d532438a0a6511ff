package vagrant.impl.cli.parser;

public class VersionParser implements CliParser<String> {

    @Override
    public String parse(String in) {
        return null;
    }
}
