// Stand-in for the core library's sam.kernel.TipoMensagem: the kinds of message a screen shows.
package sam.kernel;

public enum TipoMensagem {
	INFORMATION, WARNING, QUESTION, ERROR
}
