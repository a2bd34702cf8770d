// Stand-in for the core library's DAO of Ea041 (the items of a fiscal-book entry Ea04).
package sam.dao.srf;

import java.util.Date;
import java.util.List;

import sam.dao.kernel.RootDAO;
import sam.vo.srf.Ea01;
import sam.vo.srf.Ea041;

public class Ea041DAO extends RootDAO<Ea041> {

	/** The items of the session company's book entries dated in the period that carry ICMS (all of them, exempt ones too, when pegarIsentas). */
	public List<Ea041> findItensLivroDebOrCredImposto(Date dataIni, Date dataFin, boolean pegarIsentas) {
		return lista("INNER JOIN Ea04 ON ea04id = ea041.ea04 INNER JOIN Ea01 ON ea01id = ea04.ea01"
				+ " WHERE ea04data BETWEEN :ini AND :fim" + (pegarIsentas ? "" : " AND coalesce(ea041icms, 0) <> 0")
				+ RootDAO.getWherePadrao("AND", Ea01.class, null) + " ORDER BY ea04data, ea041id", "ini", dataIni, "fim", dataFin);
	}

	/** The item line of the tax-book entry with this sequence, or null. */
	public Ea041 findByUniqueKey(Long idEa04, Integer seq) {
		return unico("WHERE ea04 = :ea04 AND ea041seq = :seq ORDER BY ea041id", "ea04", idEa04, "seq", seq);
	}
}
