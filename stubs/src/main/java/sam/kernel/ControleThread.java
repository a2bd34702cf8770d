// Stand-in for the core library's sam.kernel.ControleThread: the progress window of a background task (message, title, cancel button).
package sam.kernel;

public interface ControleThread {
	void setMensagem(String mensagem);

	void setTitulo(String titulo);

	boolean isCancelado();

	ControleThread getControleThread();

	void setVisible(boolean visivel);

	void dispose();
}
