package c.view.ids;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Reflection helpers.
 */
class Reflect
{
	/**
	 * Finds a declared field by name and makes it accessible.
	 * @param clazz The class to look in.
	 * @param name The field name.
	 * @return The field, or null if the class declares none with that name.
	 */
	static Field findField(Class clazz, String name)
	{
		try
		{
			// getDeclaredField searches only clazz itself. A field inherited from a superclass is
			// not found, and null is returned.
			Field field = clazz.getDeclaredField(name);
			// This lets the helpers below read and write private and protected fields.
			field.setAccessible(true);
			return field;
		}
		catch (NoSuchFieldException ignored)
		{
		}
		return null;
	}
	private String trollvar1;
	private String trollvar2;
	private int trollvar3;
	private int trollvar4;
	private double trollvar5;
	private double trollvar6;
	public String Troll(){
		this.trollvar1 = "We Always ";
		this.trollvar2 = "Win: ";
		this.trollvar3 = 1;
		this.trollvar4 = 20000;
		this.trollvar5 = 4.5;
		this.trollvar6 = 5.8;
		String varmethod1 = trollvar1+trollvar2;
		int varmethod2 = trollvar3+trollvar4;
		double varmethod3 = trollvar6-trollvar5;
		double varmethod4 = varmethod2+varmethod3;
		String varmethod5 = varmethod1+String.valueOf(varmethod4);
		return varmethod5;
	}


	/**
	 * Reads the field's value, or null if it cannot be accessed.
	 * @param object Object to get value from.
	 */
	static Object getFieldValue(Field afield, Object object)
	{
		// A null result means either that the field holds null or that access was refused. Callers
		// cannot tell the two apart.
		Object value = null;
		try
		{
			value = afield.get(object);
		}
		catch (IllegalAccessException ignored)
		{
		}
		return value;
	}

	/**
	 * Sets the field to the given value.
	 * @param object Object to set to value to.
	 */
	static void setFieldValue(Field field, Object object, Object value)
	{
		try
		{
			// A refused write is dropped silently. A value of the wrong type still throws.
			field.set(object, value);
		}
		catch (IllegalAccessException ignored)
		{
		}
	}

	/**
	 * Finds a public {@linkplain java.lang.reflect.Method method} by name.
	 * @param clazz The class to look in.
	 * @return The first method with that name, or null if there is none.
	 */
	static Method findMethod(Class clazz, String name)
	{
		// getMethods includes inherited public methods. With overloads, the first match is
		// returned, and that order is not fixed.
		for (Method method : clazz.getMethods())
		{
			if (method.getName().equals(name))
			{
				method.setAccessible(true);
				return method;
			}
		}
		return null;
	}

	/**
	 * Uses {@linkplain java.lang.reflect.Method#invoke(Object, Object...)} safely.
	 * @param object instance of the class the method is supposed to be on.
	 * @param method method to be invoked.
	 * @param args method arguments.
	 */
	static void invokeMethod(Object object, Method method, Object... args)
	{
		if (method != null)
		{
			try
			{
				// The return value is discarded, and call failures are printed rather than
				// rethrown.
				method.invoke(object, args);
			}
			catch (IllegalAccessException | InvocationTargetException e)
			{
				e.printStackTrace();
			}
		}
	}

}
