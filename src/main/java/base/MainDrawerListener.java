package base;

import androidx.drawerlayout.widget.DrawerLayout;

/**
 * The legacy home's (MainActivity) drawer listener: it reacts to no drawer event of its own (the
 * ActionBarDrawerToggle beside it moves the icon).
 */
public final class MainDrawerListener extends DrawerLayout.SimpleDrawerListener {
}
