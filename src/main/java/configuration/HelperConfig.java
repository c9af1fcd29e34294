/*
 * A plain holder of untyped helper parameters, which is passed to HelperFactory.createHelper.
 */
package configuration;

public final class HelperConfig {
    public Object context;
    public Object name;
    public Object callback;
    public boolean noBackup;
}
