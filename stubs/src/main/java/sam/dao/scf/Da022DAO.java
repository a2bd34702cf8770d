// Stand-in for the core library's DAO of Da022 (bank integration of the documents: bank, movement, remittance, bar code, payment form and dates).
package sam.dao.scf;

import java.util.List;

import sam.business.kernel.ConsultaSQL;
import sam.dao.kernel.RootDAO;
import sam.vo.scf.Da022;
import java.util.Date;
import sam.types.Decimal;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;

public class Da022DAO extends RootDAO<Da022> {

	/** The next movement number of the documents to receive (collection) or to pay (payment). */
	public Integer findProximoMovimento(boolean receber) {
		Object v = new ConsultaSQL().valorDe("SELECT MAX(da022movim) FROM Da022 INNER JOIN Da02 ON da02id = Da022.da02 WHERE da02rp = :rp", "rp", Integer.valueOf(receber ? 0 : 1));
		return Integer.valueOf(v == null ? 1 : ((Number) v).intValue() + 1);
	}

	/** Whether the movement holds integrations of a bank other than ab45id. */
	public boolean existeBancoDiferente(boolean receber, Integer movimento, Long ab45id) {
		Object v = new ConsultaSQL().valorDe("SELECT COUNT(*) FROM Da022 INNER JOIN Da02 ON da02id = Da022.da02 WHERE da02rp = :rp AND da022movim = :mov AND ab45 <> :ab45",
				"rp", Integer.valueOf(receber ? 0 : 1), "mov", movimento, "ab45", ab45id);
		return v != null && ((Number) v).intValue() > 0;
	}

	/** The document's last integration in the movement. */
	public Da022 findUltimaIntegracaoByMovimento(Long da02id, Integer movimento) {
		List<Da022> l = lista("WHERE da02 = :da02 AND da022movim = :mov ORDER BY da022id DESC", "da02", da02id, "mov", movimento);
		return l.isEmpty() ? null : l.get(0);
	}

	/** The next remittance number of the bank (ab45id; the bank of the layout, ab45pai, counts the same file sequence). */
	public Integer findProximaRemessa(Long ab45id, Long ab45pai) {
		Object v = new ConsultaSQL().valorDe("SELECT MAX(da022rem) FROM Da022 WHERE ab45 IN (:ab45, :pai)", "ab45", ab45id, "pai", ab45pai == null ? ab45id : ab45pai);
		return Integer.valueOf(v == null ? 1 : ((Number) v).intValue() + 1);
	}

	/** The integrations of the bank's movement of the documents to receive (collection) or to pay (payment). */
	public List<Da022> findByMovimento(Long ab45id, boolean receber, Integer movimento) {
		return lista("WHERE ab45 = :ab45 AND da022movim = :mov AND da02 IN (SELECT da02id FROM Da02 WHERE da02rp = :rp) ORDER BY da022id", "ab45", ab45id, "mov", movimento,
				"rp", Integer.valueOf(receber ? 0 : 1));
	}

	/** The last bank number (nosso número) given by the bank's integrations, 0 when none. */
	public Long findUltimoNossoNumero(Long ab45id, boolean receber) {
		Object v = new ConsultaSQL().valorDe("SELECT MAX(da022nossonum) FROM Da022 INNER JOIN Da02 ON da02id = Da022.da02 WHERE ab45 = :ab45 AND da02rp = :rp", "ab45", ab45id,
				"rp", Integer.valueOf(receber ? 0 : 1));
		return Long.valueOf(v == null ? 0 : ((Number) v).longValue());
	}

	/** Whether the movement has been sent (an integration of it has a remittance). */
	public boolean movimentoJaEnviado(Integer movimento, boolean receber) {
		Object v = new ConsultaSQL().valorDe("SELECT COUNT(*) FROM Da022 INNER JOIN Da02 ON da02id = Da022.da02 WHERE da022movim = :mov AND da02rp = :rp AND da022rem IS NOT NULL",
				"mov", movimento, "rp", Integer.valueOf(receber ? 0 : 1));
		return v != null && ((Number) v).intValue() > 0;
	}

	/** The bank's last movement not yet sent, null when none. */
	public Integer findMovimentoAEnviarByBco(Long ab45id, boolean receber) {
		Object v = new ConsultaSQL().valorDe("SELECT MAX(da022movim) FROM Da022 INNER JOIN Da02 ON da02id = Da022.da02 WHERE ab45 = :ab45 AND da02rp = :rp AND da022rem IS NULL",
				"ab45", ab45id, "rp", Integer.valueOf(receber ? 0 : 1));
		return v == null ? null : Integer.valueOf(((Number) v).intValue());
	}

	/** The documents with bank-collection records (remittance and return), with their bank and entity. */
	public ListResultSet findDocumentosByIntBancaria() {
		return consulta("SELECT Da022.*, da02num, da02serie, da02parcela, da02valor, ab15codigo, ab15nome, ab45codigo, ab45nome, ab80codigo, aa80na FROM Da022"
				+ " INNER JOIN Da02 ON Da022.da02 = da02id LEFT JOIN Ab15 ON da02tipo = ab15id LEFT JOIN Ab45 ON Da022.ab45 = ab45id LEFT JOIN Ab80 ON da02ent = ab80id"
				+ " LEFT JOIN Aa80 ON ab80ent = aa80id WHERE 1 = 1" + RootDAO.getWherePadrao("AND", sam.vo.scf.Da02.class, null) + " ORDER BY da022dtrem DESC, da02num");
	}

	// ---- bank return (SCF3301)
	/** The document's bank record of that movement, or null. */
	public Da022 findByDoctoAndMovimento(Long da02id, Integer movimento) {
		return unico("WHERE da02 = :d AND da022movim = :m ORDER BY da022id", "d", da02id, "m", movimento);
	}

	/** The highest movement of the document with the bank (null when none). */
	public Integer findMaxMovimentoByDocAndBanco(Long da02id, Long ab45id) {
		Object v = valor("SELECT MAX(da022movim) FROM Da022 WHERE da02 = :d AND ab45 = :b", "d", da02id, "b", ab45id);
		return v == null ? null : ((Number) v).intValue();
	}

	/** The bank record of the bank's documents to receive (receber) or to pay with that "nosso número" and check digit (blank digit: any), the latest one, or null (scf part). */
	public Da022 findIntegracaoByNossoNumero(Long ab45id, boolean receber, Long nossoNumero, String dv) {
		String d = dv == null || dv.trim().length() == 0 ? null : dv.trim();
		List<Da022> l = lista("WHERE ab45 = :b AND da022nossonum = :n AND (CAST(:dv AS varchar) IS NULL OR da022dvnossonum = :dv) AND da02 IN (SELECT da02id FROM Da02 WHERE da02rp = :rp)"
				+ " ORDER BY da022movim DESC, da022id DESC", "b", ab45id, "n", nossoNumero, "dv", d, "rp", receber ? 0 : 1);
		return l.isEmpty() ? null : l.get(0);
	}
}
