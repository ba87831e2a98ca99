// Stands in for dynamicanimation's SpringForce under an invented name (app.renravia.DeferredAction):
// a damped spring towards finalPosition, stepped over a time span (updateValues), with the
// thresholds under which the motion counts as settled.
package app.dynamicanimation;

import app.physics.FloatPair;

public final class SpringForce {
    public double finalPosition;
    public double naturalFreq;
    public double dampingRatio;
    public double valueThreshold;
    public double velocityThreshold;

    /**
     * Stiffness and damping ratio go in unchecked, where SpringForce's setters throw
     * IllegalArgumentException for stiffness of zero or less or a negative damping ratio.
     */
    public SpringForce(double finalPosition, float stiffness, float dampingRatio, double valueThreshold) {
        this.finalPosition = finalPosition;
        this.naturalFreq = Math.sqrt(stiffness);
        this.dampingRatio = dampingRatio;
        this.valueThreshold = Math.abs(valueThreshold);
        this.velocityThreshold = this.valueThreshold * 62.5;
    }

    /**
     * No check that finalPosition is set, unlike SpringForce, which throws IllegalStateException
     * while it is unset.
     */
    public FloatPair updateValues(double lastDisplacement, double lastVelocity, long timeElapsed) {
        double deltaT = timeElapsed / 1000d;
        double displacement = lastDisplacement - finalPosition;
        double currentDisplacement;
        double currentVelocity;
        if (dampingRatio > 1) {
            double gammaPlus = -dampingRatio * naturalFreq + naturalFreq * Math.sqrt(dampingRatio * dampingRatio - 1);
            double gammaMinus = -dampingRatio * naturalFreq - naturalFreq * Math.sqrt(dampingRatio * dampingRatio - 1);
            double coeffA = displacement - (gammaMinus * displacement - lastVelocity) / (gammaMinus - gammaPlus);
            double coeffB = (gammaMinus * displacement - lastVelocity) / (gammaMinus - gammaPlus);
            currentDisplacement = coeffA * Math.pow(Math.E, gammaMinus * deltaT) + coeffB * Math.pow(Math.E, gammaPlus * deltaT);
            currentVelocity = coeffA * gammaMinus * Math.pow(Math.E, gammaMinus * deltaT) + coeffB * gammaPlus * Math.pow(Math.E, gammaPlus * deltaT);
        } else if (dampingRatio == 1) {
            double coeffA = displacement;
            double coeffB = lastVelocity + naturalFreq * displacement;
            currentDisplacement = (coeffA + coeffB * deltaT) * Math.pow(Math.E, -naturalFreq * deltaT);
            currentVelocity = (coeffA + coeffB * deltaT) * Math.pow(Math.E, -naturalFreq * deltaT) * -naturalFreq
                    + coeffB * Math.pow(Math.E, -naturalFreq * deltaT);
        } else {
            double dampedFreq = naturalFreq * Math.sqrt(1 - dampingRatio * dampingRatio);
            double cosCoeff = displacement;
            double sinCoeff = (1 / dampedFreq) * (dampingRatio * naturalFreq * displacement + lastVelocity);
            currentDisplacement = Math.pow(Math.E, -dampingRatio * naturalFreq * deltaT)
                    * (cosCoeff * Math.cos(dampedFreq * deltaT) + sinCoeff * Math.sin(dampedFreq * deltaT));
            currentVelocity = currentDisplacement * -naturalFreq * dampingRatio
                    + Math.pow(Math.E, -dampingRatio * naturalFreq * deltaT)
                    * (-dampedFreq * cosCoeff * Math.sin(dampedFreq * deltaT) + dampedFreq * sinCoeff * Math.cos(dampedFreq * deltaT));
        }
        // A new pair each call, where SpringForce reuses one mass state.
        FloatPair state = new FloatPair();
        state.value = (float) (currentDisplacement + finalPosition);
        state.velocity = (float) currentVelocity;
        return state;
    }
}
