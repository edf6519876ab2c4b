package app.task3;

/**
 * The navigation controller a view holds under R.id.nav_controller_view_tag: its graph.
 */
public class NavController {
    /**
     * Public and mutable, so whoever holds the controller can replace the graph at any time.
     */
    public NavBackStackEntry graph;
}
