// Stand-in for the core library's collapsed cube group (sam.vo.scd): how many rows/columns it spans and the header level it was collapsed at.
package sam.vo.scd;

public class CelulaTotalizada {
	private final int qtdValores;
	private final int eixo;

	public CelulaTotalizada(int qtdValores, int eixo) {
		this.qtdValores = qtdValores;
		this.eixo = eixo;
	}

	/** Number of model rows (or columns) the group spans. */
	public int getQtdValores() { return qtdValores; }
	/** Header column (or row) the group was collapsed at; deeper levels show as totals. */
	public int getEixo() { return eixo; }
}
