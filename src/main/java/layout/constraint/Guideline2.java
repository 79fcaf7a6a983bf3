package layout.constraint;

public final class Guideline2 extends d_2 {
    public float guidePercent;
    public c_2 anchor;
    public int orientation;
    public int guideBegin;
    public int guideEnd;
    public boolean dirty;

    public Guideline2() {
        // A value of -1 marks guidePercent, guideBegin and guideEnd as unset, and b checks begin,
        // then end, then percent.
        this.guidePercent = -1.0F;
        this.guideBegin = -1;
        this.guideEnd = -1;
        // L matches the default orientation 0, and every S slot points at this one anchor.
        this.anchor = this.L;
        this.orientation = 0;
        this.T.clear();
        this.T.add(this.anchor);
        int length = this.S.length;

        for (int i = 0; i < length; ++i) {
            this.S[i] = this.anchor;
        }

    }

    @Override
    public final boolean y() {
        return this.dirty;
    }

    @Override
    public final boolean c() {
        return true;
    }

    public final void setGuideBegin(int margin) {
        // Only the anchor and the dirty flag change, and guideBegin stays as it was.
        this.anchor.i(margin);
        this.dirty = true;
    }

    public final void setOrientation(int orientation) {
        // Calling this with the current orientation does nothing. Otherwise T and every S slot are
        // rebuilt around K for orientation 1, or L.
        if (this.orientation != orientation) {
            this.orientation = orientation;
            this.T.clear();
            c_2 newAnchor;
            if (this.orientation == 1) {
                newAnchor = this.K;
            } else {
                newAnchor = this.L;
            }

            this.anchor = newAnchor;
            this.T.add(this.anchor);
            int length = this.S.length;

            for (int i = 0; i < length; ++i) {
                this.S[i] = this.anchor;
            }

        }
    }

    @Override
    public final boolean z() {
        return this.dirty;
    }

    @Override
    public final void b(l2.c_2 linearSystem, boolean optimize) {
        d_2 container = (e_2) this.W;

        if (container != null) {
            c_2 start = container.g(c_2.a_2.LEFT);
            c_2 end = container.g(c_2.a_2.RIGHT);
            d_2 parent = this.W;
            boolean parentWraps;
            // V[0] == 2 decides parentWraps, but orientation 0 replaces it with V[1] == 2 together
            // with TOP and BOTTOM.
            if (parent != null && parent.V[0] == 2) {
                parentWraps = true;
            } else {
                parentWraps = false;
            }

            if (this.orientation == 0) {
                start = container.g(c_2.a_2.TOP);
                end = container.g(c_2.a_2.BOTTOM);

                d_2 verticalParent = this.W;
                parentWraps = verticalParent != null && verticalParent.V[1] == 2;
            }

            // Resolve absolute position guidelines
            if (this.dirty && this.anchor.c) {
                l2.f_2 position = linearSystem.k(this.anchor);
                linearSystem.d(position, this.anchor.c());
                if (this.guideBegin != -1) {
                    if (parentWraps) {
                        linearSystem.f(linearSystem.k(end), position, 0, 5);
                    }
                } else if (this.guideEnd != -1 && parentWraps) {
                    l2.f_2 endVariable = linearSystem.k(end);
                    linearSystem.f(position, linearSystem.k(start), 0, 5);
                    linearSystem.f(endVariable, position, 0, 5);
                }

                // dirty is cleared only here, so the dirty branch runs once per setGuideBegin.
                this.dirty = false;
                return;
            } else {
                // guideBegin wins, then guideEnd, then guidePercent. When all are -1, no
                // constraint is added.
                if (this.guideBegin != -1) {
                    l2.f_2 position = linearSystem.k(this.anchor);
                    linearSystem.e(position, linearSystem.k(start), this.guideBegin, 8);
                    if (parentWraps) {
                        linearSystem.f(linearSystem.k(end), position, 0, 5);
                        return;
                    }
                } else if (this.guideEnd != -1) {
                    l2.f_2 position = linearSystem.k(this.anchor);
                    l2.f_2 endVariable = linearSystem.k(end);
                    // The offset is negated, so a guideEnd of 16 gives an offset of -16 from end's
                    // variable.
                    linearSystem.e(position, endVariable, -this.guideEnd, 8);
                    if (parentWraps) {
                        linearSystem.f(position, linearSystem.k(start), 0, 5);
                        linearSystem.f(endVariable, position, 0, 5);
                    }
                } else if (this.guidePercent != -1.0F) {
                    l2.f_2 position = linearSystem.k(this.anchor);
                    l2.f_2 endVariable = linearSystem.k(end);
                    float percent = this.guidePercent;
                    // The row holds -1 on position and percent on end, for example -1 and 0.25,
                    // and start is not used.
                    l2.b_2 row = linearSystem.l();
                    row.d.b(position, -1.0F);
                    row.d.b(endVariable, percent);
                    linearSystem.c(row);
                    return;
                }

            }
        }
    }

    @Override
    public final void M(l2.c_2 linearSystem, boolean optimize) {
        // Skipped when W is null, because both branches call W.i() or W.o().
        if (this.W == null) {
            return;
        }

        int position = l2.c_2.n(this.anchor);
        // Orientation 1 puts position in b0 and W.i() into H. Otherwise position goes to c0 and
        // W.o() into K.
        if (this.orientation == 1) {
            this.b0 = position;
            this.c0 = 0;
            this.H(this.W.i());
            this.K(0);
        } else {
            this.b0 = 0;
            this.c0 = position;
            this.K(this.W.o());
            this.H(0);
        }
    }

    @Override
    public final c_2 g(c_2.a_2 anchorType) {
        // Anchor types with ordinals 1 and 3 match orientation 1, ordinals 2 and 4 match orientation 0
        switch (anchorType.ordinal()) {
            case 1:
            case 3:
                if (this.orientation == 1) {
                    return this.anchor;
                }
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
        // A matching ordinal with the other orientation also returns null.
        return null;
    }
}
