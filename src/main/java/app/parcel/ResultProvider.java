/*
 * Exposes a single getter that hands callers an n_2 value.
 */
package app.parcel;

import F1.n_2;

public interface ResultProvider {
    n_2 getResult();
}
