// Stand-in for the core library's definition of a user parameter (sam.vo.cgs): the catalogue entry behind a code of Aa301.
package sam.vo.cgs;

import java.io.Serializable;

import sam.types.Decimal;

public class Parametro implements Serializable {
	private static final long serialVersionUID = 1L;

	/** Kinds of content. */
	public static final int ALFANUMERICO = 0, NUMERICO = 1, DATA = 2;

	private final String descricao;
	private final int tipo;
	private final Decimal intervaloInicial;
	private final Decimal intervaloFinal;
	private final boolean requerido;
	private final boolean conteudoObrigatorio;
	private final int tamArray;
	private final String conteudoPadrao;

	/**
	 * @param tipo ALFANUMERICO (the final interval is the maximum length), NUMERICO (content must lie
	 *        in the closed interval) or DATA (dd/MM/yyyy)
	 * @param tamArray number of positions of an array parameter (0: a single value)
	 * @param conteudoPadrao content a user without a row for this code gets
	 */
	public Parametro(String descricao, int tipo, int intervaloInicial, int intervaloFinal, boolean requerido,
			boolean conteudoObrigatorio, int tamArray, String conteudoPadrao) {
		this.descricao = descricao;
		this.tipo = tipo;
		this.intervaloInicial = new Decimal(intervaloInicial);
		this.intervaloFinal = new Decimal(intervaloFinal);
		this.requerido = requerido;
		this.conteudoObrigatorio = conteudoObrigatorio;
		this.tamArray = tamArray;
		this.conteudoPadrao = conteudoPadrao;
	}

	public String getDescricao() { return descricao; }
	public int getTipo() { return tipo; }
	public Decimal getIntervaloInicial() { return intervaloInicial; }
	public Decimal getIntervaloFinal() { return intervaloFinal; }
	public boolean isRequerido() { return requerido; }
	public boolean isConteudoObrigatorio() { return conteudoObrigatorio; }
	public int getTamArray() { return tamArray; }
	public String getConteudoPadrao() { return conteudoPadrao; }

	@Override
	public String toString() { return descricao; }
}
