// Stand-in for the core library's DAO of Fb20 (terminations: date fb20dtres, complement number fb20nc).
package sam.dao.sfp;

import java.util.List;

import sam.dao.kernel.RootDAO;
import sam.vo.sfp.Fb20;

public class Fb20DAO extends RootDAO<Fb20> {

	private static String empresa() {
		return RootDAO.getWherePadrao("AND", Fb20.class, "fb20", null);
	}

	/** The highest complement number of the worker's terminations, null when he has none (SFP2001 offers it plus one, 0 for none). */
	public Integer findFb20NumComplementoByIdTrabalhador(Long idAb83) {
		Object v = valor("SELECT MAX(fb20.fb20nc) FROM Fb20 fb20 WHERE fb20.ab83 = :ab83" + empresa(), "ab83", idAb83);
		return v == null ? null : ((Number) v).intValue();
	}

	/** The worker's terminations, the latest first (highest date and complement: the only one SFP2002 lets delete). */
	public List<Fb20> findFb20sByIdTrabalhador(Long idAb83) {
		return lista("WHERE fb20.ab83 = :ab83" + empresa() + " ORDER BY fb20.fb20dtres DESC, fb20.fb20nc DESC", "ab83", idAb83);
	}

	/** The worker's latest termination, or null. */
	public Fb20 findFb20ByHomologNet(Long idAb83) {
		return unico("WHERE fb20.ab83 = :ab83" + empresa() + " ORDER BY fb20.fb20dtres DESC, fb20.fb20nc DESC LIMIT 1", "ab83", idAb83);
	}
}
