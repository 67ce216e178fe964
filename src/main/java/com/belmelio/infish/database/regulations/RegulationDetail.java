package com.belmelio.infish.database.regulations;

import com.belmelio.infish.database.catchmatrix.CatchMatrix;
import com.belmelio.infish.database.methodsmatrix.MethodMatrix;

/**
 * A regulation together with the catch matrix and method matrix rows it refers to; either matrix
 * stays null when no row matched.
 */
public class RegulationDetail {
    /**
     * Fixed at construction. The two matrices are filled in afterwards and stay null if nothing
     * matched.
     */
    private final Regulation regulation;
    private CatchMatrix catchMatrix;
    private MethodMatrix methodMatrix;

    public RegulationDetail(Regulation regulation) {
        this.regulation = regulation;
    }

    public Regulation getRegulation() {
        return regulation;
    }

    /**
     * May be null, so read limits only after a null check.
     */
    public CatchMatrix getCatchMatrix() {
        return catchMatrix;
    }

    public void setCatchMatrix(CatchMatrix catchMatrix) {
        this.catchMatrix = catchMatrix;
    }

    public MethodMatrix getMethodMatrix() {
        return methodMatrix;
    }

    public void setMethodMatrix(MethodMatrix methodMatrix) {
        this.methodMatrix = methodMatrix;
    }
}
