/*
 * Result carrier for an updated relation.
 */
package app.result;

import pl.evdedex.plotek.model.Relation;

public final class RelationUpdateResult extends BaseResult {

    public Relation relation;

    /**
     * Leaves relation null, so readers must check for null.
     */
    public RelationUpdateResult(final boolean success) {
        super(success);
    }

    public RelationUpdateResult(final boolean success, final Relation relation) {
        super(success);
        this.relation = relation;
    }

}
