package F1;

/**
 * Stand-in for a library's result type (obfuscated in the app), handed back by ResultProvider.
 */
public class n_2 {
}
