// Stand-in for the core library's SRF0212BO: records a correction letter (CC-e, Ea0128) on a document's additional data, to be sent.
package sam.business.srf;

import sam.business.kernel.ConsultaSQL;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ValidacaoException;
import sam.vo.srf.Ea01;
import sam.vo.srf.Ea012;
import sam.vo.srf.Ea0128;

public class SRF0212BO extends ProcessoMultitec {

	/**
	 * Adds the correction to the document as its next correction letter (sequence after the last one), waiting to be sent
	 * (status 1, as SRF0205/SRF0216 pick them); the document's additional data (Ea012) is created when it has none.
	 */
	public void gravarCartaCorrecao(Ea01 ea01, String correcao) {
		if (ea01 == null || ea01.getEa01id() == null) throw new ValidacaoException("Documento não informado.");
		if (correcao == null || correcao.trim().length() < 15) throw new ValidacaoException("A correção deve ter no mínimo 15 dígitos.");
		ConsultaSQL sql = new ConsultaSQL();
		sql.beginTransaction();
		try {
			Ea012 ea012 = ea01.getDadosAdicionaisEa012();
			if (ea012.getEa012id() == null) {
				ea012.setEa01(ea01);
				sam.business.scv.Ea01BO.valoresDeDocumentoNovo(ea01); // the new Ea012's flags as SRF0101 saves them (only the Ea012 is saved)
				sql.saveOrUpdate(ea012);
			}
			Object ultima = sql.valorDe("SELECT max(ea0128seq) FROM Ea0128 WHERE " + ConsultaSQL.colunaDono(Ea012.class, Ea0128.class) + " = :ea012", "ea012", ea012.getEa012id());
			Ea0128 carta = new Ea0128();
			carta.setEa012(ea012);
			carta.setEa0128seq(ultima == null ? 1 : ((Number) ultima).intValue() + 1);
			carta.setEa0128correcao(correcao.trim());
			carta.setEa0128status(SRF0206BO.CCE_PENDENTE);
			setMensagem("Gravando carta de correção");
			sql.saveOrUpdate(carta);
			sql.commit();
		} catch (RuntimeException e) {
			sql.rollback();
			throw e;
		}
	}
}
