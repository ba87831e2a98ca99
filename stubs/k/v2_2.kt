package k

import java.util.concurrent.CopyOnWriteArrayList

/**
 * Stands in for appcompat's Toolbar menu-item listener that io.sentry.b2 kind 13 reads; h is its
 * toolbar's menu state (the linked appcompat 1.3.1 Toolbar has no menu host).
 */
class v2_2(@JvmField val h: ToolbarMenus) {
    /** N the toolbar's menu host, whose j lists the menu providers; P the toolbar's item listener. */
    class ToolbarMenus(@JvmField val N: MenuHost, @JvmField var P: Any?)

    class MenuHost(@JvmField val j: CopyOnWriteArrayList<Any?>)
}
