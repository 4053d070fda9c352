package util.pool;

import android.util.Log;

import pools.BoundedPool;
import pools.Pool;

import util.pool.PoolStates.PoolState;

public final class FactoryPools {

    public static final Resetter<Object> noOpResetter = new Resetter<Object>() {
        @Override
        public void reset(Object object) {
            // Do nothing.
        }
    };

    /** An object that tracks whether it currently sits in a pool. */
    public interface Poolable {
        PoolState getState();
    }

    /** Interface for allocating new objects. */
    public interface Factory<T> {
        T create();
    }

    /** A hook that is called whenever an object is released back to the pool. */
    public interface Resetter<T> {
        void reset(T object);
    }

    /** A pool that creates new objects with its factory when it is empty. */
    public static final class FactoryPool<T> implements Pool<T> {

        public final Pool<T> pool;
        public final Factory<T> factory;
        public final Resetter<T> resetter;

        /**
         * Accepts a BoundedPool but stores it as a plain Pool.
         */
        public FactoryPool(BoundedPool pool, Factory<T> factory, Resetter<T> resetter) {
            this.pool = pool;
            this.factory = factory;
            this.resetter = resetter;
        }

        @Override
        public T acquire() {
            T result = pool.acquire();
            if (result == null) {
                result = factory.create();
                // Logged only when verbose logging is on for the "FactoryPools" tag.
                if (Log.isLoggable("FactoryPools", Log.VERBOSE)) {
                    Log.v("FactoryPools", "Created new " + result.getClass());
                }
            }

            if (result instanceof Poolable) {
                PoolState state = ((Poolable) result).getState();
                // Poolable objects are flagged out of the pool when handed out, whether reused or
                // newly created.
                state.inPool = false;
            }
            return result;
        }

        @Override
        public boolean release(T value) {
            if (value instanceof Poolable) {
                PoolState state = ((Poolable) value).getState();
                // The flag is set before reset, and the pool's own result is returned as is.
                state.inPool = true;
            }
            resetter.reset(value);
            return pool.release(value);
        }
    }

    public static FactoryPool createPool(final int maxPoolSize, Factory factory) {
        // Uses the no-op resetter, so released objects keep their state until reused.
        return new FactoryPool<>(new BoundedPool<>(maxPoolSize), factory, noOpResetter);
    }
}
