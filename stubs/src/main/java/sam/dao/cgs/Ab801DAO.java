// Stand-in for the core library's DAO of Ab801 (IR launch codes of an entity (Ab80): retention code ab801cr, launch code ab801cl).
package sam.dao.cgs;

import java.util.List;

import sam.business.kernel.ConsultaSQL;
import sam.dao.kernel.RootDAO;
import sam.vo.cgs.Ab80;
import sam.vo.cgs.Ab801;

public class Ab801DAO extends RootDAO<Ab801> {

	/** The entity's first IR launch (lowest id) that has a retention code, or null. */
	public Ab801 findPrimeiroLancamento(Long ab80id) {
		List<Ab801> l = lista("WHERE ab801." + dono() + " = :ab80 AND ab801.ab801cr IS NOT NULL ORDER BY ab801.ab801id", "ab80", ab80id);
		return l.isEmpty() ? null : l.get(0);
	}

	/** The entity's IR launches under one retention code, in id order. */
	public List<Ab801> findLctosByCodRetencao(Long ab80id, Long ab19idCr) {
		return lista("WHERE ab801." + dono() + " = :ab80 AND ab801.ab801cr = :cr ORDER BY ab801.ab801id", "ab80", ab80id, "cr", ab19idCr);
	}

	private static String dono() {
		return ConsultaSQL.colunaDono(Ab80.class, Ab801.class);
	}
}
