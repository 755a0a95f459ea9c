package io.realm;

import com.dordezo.farol.codebase.models.theme.Colors;
import com.dordezo.farol.codebase.models.theme.Fonts;
import com.dordezo.farol.codebase.models.theme.Properties;

/**
 * Accessors for the four Theme properties, implemented by ThemeRealmProxy, which reads and writes the backing
 * row.
 */
public interface ThemeRealmProxyInterface {

    public String realmGet$id();
    public void realmSet$id(String value);

    public Colors realmGet$colors();
    public void realmSet$colors(Colors value);

    public Fonts realmGet$fonts();
    public void realmSet$fonts(Fonts value);

    public Properties realmGet$properties();
    public void realmSet$properties(Properties value);

}
