package sam.cliente.swing.kernel;

import javax.swing.SwingUtilities;

import sam.cliente.swing.kernel.componentes.tela.DialogLocalThread;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.kernel.ControleThread;
import sam.kernel.exceptions.ThreadCanceladaException;

public class MultitecSwingThread extends Thread
{
	protected Object retornoDaExecucao;
	
	private boolean executada;
	private Exception erro;
	private ControleThread controleThread;
	private boolean exibir;
	private boolean isSincronizado = true;

	public MultitecSwingThread()
	{
		this.controleThread = null;
	}

	public MultitecSwingThread(String titulo, boolean cancelado)
	{
		this.controleThread = new DialogLocalThread(titulo, cancelado);
		this.controleThread.setTitulo(titulo);
	}

	public MultitecSwingThread(ControleThread controleThread)
	{
		this.controleThread = controleThread;
	}

	public boolean isExecutada()
	{
		return executada;
	}

	public void setExecutada(boolean executada)
	{
		this.executada = executada;
	}
	/**
	 * Subclasses override this with the work to run. The return value becomes the result of
	 * iniciaExecucao.
	 */
	public boolean execucao() throws Exception,ThreadCanceladaException
	{
		return false;
	}
	
	public boolean isCancelado()
	{
		return controleThread == null?false:this.controleThread.isCancelado();
	}
	
	public void setMensagem(String mensagem)
	{
		if (this.controleThread != null)
		{
			this.controleThread.setMensagem(mensagem);
		}
	}

	/**
	 * Throws NullPointerException when there is no controller, including after run has finished
	 * and cleared it.
	 */
	public ControleThread getControleThread() {
		return this.controleThread.getControleThread();
	}

	public void setSincronizado(boolean isSincronizado)
	{
		this.isSincronizado = isSincronizado;
	}

	/**
	 * @return Returns the retornoDaExecucao.
	 */
	public Object getRetornoDaExecucao()
	{
		return retornoDaExecucao;
	}

	/**
	 * @param retornoDaExecucao
	 *            The retornoDaExecucao to set.
	 */
	public void setRetornoDaExecucao(Object retornoDaExecucao)
	{
		this.retornoDaExecucao = retornoDaExecucao;
	}

	/**
	 * Final, so that every outcome is recorded. A cancellation shows a message and returns false.
	 * Any other failure is stored and rethrown later by iniciaExecucao on the calling thread.
	 */
	public final void run()
	{
		try
		{
			executada = execucao();
		}
		catch (ThreadCanceladaException e)
		{
			Mensagem.exibirMensagem("Usu\u00E1rio cancelou a opera\u00E7\u00E3o."); 
			executada = false;
		}
		catch (Exception e)
		{
			executada = false;
			erro = e;
		}
		catch (Throwable e)
		{
			executada = false;
			erro = new Exception(e);
		}
		finally
		{
			// Clearing exibir tells iniciaExecucao not to show the dialog if the work has already
			// finished.
			exibir = false;
			if (controleThread != null)
			{
				// The dialog is closed on the event thread: a caller there may already be waiting
				// in join, and a dispose from this thread would wait for it in turn.
				final ControleThread controle = controleThread;
				SwingUtilities.invokeLater(new Runnable() {
					public void run() {
						controle.dispose();
					}
				});
				controleThread = null;
			}
		}
	}

	/**
	 * Starts the thread, shows the progress dialog if the work is still running, and waits for it
	 * when synchronized. If not synchronized, the result returned may not be final yet.
	 */
	public final boolean iniciaExecucao() throws Exception
	{
		exibir = true;
		start();
		// The dialog is shown from the event thread only: shown from another worker (a report's thread, say)
		// while the event thread waits in join for that worker, it would never be closed.
		// The controller is read once: the worker's finally may clear the field at any moment.
		ControleThread controle = controleThread;
		if (exibir && controle != null && SwingUtilities.isEventDispatchThread()) {
			controle.setVisible(true);
		}
		try
		{
			if (isSincronizado)
			{
				// The error and result are read only after join, so the values written by run are
				// visible here.
				join();
			}
		}
		catch (InterruptedException e)
		{
			try
			{
				stop();
			}
			catch (Exception e1){}
		}
		if (erro != null) {
			throw erro;
		}
		return executada;
	}
}
