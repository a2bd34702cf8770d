// Stand-in for the core library's sam.kernel.ProcessoMultitec: base of the business objects (factory, progress messages, cancellation, session state).
package sam.kernel;

import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.factory.BOFactory;
import sam.vo.VariaveisDoSistemaVO;

public class ProcessoMultitec {
	// a program that starts without setting it (StatusTarefas) finds the plain factory
	public static BOFactory factory = new BOFactory();

	private ControleThread controleThread;

	public ProcessoMultitec() {
	}

	public ControleThread getControleThread() {
		return controleThread;
	}

	public void setControleThread(ControleThread controleThread) {
		this.controleThread = controleThread;
	}

	/** Shows the text in the progress window of the running task, if there is one. */
	public void setMensagem(String mensagem) {
		if (controleThread != null) {
			controleThread.setMensagem(mensagem);
		}
	}

	public boolean isCancelado() {
		return controleThread != null && controleThread.isCancelado();
	}

	/** Throws ThreadCanceladaException when the user pressed Cancel in the progress window. */
	public void verificaCancelamento() throws ThreadCanceladaException {
		if (isCancelado()) {
			throw new ThreadCanceladaException();
		}
	}

	public VariaveisDoSistemaVO getVariaveisDoSistema() {
		return VariaveisDoSistemaVO.getInstance();
	}
}
