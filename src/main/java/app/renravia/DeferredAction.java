/*
 * A single Runnable carries out one of several deferred UI or cleanup steps, chosen by the kind
 * set at construction and applied to the target. Kind 0 may launch the record-password
 * confirmation for a fragment, kind 5 starts an endless rotation on a purchase screen image, and
 * kind 6 advances spring animations by one frame. The default kind hides a Sneaker popup, and the
 * remaining kinds make single calls on a view, audio controller or layout manager. Kind 6 reads
 * and updates the AnimationHandler's callback list, delayed-start map and dirty flag, and posts a
 * new frame callback for as long as animations remain.
 */
package app.renravia;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.SystemClock;
import android.view.Choreographer;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;

import com.domiedigital.geozen.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.carousel.CarouselLayoutManager;
import com.norlenor.sherif.shared.sneaker.Sneaker;
import com.norlenor.sherif.ui.recordpassword.RecordPasswordActivityConfirm;

import app.audio2.AlarmAudioController;
import app.layout.MainLayout;
import app.purchase.PurchaseFragment;
import checks.Checks;

import net.ralmero.CommonUtils;

import work.trigger.Logger2;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import androidx.collection.SimpleArrayMap;
import app.physics.FloatPair;
import app.dynamicanimation.AnimationHandler;
import app.dynamicanimation.SpringAnimation;
import app.dynamicanimation.SpringForce;
import app.holder.ObjectHolder;
import app.listener.AnimationUpdateListener;
import app.databinding.ContactFormBinding;
import app.frame.DeferredFrameCallback;

public final class DeferredAction implements Runnable {
    /**
     * Picks the branch in run. The target must have the type that branch casts to, otherwise run
     * throws ClassCastException.
     */
    public final int kind;
    public final Object target;

    public DeferredAction(int kind, Object obj) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final void run() {
        Object object = this.target;
        switch (this.kind) {
            case 0:
                RenraViaFragment fragment = (RenraViaFragment) object;
                // Errors are caught and logged instead of thrown. This includes the
                // IllegalStateException that requireContext raises when the fragment is detached.
                try {
                    CommonUtils.checkReceiver("TIMER TASK SHEDULED");
                    if (fragment.shouldAskForPassword()) {
                        // The confirmation activity gets only a weak reference to the fragment's
                        // context, so this static field does not keep the context alive.
                        RecordPasswordActivityConfirm.instanceRef = new WeakReference<>(fragment.requireContext());
                        Context context = fragment.requireContext();
                        Intent intent = new Intent(context, RecordPasswordActivityConfirm.class);
                        intent.addFlags(67108864);
                        intent.addFlags(268435456);
                        context.startActivity(intent);
                    }
                } catch (Exception ex) {
                    Logger2.logError(ex);
                }
                return;
            case 1:
                ((TextView) object).setSelected(true);
                return;
            case 2:
                ((MaterialButton) object).invalidate();
                return;
            case 3:
                AlarmAudioController controller = (AlarmAudioController) object;
                // A failure while releasing the player is logged rather than thrown out of the
                // posted task.
                try {
                    controller.releasePlayer();
                } catch (Exception ex) {
                    Logger2.logError(ex);
                }
                return;
            case 4:
                ((CarouselLayoutManager) object).o0();
                return;
            case 5:
                PurchaseFragment fragment1 = (PurchaseFragment) object;
                ContactFormBinding contactFormBinding = fragment1.binding;
                Checks.checkNotNull(contactFormBinding);
                View imageView = contactFormBinding.imageView;
                Animator animator = fragment1.animator;
                // Any earlier animator is cancelled first so that two endless rotations never
                // drive the same view.
                if (animator != null) {
                    animator.cancel();
                }
                // fArr runs from 0 to 360 degrees. At 3500 ms per pass, with endless repeats and a
                // linear interpolator, the image turns at a constant 360/3.5 ≈ 103 degrees per
                // second.
                float[] fArr = new float[2];
                fArr[1] = 360.0f;
                ObjectAnimator duration = ObjectAnimator.ofFloat(imageView, View.ROTATION, fArr).setDuration(3500L);
                duration.setRepeatCount(ObjectAnimator.INFINITE);
                duration.setInterpolator(new LinearInterpolator());
                duration.start();
                // The animator is stored so the next run of this branch can cancel it.
                fragment1.animator = duration;
                // A hardware layer lets the rotating view be redrawn from a cached layer on each
                // frame.
                imageView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
                return;
            case 6:
                {
                    // Advances every registered spring animation by one frame.
                    AnimationHandler handler = ((AnimationHandler) object).callbackProvider.handler;
                    // frameTime stamps this frame for every animation, and currentTime decides
                    // which delayed starts are due; both come from uptimeMillis read back to back.
                    long frameTime = SystemClock.uptimeMillis();
                    ArrayList callbacks = handler.animationCallbacks;
                    long currentTime = SystemClock.uptimeMillis();
                    // The loop is indexed over the live list. Finished animations are set to null
                    // in place rather than removed, so indexes stay valid during the pass and null
                    // slots are skipped.
                    for (int index = 0; index < callbacks.size(); index++) {
                        SpringAnimation animation = (SpringAnimation) callbacks.get(index);
                        if (animation != null) {
                            SimpleArrayMap delayedStartTime = handler.delayedStartTime;
                            Long startTime = (Long) delayedStartTime.get(animation);
                            // An animation with a delayed start is skipped until its start time
                            // has passed. Once it is due, its entry is dropped so later frames do
                            // not check it again.
                            if (startTime != null) {
                                if (startTime >= currentTime) {
                                    continue;
                                }
                                delayedStartTime.remove(animation);
                            }
                            long lastFrameTime = animation.lastFrameTime;
                            // A lastFrameTime of 0 marks the first frame after start. Only the
                            // time and the current value are recorded, with no physics step, so
                            // the first real step has a measured delta.
                            if (lastFrameTime == 0L) {
                                animation.lastFrameTime = frameTime;
                                animation.setPropertyValue(animation.value);
                            } else {
                                animation.lastFrameTime = frameTime;
                                float durationScale = SpringAnimation.getAnimationHandler().durationScale;
                                // Elapsed time is divided by the duration scale: 16 ms at scale
                                // 0.5 becomes 32 ms, and at scale 2 becomes 8 ms. Scale 0 gives
                                // Integer.MAX_VALUE ms, so the spring is stepped by a huge delta.
                                long deltaTime = durationScale == 0.0F ? 2147483647L : (long) ((frameTime - lastFrameTime) / durationScale);
                                boolean finished;
                                // An end request skips physics and jumps straight to the final
                                // position with zero velocity, applying any pending position
                                // first.
                                if (animation.endRequested) {
                                    float pendingPosition = animation.pendingPosition;
                                    if (pendingPosition != Float.MAX_VALUE) {
                                        animation.spring.finalPosition = pendingPosition;
                                        animation.pendingPosition = Float.MAX_VALUE;
                                    }
                                    animation.value = (float) animation.spring.finalPosition;
                                    animation.velocity = 0.0F;
                                    animation.endRequested = false;
                                    finished = true;
                                } else {
                                    // A pending final position splits the step in two. Half the
                                    // delta runs toward the old target, then the target switches
                                    // and the second half runs from that midpoint. With a 17 ms
                                    // delta each half is 8 ms by integer division, so 1 ms is
                                    // dropped.
                                    if (animation.pendingPosition != Float.MAX_VALUE) {
                                        SpringForce spring = animation.spring;
                                        float value = animation.value;
                                        double velocity = animation.velocity;
                                        long halfDelta = deltaTime / 2L;
                                        FloatPair halfState = spring.updateValues(value, velocity, halfDelta);
                                        SpringForce pendingSpring = animation.spring;
                                        pendingSpring.finalPosition = animation.pendingPosition;
                                        animation.pendingPosition = Float.MAX_VALUE;
                                        FloatPair nextState = pendingSpring.updateValues(halfState.value, halfState.velocity, halfDelta);
                                        animation.value = nextState.value;
                                        animation.velocity = nextState.velocity;
                                    } else {
                                        FloatPair nextState = animation.spring.updateValues(animation.value, animation.velocity, deltaTime);
                                        animation.value = nextState.value;
                                        animation.velocity = nextState.velocity;
                                    }
                                    // The value is clamped to [minValue, maxValue] before the
                                    // finish test.
                                    animation.value = Math.max(animation.value, animation.minValue);
                                    animation.value = Math.min(animation.value, animation.maxValue);
                                    float clampedValue = animation.value;
                                    float currentVelocity = animation.velocity;
                                    SpringForce spring = animation.spring;
                                    // The animation finishes only when both the speed and the
                                    // distance to the final position are under their thresholds.
                                    // It then snaps exactly to finalPosition with velocity 0.
                                    if (!(Math.abs(currentVelocity) < spring.velocityThreshold)
                                            || !(Math.abs(clampedValue - (float) spring.finalPosition) < spring.valueThreshold)) {
                                        finished = false;
                                    } else {
                                        animation.value = (float) animation.spring.finalPosition;
                                        animation.velocity = 0.0F;
                                        finished = true;
                                    }
                                }
                                // The value is clamped again because the snap to finalPosition can
                                // land outside the range; the clamped value is what reaches the
                                // property.
                                animation.value = Math.min(animation.value, animation.maxValue);
                                animation.value = Math.max(animation.value, animation.minValue);
                                animation.setPropertyValue(animation.value);
                                if (finished) {
                                    ArrayList endListeners = animation.endListeners;
                                    // Teardown stops the animation, drops any delayed start, nulls
                                    // its callback slot and marks the list dirty so the list is
                                    // compacted after the loop.
                                    animation.running = false;
                                    AnimationHandler animationHandler = SpringAnimation.getAnimationHandler();
                                    animationHandler.delayedStartTime.remove(animation);
                                    ArrayList handlerCallbacks = animationHandler.animationCallbacks;
                                    int indexOf = handlerCallbacks.indexOf(animation);
                                    if (indexOf >= 0) {
                                        handlerCallbacks.set(indexOf, null);
                                        animationHandler.listDirty = true;
                                    }
                                    // Resetting lastFrameTime makes a restart go through the
                                    // first-frame path above.
                                    animation.lastFrameTime = 0L;
                                    animation.startValueIsSet = false;
                                    // End listeners receive the final value and velocity. Null
                                    // entries are skipped here and then removed in a backward
                                    // pass, which keeps indexes valid while items are deleted.
                                    for (int listenerIndex = 0; listenerIndex < endListeners.size(); listenerIndex++) {
                                        if (endListeners.get(listenerIndex) != null) {
                                            AnimationUpdateListener listener = (AnimationUpdateListener) endListeners.get(listenerIndex);
                                            float endValue = animation.value;
                                            listener.onAnimationEnd(animation, false, endValue, animation.velocity);
                                        }
                                    }
                                    for (int listenerIndex = endListeners.size() - 1; listenerIndex >= 0; listenerIndex--) {
                                        if (endListeners.get(listenerIndex) == null) {
                                            endListeners.remove(listenerIndex);
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Compaction runs once per frame and walks backward so removals do not shift
                    // slots not yet visited.
                    if (handler.listDirty) {
                        for (int index = callbacks.size() - 1; index >= 0; index--) {
                            if (callbacks.get(index) == null) {
                                callbacks.remove(index);
                            }
                        }
                        // With no animations left on API 33 or higher, the duration-scale listener
                        // is unregistered.
                        if (callbacks.size() == 0 && Build.VERSION.SDK_INT >= 33) {
                            handler.durationScaleListener.unregister();
                        }
                        handler.listDirty = false;
                    }
                    // The frame loop continues only while animations remain, by posting a new
                    // callback wrapping handler.frameCallback to the handler's Choreographer. With
                    // an empty list nothing is posted and the loop stops.
                    if (callbacks.size() > 0) {
                        ObjectHolder choreographerHolder = handler.choreographer;
                        DeferredAction frameCallback = handler.frameCallback;
                        ((Choreographer) choreographerHolder.value).postFrameCallback(new DeferredFrameCallback(frameCallback));
                    }
                    return;
                }
            default:
                // Starts the hide animation on the popup's layout and removes the layout from its
                // parent; each step is skipped if its object is null.
                Sneaker sneaker = (Sneaker) object;
                MainLayout mainLayout = sneaker.mainLayout.getValue();
                if (mainLayout != null) {
                    mainLayout.startAnimation(AnimationUtils.loadAnimation(sneaker.context, R.anim.popup_hide));
                    ViewGroup parent = sneaker.parent;
                    if (parent != null) {
                        parent.removeView(mainLayout);
                    }
                }
                return;
        }
    }
}
