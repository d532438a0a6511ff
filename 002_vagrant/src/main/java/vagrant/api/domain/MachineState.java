/*
 * Three states a machine can be in: powered off, running or saved.
 */
package vagrant.api.domain;

public enum MachineState {
    POWER_OFF,
    RUNNING,
    SAVED
}
