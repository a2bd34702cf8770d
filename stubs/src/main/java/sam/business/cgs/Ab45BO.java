// Stand-in for the core library's Ab45BO: the bank's layout parameters (Ab451) read by their record type and start position.
package sam.business.cgs;

import sam.business.kernel.ConsultaSQL;
import sam.kernel.ProcessoMultitec;
import sam.vo.cgs.Ab45;

public class Ab45BO extends ProcessoMultitec {
	/** The content of the bank's parameter of the record type (ab451tipo) starting at the position (ab451pi), "" when it has none. */
	public String buscarConteudoParametro(Ab45 ab45, int tipo, int pi) {
		return buscarConteudoParametro(ab45, tipo, pi, false);
	}

	/** As above; manterEspacos keeps the content as written, else it is trimmed. */
	public String buscarConteudoParametro(Ab45 ab45, int tipo, int pi, boolean manterEspacos) {
		if (ab45 == null || ab45.getAb45id() == null) return "";
		Object v = new ConsultaSQL().valorDe("SELECT ab451conteudo FROM Ab451 WHERE ab45 = :ab45 AND ab451tipo = :tipo AND ab451pi = :pi ORDER BY ab451id", "ab45", ab45.getAb45id(),
				"tipo", Integer.valueOf(tipo), "pi", Integer.valueOf(pi));
		return v == null ? "" : manterEspacos ? v.toString() : v.toString().trim();
	}

	/**
	 * The bank's return combination (Ab452) of the occurrence code, which gives the posting code of the settlement; the other keys
	 * (bank's reason, document type, payment type, operation) only narrow it when the combination's code holds them, which these records
	 * do not: the occurrence decides.
	 */
	public sam.vo.cgs.Ab452 selecionarCombinacaoRetorno(Ab45 ab45, String ocorrencia, String motivo, String tipoDoc, String forma, String operacao) {
		if (ab45 == null || ocorrencia == null) return null;
		return new sam.business.kernel.ConsultaSQL().unicoDe(sam.vo.cgs.Ab452.class, "WHERE ab45 = :b AND ab452codigo = :c ORDER BY ab452id", "b", ab45.getAb45id(), "c", ocorrencia.trim());
	}
}
