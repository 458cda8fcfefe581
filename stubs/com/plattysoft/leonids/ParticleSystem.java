// Stand-in for the Leonids particle library (not served): emits drawable particles into a parent view and animates them.
package com.plattysoft.leonids;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

/**
 * Each particle is an ImageView added to the parent: it starts at the emit point with a random
 * scale, speed (pixels per ms) and angle (degrees, 90 is down), is pulled by the acceleration
 * (pixels per ms²), turns at its rotation speed (degrees per second), fades over the last fade-out
 * time and is removed when its time to live is over.
 */
public class ParticleSystem {
    private static final long FRAME_MS = 16;

    private final ViewGroup parent;
    private final int maxParticles;
    private final Drawable drawable;
    private final long timeToLive;
    private final Random random = new Random();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<Particle> particles = new ArrayList<>();

    private float minScale = 1;
    private float maxScale = 1;
    private float minSpeed;
    private float maxSpeed;
    private int minAngle;
    private int maxAngle;
    private float minRotationSpeed;
    private float maxRotationSpeed;
    private float accelerationX;
    private float accelerationY;
    private long fadeOutTime;
    private Interpolator fadeOutInterpolator;

    private float emitX;
    private float emitY;
    private boolean emitting;
    private long emitStart;
    private long emitEnd;
    private int particlesPerSecond;
    private int emitted;

    public ParticleSystem(ViewGroup parent, int maxParticles, Drawable drawable, long timeToLive) {
        this.parent = parent;
        this.maxParticles = maxParticles;
        this.drawable = drawable;
        this.timeToLive = timeToLive;
    }

    public ParticleSystem setScaleRange(float minScale, float maxScale) {
        this.minScale = minScale;
        this.maxScale = maxScale;
        return this;
    }

    public ParticleSystem setSpeedModuleAndAngleRange(float minSpeed, float maxSpeed, int minAngle, int maxAngle) {
        this.minSpeed = minSpeed;
        this.maxSpeed = maxSpeed;
        this.minAngle = minAngle;
        this.maxAngle = maxAngle;
        return this;
    }

    public ParticleSystem setRotationSpeedRange(float minRotationSpeed, float maxRotationSpeed) {
        this.minRotationSpeed = minRotationSpeed;
        this.maxRotationSpeed = maxRotationSpeed;
        return this;
    }

    public ParticleSystem setAcceleration(float acceleration, int angle) {
        accelerationX = (float) (acceleration * Math.cos(Math.toRadians(angle)));
        accelerationY = (float) (acceleration * Math.sin(Math.toRadians(angle)));
        return this;
    }

    public ParticleSystem setFadeOut(long fadeOutTime, Interpolator interpolator) {
        this.fadeOutTime = fadeOutTime;
        this.fadeOutInterpolator = interpolator;
        return this;
    }

    /**
     * Emits from the emitter's centre for emittingTime ms.
     */
    public void emit(View emitter, int particlesPerSecond, int emittingTime) {
        updateEmitPoint(emitter, 0);
        this.particlesPerSecond = particlesPerSecond;
        emitStart = SystemClock.uptimeMillis();
        emitEnd = emitStart + emittingTime;
        emitted = 0;
        emitting = true;
        handler.removeCallbacks(tick);
        handler.post(tick);
    }

    /**
     * Moves the source to the emitter's centre, in the parent's coordinates; the game only passes
     * gravity 0, which is the centre.
     */
    public void updateEmitPoint(View emitter, int gravity) {
        // The gravity argument is ignored, so the source is always the emitter's centre, whereas
        // Leonids puts it at the edge or corner that a nonzero gravity names.
        int[] parentLocation = new int[2];
        int[] location = new int[2];
        parent.getLocationInWindow(parentLocation);
        emitter.getLocationInWindow(location);
        emitX = location[0] - parentLocation[0] + emitter.getWidth() / 2f;
        emitY = location[1] - parentLocation[1] + emitter.getHeight() / 2f;
    }

    /**
     * Stops emitting; particles already out live to their end.
     */
    public void cancel() {
        emitting = false;
    }

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            long now = SystemClock.uptimeMillis();
            if (emitting) {
                long due = (Math.min(now, emitEnd) - emitStart) * particlesPerSecond / 1000;
                for (; emitted < due; emitted++) {
                    if (particles.size() < maxParticles) {
                        particles.add(new Particle(now));
                    }
                }
                emitting = now < emitEnd;
            }
            for (Iterator<Particle> it = particles.iterator(); it.hasNext(); ) {
                Particle particle = it.next();
                if (!particle.update(now)) {
                    parent.removeView(particle.view);
                    it.remove();
                }
            }
            if (emitting || !particles.isEmpty()) {
                handler.postDelayed(this, FRAME_MS);
            }
        }
    };

    private float between(float min, float max) {
        return min + random.nextFloat() * (max - min);
    }

    private class Particle {
        final ImageView view;
        final long born;
        final float startX;
        final float startY;
        final float speedX;
        final float speedY;
        final float rotationSpeed;

        Particle(long now) {
            born = now;
            // Each particle is its own ImageView added to the parent, whereas Leonids draws all
            // particles on a single view that it adds to the parent.
            view = new ImageView(parent.getContext());
            Drawable.ConstantState state = drawable.getConstantState();
            view.setImageDrawable(state != null ? state.newDrawable(parent.getResources()) : drawable);
            float scale = between(minScale, maxScale);
            view.setScaleX(scale);
            view.setScaleY(scale);
            startX = emitX - drawable.getIntrinsicWidth() / 2f;
            startY = emitY - drawable.getIntrinsicHeight() / 2f;
            double angle = Math.toRadians(between(minAngle, maxAngle));
            float speed = between(minSpeed, maxSpeed);
            speedX = (float) (speed * Math.cos(angle));
            speedY = (float) (speed * Math.sin(angle));
            rotationSpeed = between(minRotationSpeed, maxRotationSpeed);
            parent.addView(view);
            update(now);
        }

        /**
         * Places the particle for its age; false once its time to live is over.
         */
        boolean update(long now) {
            long age = now - born;
            if (age >= timeToLive) {
                return false;
            }
            view.setTranslationX(startX + speedX * age + accelerationX * age * age / 2);
            view.setTranslationY(startY + speedY * age + accelerationY * age * age / 2);
            view.setRotation(rotationSpeed * age / 1000);
            long fadeStart = timeToLive - fadeOutTime;
            if (age > fadeStart) {
                view.setAlpha(1 - fadeOutInterpolator.getInterpolation((age - fadeStart) / (float) fadeOutTime));
            }
            return true;
        }
    }
}
