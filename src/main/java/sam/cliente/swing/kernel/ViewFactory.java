/*
 * Creates view objects by reflection from a class name. The named class must have a public
 * constructor taking exactly a Frame or a Dialog, depending on the overload used. Any failure is
 * reported as a MultitecException carrying the class name. The exception is a
 * DialogNotValidException thrown by the constructor itself, which is rethrown as a new
 * DialogNotValidException.
 */
package sam.cliente.swing.kernel;

import java.awt.Dialog;
import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;

import sam.kernel.exceptions.DialogNotValidException;
import sam.kernel.exceptions.MultitecException;

public class ViewFactory
{
	public void initFactory()
	{
		
	}

	/**
	 * getConstructor matches parameter types exactly, so a constructor declared with a subclass of
	 * Frame is not found.
	 */
	public Object getView(String nomeClasse, Frame view) throws MultitecException
	{
		try
		{
			return Class.forName(nomeClasse).getConstructor(new Class[]
			{ Frame.class }).newInstance(new Object[]
			{ view });
		}
		catch (InvocationTargetException e)
		{
			// The InvocationTargetException wraps whatever the constructor threw. Only this one
			// cause is reported as a DialogNotValidException.
			if (e.getCause() instanceof DialogNotValidException)
			{
				throw new DialogNotValidException();
			}
			throw new MultitecException("Erro ao criar classe View de nome " + nomeClasse, e);
		}
		catch (Exception e)
		{
			throw new MultitecException("Erro ao criar classe View de nome " + nomeClasse, e);
		}
	}

	public Object getView(String nomeClasse, Dialog view) throws MultitecException
	{
		try
		{
			Object o = Class.forName(nomeClasse).getConstructor(new Class[]
					{ Dialog.class }).newInstance(new Object[]
					{ view });
			return o;
		}
		catch (InvocationTargetException e)
		{
			if (e.getCause() instanceof DialogNotValidException)
			{
				throw new DialogNotValidException();
			}
			throw new MultitecException("Erro ao criar classe View de nome " + nomeClasse, e);
		}
		catch (Exception e)
		{
			throw new MultitecException("Erro ao criar classe View de nome " + nomeClasse, e);
		}
	}

}
