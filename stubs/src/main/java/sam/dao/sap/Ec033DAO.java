// Stand-in for the core library's DAO of Ec033 (valuations of an immobilization: date, rate, value, result).
package sam.dao.sap;

import sam.business.kernel.ConsultaSQL;
import sam.dao.kernel.RootDAO;
import sam.vo.sap.Ec03;
import sam.vo.sap.Ec033;

public class Ec033DAO extends RootDAO<Ec033> {

	/** The latest valuation (by date) of immobilization ec03id; null when there is none. */
	public Ec033 findUltimaAvaliacao(Long ec03id) {
		return unico("WHERE " + ConsultaSQL.colunaDono(Ec03.class, Ec033.class) + " = :id ORDER BY ec033data DESC, ec033id DESC LIMIT 1", "id", ec03id);
	}
}
