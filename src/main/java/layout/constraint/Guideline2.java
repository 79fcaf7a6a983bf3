/*
 * A guideline widget for the constraint solver: a zero-thickness line placed by a fixed anchor
 * value, an offset from the parent's start or end, or a fraction of the parent's end.
 * setOrientation picks mTop or mLeft as its one anchor, addToSolver turns the active placement
 * into equations in the parent's linear system, and updateFromSolver copies the solved position
 * into mX or mY and spans the parent.
 */
package layout.constraint;

import androidx.constraintlayout.core.ArrayRow;
import androidx.constraintlayout.core.LinearSystem;
import androidx.constraintlayout.core.SolverVariable;
import androidx.constraintlayout.core.widgets.ConstraintAnchor;
import androidx.constraintlayout.core.widgets.ConstraintWidget;
import androidx.constraintlayout.core.widgets.ConstraintWidgetContainer;

public final class Guideline2 extends ConstraintWidget {
    /**
     * Fraction of the parent's end; -1 means unset, and it is consulted only when guideBegin and
     * guideEnd are both -1.
     */
    public float guidePercent;
    public ConstraintAnchor anchor;
    public int orientation;
    /**
     * Offset from the parent's start; -1 means unset, and when set it wins over guideEnd and
     * guidePercent.
     */
    public int guideBegin;
    public int guideEnd;
    /**
     * Set by setGuideBegin, cleared by addToSolver after it writes the anchor's final value as an
     * equality; both resolution checks report it.
     */
    public boolean dirty;

    public Guideline2() {
        this.guidePercent = -1.0F;
        this.guideBegin = -1;
        this.guideEnd = -1;
        // mTop fits the default orientation 0, and every mListAnchors slot points at this anchor.
        this.anchor = this.mTop;
        this.orientation = 0;
        this.mAnchors.clear();
        this.mAnchors.add(this.anchor);
        int length = this.mListAnchors.length;

        for (int i = 0; i < length; ++i) {
            this.mListAnchors[i] = this.anchor;
        }

    }

    @Override
    public final boolean isResolvedHorizontally() {
        return this.dirty;
    }

    @Override
    public final boolean allowedInBarrier() {
        return true;
    }

    /**
     * The margin goes to the anchor's final value, not to guideBegin, so addToSolver pins the line
     * there; guideBegin only decides which extra bounds follow.
     */
    public final void setGuideBegin(int margin) {
        this.anchor.setFinalValue(margin);
        this.dirty = true;
    }

    public final void setOrientation(int orientation) {
        // Calling this with the current orientation does nothing. Otherwise mAnchors and every
        // mListAnchors slot are rebuilt around mLeft for orientation 1, or mTop.
        if (this.orientation != orientation) {
            this.orientation = orientation;
            this.mAnchors.clear();
            ConstraintAnchor newAnchor;
            if (this.orientation == 1) {
                newAnchor = this.mLeft;
            } else {
                newAnchor = this.mTop;
            }

            this.anchor = newAnchor;
            this.mAnchors.add(this.anchor);
            int length = this.mListAnchors.length;

            for (int i = 0; i < length; ++i) {
                this.mListAnchors[i] = this.anchor;
            }

        }
    }

    @Override
    public final boolean isResolvedVertically() {
        return this.dirty;
    }

    @Override
    public final void addToSolver(LinearSystem linearSystem, boolean optimize) {
        // A parent of another type throws a ClassCastException here; with no parent nothing is
        // added.
        ConstraintWidget container = (ConstraintWidgetContainer) this.mParent;

        if (container != null) {
            // Left, right and the horizontal behaviour are the defaults; orientation 0 swaps in
            // top, bottom and the vertical behaviour.
            ConstraintAnchor start = container.getAnchor(ConstraintAnchor.Type.LEFT);
            ConstraintAnchor end = container.getAnchor(ConstraintAnchor.Type.RIGHT);
            ConstraintWidget parent = this.mParent;
            boolean parentWraps;
            if (parent != null && parent.mListDimensionBehaviors[0] == DimensionBehaviour.WRAP_CONTENT) {
                parentWraps = true;
            } else {
                parentWraps = false;
            }

            if (this.orientation == 0) {
                start = container.getAnchor(ConstraintAnchor.Type.TOP);
                end = container.getAnchor(ConstraintAnchor.Type.BOTTOM);

                ConstraintWidget verticalParent = this.mParent;
                parentWraps = verticalParent != null && verticalParent.mListDimensionBehaviors[1] == DimensionBehaviour.WRAP_CONTENT;
            }

            // Resolve absolute position guidelines
            if (this.dirty && this.anchor.hasFinalValue()) {
                // The position equals the final value; if the parent wraps, weak (strength 5)
                // bounds keep its end at or past the line, and its start before it when only
                // guideEnd is set.
                SolverVariable position = linearSystem.createObjectVariable(this.anchor);
                linearSystem.addEquality(position, this.anchor.getFinalValue());
                if (this.guideBegin != -1) {
                    if (parentWraps) {
                        linearSystem.addGreaterThan(linearSystem.createObjectVariable(end), position, 0, 5);
                    }
                } else if (this.guideEnd != -1 && parentWraps) {
                    SolverVariable endVariable = linearSystem.createObjectVariable(end);
                    linearSystem.addGreaterThan(position, linearSystem.createObjectVariable(start), 0, 5);
                    linearSystem.addGreaterThan(endVariable, position, 0, 5);
                }

                // Later passes then use guideBegin, guideEnd or guidePercent unless setGuideBegin
                // runs again.
                this.dirty = false;
                return;
            } else {
                if (this.guideBegin != -1) {
                    SolverVariable position = linearSystem.createObjectVariable(this.anchor);
                    // position = start + guideBegin at strength 8; e.g. start 0 and guideBegin 16
                    // give 16. A wrapping parent also gets end ≥ position.
                    linearSystem.addEquality(position, linearSystem.createObjectVariable(start), this.guideBegin, 8);
                    if (parentWraps) {
                        linearSystem.addGreaterThan(linearSystem.createObjectVariable(end), position, 0, 5);
                        return;
                    }
                } else if (this.guideEnd != -1) {
                    SolverVariable position = linearSystem.createObjectVariable(this.anchor);
                    SolverVariable endVariable = linearSystem.createObjectVariable(end);
                    // position = end − guideEnd; e.g. end 300 and guideEnd 24 give 276. A wrapping
                    // parent also gets start ≤ position ≤ end.
                    linearSystem.addEquality(position, endVariable, -this.guideEnd, 8);
                    if (parentWraps) {
                        linearSystem.addGreaterThan(position, linearSystem.createObjectVariable(start), 0, 5);
                        linearSystem.addGreaterThan(endVariable, position, 0, 5);
                    }
                } else if (this.guidePercent != -1.0F) {
                    SolverVariable position = linearSystem.createObjectVariable(this.anchor);
                    SolverVariable endVariable = linearSystem.createObjectVariable(end);
                    float percent = this.guidePercent;
                    ArrayRow row = linearSystem.createRow();
                    // The fresh row holds −1·position + percent·end, so it states position =
                    // percent × end; e.g. 0.25 with end 400 gives 100. The start edge is not used
                    // and no wrap bound is added.
                    row.variables.put(position, -1.0F);
                    row.variables.put(endVariable, percent);
                    linearSystem.addConstraint(row);
                    return;
                }

            }
        }
    }

    @Override
    public final void updateFromSolver(LinearSystem linearSystem, boolean optimize) {
        // Without a parent the frame is left as it was.
        if (this.mParent == null) {
            return;
        }

        int position = linearSystem.getObjectVariableValue(this.anchor);
        // Orientation 1 puts position in mX and the parent's height into the height. Otherwise position
        // goes to mY and the parent's width into the width.
        if (this.orientation == 1) {
            this.mX = position;
            this.mY = 0;
            this.setHeight(this.mParent.getHeight());
            this.setWidth(0);
        } else {
            this.mX = 0;
            this.mY = position;
            this.setWidth(this.mParent.getWidth());
            this.setHeight(0);
        }
    }

    @Override
    public final ConstraintAnchor getAnchor(ConstraintAnchor.Type anchorType) {
        // Anchor types with ordinals 1 and 3 match orientation 1, ordinals 2 and 4 match orientation 0
        switch (anchorType.ordinal()) {
            case 1:
            case 3:
                if (this.orientation == 1) {
                    return this.anchor;
                }
                // A listed type on the other orientation, or any other type, gets null.
                break;
            case 2:
            case 4:
                if (this.orientation == 0) {
                    return this.anchor;
                }
                break;
            default:
                return null;
        }
        return null;
    }
}
