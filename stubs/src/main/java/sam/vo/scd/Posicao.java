// Stand-in for the core library's cube cell position (sam.vo.scd): row and column of the value matrix.
package sam.vo.scd;

public class Posicao {
	private final int linha;
	private final int coluna;

	public Posicao(int linha, int coluna) {
		this.linha = linha;
		this.coluna = coluna;
	}

	@Override
	public boolean equals(Object obj) {
		return obj instanceof Posicao && ((Posicao) obj).linha == linha && ((Posicao) obj).coluna == coluna;
	}

	@Override
	public int hashCode() { return 31 * linha + coluna; }

	@Override
	public String toString() { return "(" + linha + ", " + coluna + ")"; }
}
