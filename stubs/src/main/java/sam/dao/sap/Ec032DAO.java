// Stand-in for the core library's DAO of Ec032 (reclassifications of an immobilization: year, month, classification, cost centre).
package sam.dao.sap;

import sam.business.kernel.ConsultaSQL;
import sam.dao.kernel.RootDAO;
import sam.types.ListResultSet;
import sam.vo.sap.Ec03;
import sam.vo.sap.Ec032;

public class Ec032DAO extends RootDAO<Ec032> {

	private static String dono() {
		return ConsultaSQL.colunaDono(Ec03.class, Ec032.class);
	}

	/** The reclassification of immobilization ec03id in the given year and month; null when there is none. */
	public Ec032 findByUniqueKey(Long ec03id, Integer ano, Integer mes) {
		return unico("WHERE " + dono() + " = :id AND ec032ano = :ano AND ec032mes = :mes", "id", ec03id, "ano", ano, "mes", mes);
	}

	/** The latest reclassification (by year and month) of immobilization ec03id; null when there is none. */
	public Ec032 findUltimaReclassificacao(Long ec03id) {
		return unico("WHERE " + dono() + " = :id ORDER BY ec032ano DESC, ec032mes DESC, ec032id DESC LIMIT 1", "id", ec03id);
	}

	/** Classification (Ec01 id) of the latest reclassification of immobilization ec03id; null when there is none. */
	public Long findIdDaUltimaReclassificacao(Long ec03id) {
		Ec032 e = findUltimaReclassificacao(ec03id);
		return e == null || e.getEc01() == null ? null : e.getEc01().getEc01id();
	}

	/** Reclassifications of immobilization ec03id with classification and cost centre (ec032ano, ec032mes, ec01codigo, ec01nome, ab20codigo, ab20nome), by year and month. */
	public ListResultSet findReclasByEspecializacao(Long ec03id) {
		return consulta("SELECT ec032ano, ec032mes, ec01codigo, ec01nome, ab20codigo, ab20nome FROM Ec032 LEFT JOIN Ec01 ON ec01id = Ec032.ec01 "
				+ "LEFT JOIN Ab20 ON ab20id = Ec032.ab20 WHERE Ec032." + dono() + " = :id ORDER BY ec032ano, ec032mes, ec032id", "id", ec03id);
	}

	// sap: classification in force in a month (SAP0701)
	/** The latest reclassification of immobilization ec03id up to the month mes (1-12) of the year ano; null when there is none. */
	public Ec032 findUltimaReclassificacao(Long ec03id, Integer mes, Integer ano) {
		return unico("WHERE " + dono() + " = :id AND ec032ano * 12 + ec032mes <= :nm ORDER BY ec032ano DESC, ec032mes DESC, ec032id DESC LIMIT 1",
				"id", ec03id, "nm", ano * 12 + mes);
	}
}
