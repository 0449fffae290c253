/*
 * Result carrier pairing a relation with an active flag.
 */
package app.result;

import pl.evdedex.plotek.model.Relation;

public final class RelationStatusResult extends BaseResult {

    public Relation relation;
    public boolean active;

    /**
     * relation stays null and active stays false.
     */
    public RelationStatusResult(final boolean success) {
        super(success);
    }

    public RelationStatusResult(final boolean success, final Relation relation, boolean active) {
        super(success);
        this.relation = relation;
        this.active = active;
    }
}
