package sam.cliente.swing.kernel.componentes.tela.scriptvalidacao;

/**
 * Source of a validation script or custom command, with the class compiled from it cached on first
 * run by ScriptExecute.
 */
public class Script {

	private final String script;
	private Class<?> clazz;

	public Script(String script) {
		this.script = script;
	}

	public String getScript() {
		return script;
	}

	public Class<?> getClazz() {
		return clazz;
	}

	public void setClazz(Class<?> clazz) {
		this.clazz = clazz;
	}

}
