package vagrant.api;

import java.util.Collection;

import vagrant.api.domain.Box;
import vagrant.api.option.BoxAddOptions;

/**
 * Operations on the boxes available to Vagrant, as opposed to the machines of a single directory.
 */
public interface BoxApi {

    /**
     * Adds a new box to Vagrant.
     *
     * @param name    a filepath, compressed box or the URL to a box or a box catalog
     * @param options options for adding the box
     */
    void add(String name, BoxAddOptions options);

    /**
     * Lists all the boxes that are available to Vagrant.
     *
     * @return a collection of box objects.
     */
    Collection<Box> list();
}
