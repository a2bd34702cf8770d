// Stand-in for the core library's sam.kernel.util.Inicializador: a class in a module's *_init.jar (under /init/) that the menu runs once at start.
package sam.kernel.util;

public interface Inicializador {
	void inicializar() throws Exception;
}
