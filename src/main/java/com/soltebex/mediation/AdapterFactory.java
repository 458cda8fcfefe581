/*
 * Instantiates an adapter by reflection from a class name, using the public constructor whose
 * parameter types match paramTypes and passing params to it.
 */
package com.soltebex.mediation;

import com.soltebex.SolteBexAdapter;
import com.soltebex.exceptions.MAdvertiseAdapterNotFoundException;
import com.soltebex.util.MNGUtils;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.List;

public class AdapterFactory {

    public static SolteBexAdapter createAdapter(String className,
                                                   List<Class<?>> paramTypes,
                                                   List<Object> params) throws MAdvertiseAdapterNotFoundException, ClassNotFoundException,
            IllegalAccessException,
            InstantiationException,
            NoSuchMethodException,
            InvocationTargetException {
        if (MNGUtils.isClass(className)) {
            Class<?> adapterClass = Class.forName(className);
            // getConstructor sees only public constructors, and paramTypes and params must match
            // by position and count: for example [HashMap, Context] needs [map, ctx]. A mismatch
            // throws NoSuchMethodException or IllegalArgumentException.
            Constructor<?> constructor =
                    adapterClass.getConstructor(paramTypes.toArray(new Class<?>[]{}));
            // A class that is not an SolteBexAdapter fails here with ClassCastException.
            return (SolteBexAdapter) constructor.newInstance(params.toArray());
        } else {
            throw new MAdvertiseAdapterNotFoundException(className + " not found");
        }
    }
}
