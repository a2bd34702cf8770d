package sam.cliente.swing.kernel.componentes.tela.scriptvalidacao;

import sam.vo.cas.Aa37;

/**
 * An event of a task that can hold a validation script (Aa37): the task's own events have an empty
 * label, buttons carry their text. Shown in the event combo by its label, or by its name when the
 * label is blank.
 */
public class Evento {

	private String nome;
	private String label;
	private Aa37 aa37;

	public Evento(String nome, String label, Aa37 aa37) {
		this.nome = nome;
		this.label = label;
		this.aa37 = aa37;
	}

	public String getNome() {
		return nome;
	}

	public Aa37 getAa37() {
		return aa37;
	}

	public void setAa37(Aa37 aa37) {
		this.aa37 = aa37;
	}

	public String toString() {
		return (label == null || label.trim().length() == 0) ? nome : label;
	}

}
