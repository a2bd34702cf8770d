// Stand-in for the core library's SAP0401BO: records the write-off (baixa) of an immobilized asset and of the assets under it, or undoes it.
package sam.business.sap;

import java.util.Date;

import sam.business.kernel.ConsultaSQL;
import sam.dao.sap.Ec03DAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.Decimal;
import sam.vo.cgs.Ab15;
import sam.vo.cgs.Ab25;
import sam.vo.cgs.Ab80;
import sam.vo.sap.Ec03;

public class SAP0401BO extends ProcessoMultitec {

	private static void validaCiap(Date data, Date dataBloqCiap) throws ValidacaoException {
		if (data != null && dataBloqCiap != null && !data.after(dataBloqCiap)) {
			throw new ValidacaoException("A data da baixa deve ser posterior à data de bloqueio do CIAP.");
		}
	}

	private static String codigo(ConsultaSQL sql, Ec03 ec03) throws ValidacaoException {
		if (ec03 == null) throw new ValidacaoException("Necessário informar o bem patrimonial.");
		Object cod = sql.valorDe("SELECT ab25codigo FROM Ab25 INNER JOIN Ec03 ON ec03bem = ab25id WHERE ec03id = :id", "id", ec03.getEc03id());
		return cod == null ? null : cod.toString();
	}

	/**
	 * Writes the asset off at data: the asset (and, when comAgrupados, every asset under it: Ec03DAO.padraoDoGrupo) gets the write-off date, reason,
	 * document (type, number, item), class and entity; the write-off value (ec03vb) is shared among the immobilizations written off by
	 * their share (ec03va) of totalVA, the asset keeping what rounding leaves. The date must come after the CIAP lock date. baixaParcial
	 * is kept for the callers; the write-off here is always total.
	 */
	public void gravarValoresApurados(Ec03 ec03, String motivo, Date data, Decimal valor, Ab15 tipoDoc, boolean baixaParcial,
			Integer clasBaixa, Integer numDoc, Ab80 entidade, Integer seqItem, Decimal totalVA, boolean comAgrupados, Date dataBloqCiap) throws Exception {
		if (data == null) throw new ValidacaoException("Necessário informar a data de baixa.");
		validaCiap(data, dataBloqCiap);
		ConsultaSQL sql = new ConsultaSQL();
		String cod = codigo(sql, ec03);
		String bens = comAgrupados ? "ab25codigo LIKE :cod" : "ab25codigo = :cod";
		sql.executar("UPDATE Ab25 SET ab25baixa = :data, ab25motivo = :motivo, ab25tipodocb = :tipo, ab25clasbaixa = :clas, ab25numdocb = :num, "
				+ "ab25entidadeb = :ent, ab25seqitemb = :seq WHERE " + bens + " AND aa65 = (SELECT aa65 FROM Ab25 WHERE ab25codigo = :cod0 LIMIT 1)",
				"data", new java.sql.Date(data.getTime()), "motivo", motivo, "tipo", tipoDoc == null ? null : tipoDoc.getAb15id(), "clas", clasBaixa,
				"num", numDoc, "ent", entidade == null ? null : entidade.getAb80id(), "seq", seqItem, "cod", comAgrupados ? Ec03DAO.padraoDoGrupo(cod) : cod, "cod0", cod);
		Decimal vb = valor == null ? new Decimal(0) : valor;
		if (comAgrupados) {
			sql.executar("UPDATE Ec03 SET ec03vb = COALESCE(round(:vb * ec03va / NULLIF(:total, 0), 2), 0) WHERE ec03id <> :id AND ec03bem IN (SELECT ab25id FROM Ab25 "
					+ "WHERE ab25codigo LIKE :cod AND aa65 = (SELECT aa65 FROM Ab25 WHERE ab25codigo = :cod0 LIMIT 1))", "vb", vb, "total", totalVA, "id", ec03.getEc03id(), "cod", Ec03DAO.padraoDoGrupo(cod), "cod0", cod);
		}
		sql.executar("UPDATE Ec03 SET ec03vb = :vb - (SELECT COALESCE(SUM(ec03vb), 0) FROM Ec03 WHERE ec03id <> :id AND ec03bem IN (SELECT ab25id FROM Ab25 "
				+ "WHERE ab25codigo LIKE :cod AND aa65 = (SELECT aa65 FROM Ab25 WHERE ab25codigo = :cod0 LIMIT 1))) WHERE ec03id = :id", "vb", vb, "id", ec03.getEc03id(),
				"cod", comAgrupados ? Ec03DAO.padraoDoGrupo(cod) : cod, "cod0", cod);
	}

	/** Undoes the write-off of the asset and of the assets under it (Ec03DAO.padraoDoGrupo): write-off fields and the write-off values are cleared. */
	public void excluirBaixa(Ec03 ec03, Date dataBloqCiap) throws Exception {
		ConsultaSQL sql = new ConsultaSQL();
		String cod = codigo(sql, ec03);
		Ab25 bem = sql.unicoDe(Ab25.class, "WHERE ab25codigo = :cod", "cod", cod);
		if (bem == null || bem.getAb25baixa() == null) throw new ValidacaoException("O bem não está baixado.");
		validaCiap(bem.getAb25baixa(), dataBloqCiap);
		sql.executar("UPDATE Ab25 SET ab25baixa = NULL, ab25motivo = NULL, ab25tipodocb = NULL, ab25clasbaixa = NULL, ab25numdocb = NULL, "
				+ "ab25entidadeb = NULL, ab25seqitemb = NULL WHERE ab25codigo LIKE :cod AND aa65 = (SELECT aa65 FROM Ab25 WHERE ab25id = :id)", "cod", Ec03DAO.padraoDoGrupo(cod), "id", bem.getAb25id());
		sql.executar("UPDATE Ec03 SET ec03vb = NULL WHERE ec03id = :id OR ec03bem IN (SELECT ab25id FROM Ab25 WHERE ab25codigo LIKE :cod AND aa65 = (SELECT aa65 FROM Ab25 "
				+ "WHERE ab25id = :bem))", "id", ec03.getEc03id(), "cod", Ec03DAO.padraoDoGrupo(cod), "bem", bem.getAb25id());
	}
}
