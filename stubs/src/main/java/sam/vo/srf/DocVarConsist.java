// Stand-in for the core library's variables of a document consistency script (sam.vo.srf): the task and operation that run it and up to four values.
package sam.vo.srf;

import java.io.Serializable;

import sam.types.Decimal;

public class DocVarConsist implements Serializable {
	private static final long serialVersionUID = 1L;

	private final String tarefa;
	private final int operacao;
	private final Decimal campoA;
	private final Decimal campoB;
	private final Decimal campoC;
	private final Decimal campoD;

	/** @param tarefa task running the script (e.g. "SCV3001"); @param operacao its operation (0, 1, ...) */
	public DocVarConsist(String tarefa, int operacao) {
		this(tarefa, operacao, null, null, null, null);
	}

	public DocVarConsist(String tarefa, int operacao, Decimal campoA, Decimal campoB, Decimal campoC, Decimal campoD) {
		this.tarefa = tarefa;
		this.operacao = operacao;
		this.campoA = campoA;
		this.campoB = campoB;
		this.campoC = campoC;
		this.campoD = campoD;
	}

	// read by the scripts (Groovy properties tarefa, operacao, campoA..campoD)
	public String getTarefa() { return tarefa; }
	public int getOperacao() { return operacao; }
	public Decimal getCampoA() { return campoA; }
	public Decimal getCampoB() { return campoB; }
	public Decimal getCampoC() { return campoC; }
	public Decimal getCampoD() { return campoD; }
}
